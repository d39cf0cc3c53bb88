/*
 * Binds the dialog_complete_tip layout, a ShapeConstraintLayout root with four children: two
 * ShapeTextView buttons and two TextViews. The inflate overloads inflate the layout and pass its
 * root to bind, which resolves every child by id and throws if one is absent. The constructed
 * binding then holds fixed references to that one view tree.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module.focus.R;

public final class DialogCompleteTipBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ShapeTextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  private DialogCompleteTipBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull ShapeTextView dialogOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteTipBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      // Children are checked in this order, so the first absent one decides which id ends up in
      // the error message.
      id = R.id.dialog_cancel;
      ShapeTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ShapeTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires the layout's top view
      // to be a ShapeConstraintLayout.
      return new DialogCompleteTipBinding((ShapeConstraintLayout) rootView, dialogCancel,
          dialogContent, dialogOk, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored numeric id into a readable name, for example one ending in
    // id/dialog_ok when that child is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
