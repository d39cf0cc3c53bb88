/*
 * Holds typed references to the views of the dialog_anwser_finish layout, rooted at a
 * ConstraintLayout. Inflation always goes through bind, which resolves six children by id in a
 * fixed order. It returns a binding whose public final fields are set once. The first child that
 * cannot be found aborts binding with a NullPointerException naming it.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;

public final class DialogAnwserFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvFalse;

  @NonNull
  public final TextView tvFinishAnswer;

  @NonNull
  public final TextView tvSore;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvZjzl;

  private DialogAnwserFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvBack, @NonNull TextView tvFalse, @NonNull TextView tvFinishAnswer,
      @NonNull TextView tvSore, @NonNull TextView tvTrue, @NonNull TextView tvZjzl) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvFalse = tvFalse;
    this.tvFinishAnswer = tvFinishAnswer;
    this.tvSore = tvSore;
    this.tvTrue = tvTrue;
    this.tvZjzl = tvZjzl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnwserFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and its XML layout
    // params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnwserFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand. A true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_anwser_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnwserFinishBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the exception can report it.
    int id;
    missingId: {
      id = R.id.tv_back;
      // tv_back is bound as a ShapeTextView; a view of a different class under this id throws a
      // ClassCastException on assignment.
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_false;
      TextView tvFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvFalse == null) {
        break missingId;
      }

      id = R.id.tv_finish_answer;
      TextView tvFinishAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAnswer == null) {
        break missingId;
      }

      id = R.id.tv_sore;
      TextView tvSore = ViewBindings.findChildViewById(rootView, id);
      if (tvSore == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      // Last lookup, so tv_zjzl is reported only when every earlier view was found.
      id = R.id.tv_zjzl;
      TextView tvZjzl = ViewBindings.findChildViewById(rootView, id);
      if (tvZjzl == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws.
      return new DialogAnwserFinishBinding((ConstraintLayout) rootView, tvBack, tvFalse,
          tvFinishAnswer, tvSore, tvTrue, tvZjzl);
    }
    // The int id becomes a package:id/name string, e.g. ending in id/tv_sore if that view was the
    // first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
