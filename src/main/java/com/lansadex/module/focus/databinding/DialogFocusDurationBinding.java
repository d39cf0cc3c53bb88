/*
 * Binds the dialog_focus_duration layout, exposing a text entry field, a RecyclerView, a
 * LinearLayout, a title and two ShapeTextView buttons under a ShapeConstraintLayout root.
 * Inflation goes through bind, which resolves all six children by id before constructing the
 * binding, so a returned instance never holds a null child. A layout edit that renames or removes
 * any of these ids makes bind throw instead of returning a partial binding.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module.focus.R;

public final class DialogFocusDurationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView dialogCancel;

  /**
   * Typed as AppCompatEditText, so the layout's dialog_et element must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText dialogEt;

  @NonNull
  public final ShapeTextView dialogOk;

  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A plain LinearLayout container found by the id layout; bind treats it as required, like the
   * other children.
   */
  @NonNull
  public final LinearLayout layout;

  private DialogFocusDurationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView dialogCancel, @NonNull AppCompatEditText dialogEt,
      @NonNull ShapeTextView dialogOk, @NonNull RecyclerView dialogRv,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogEt = dialogEt;
    this.dialogOk = dialogOk;
    this.dialogRv = dialogRv;
    this.dialogTitle = dialogTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though the inflater does not attach the view.
    // Attaching is left to the addView call, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_focus_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusDurationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ShapeTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_et;
      AppCompatEditText dialogEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEt == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ShapeTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_rv;
      // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
      // manager.
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new DialogFocusDurationBinding((ShapeConstraintLayout) rootView, dialogCancel,
          dialogEt, dialogOk, dialogRv, dialogTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
