/*
 * Holds typed references to the views of the dialog_answer layout, rooted at a ConstraintLayout,
 * for use as a dialog's content. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up seven children by id in a fixed order and builds the binding from them. The
 * first child not found ends binding with a NullPointerException that names its id.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrueFalse;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvTrueDaan;

  @NonNull
  public final TextView tvTrueDaanT;

  @NonNull
  public final TextView tvYouDaan;

  @NonNull
  public final TextView tvYouDaanT;

  private DialogAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTrueFalse,
      @NonNull TextView tvAnswer, @NonNull ShapeTextView tvNext, @NonNull TextView tvTrueDaan,
      @NonNull TextView tvTrueDaanT, @NonNull TextView tvYouDaan, @NonNull TextView tvYouDaanT) {
    this.rootView = rootView;
    this.ivTrueFalse = ivTrueFalse;
    this.tvAnswer = tvAnswer;
    this.tvNext = tvNext;
    this.tvTrueDaan = tvTrueDaan;
    this.tvTrueDaanT = tvTrueDaanT;
    this.tvYouDaan = tvYouDaan;
    this.tvYouDaanT = tvYouDaanT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only on request; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // Always set to the id under lookup before the null check, so the failure path knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.iv_true_false;
      ImageView ivTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivTrueFalse == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // tv_true_daan and tv_true_daan_t are distinct ids bound to tvTrueDaan and tvTrueDaanT; the
      // same holds for the tv_you_daan pair below.
      id = R.id.tv_true_daan;
      TextView tvTrueDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueDaan == null) {
        break missingId;
      }

      id = R.id.tv_true_daan_t;
      TextView tvTrueDaanT = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueDaanT == null) {
        break missingId;
      }

      id = R.id.tv_you_daan;
      TextView tvYouDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouDaan == null) {
        break missingId;
      }

      id = R.id.tv_you_daan_t;
      TextView tvYouDaanT = ViewBindings.findChildViewById(rootView, id);
      if (tvYouDaanT == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new DialogAnswerBinding((ConstraintLayout) rootView, ivTrueFalse, tvAnswer, tvNext,
          tvTrueDaan, tvTrueDaanT, tvYouDaan, tvYouDaanT);
    }
    // When several views are absent, only the earliest in the lookup order above, for example
    // iv_true_false, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
