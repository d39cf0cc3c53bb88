/*
 * Binds the dialog_music layout: a title, a RecyclerView and two ShapeTextView buttons under a
 * ShapeConstraintLayout root. Inflating goes through bind, which resolves the four children in a
 * fixed order. It throws a NullPointerException naming the first absent id, so a returned binding
 * always has every field set.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module.focus.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView dialogCancel;

  @NonNull
  public final ShapeTextView dialogOk;

  /**
   * The only list in this dialog; bind requires it, so a layout without dialog_rv cannot be bound.
   */
  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final TextView dialogTitle;

  private DialogMusicBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView dialogCancel, @NonNull ShapeTextView dialogOk,
      @NonNull RecyclerView dialogRv, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogRv = dialogRv;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params. Attaching happens only through the addView below, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ShapeTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ShapeTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_rv;
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a ShapeConstraintLayout, matching
      // the type getRoot returns.
      return new DialogMusicBinding((ShapeConstraintLayout) rootView, dialogCancel, dialogOk,
          dialogRv, dialogTitle);
    }
    // For example, a layout that lacks dialog_rv but has dialog_cancel and dialog_ok stops at the
    // third check, so the message names dialog_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
