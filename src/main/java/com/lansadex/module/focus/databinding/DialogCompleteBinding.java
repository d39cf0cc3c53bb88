/*
 * Wraps the inflated dialog_complete layout so callers reach its nine child views through typed
 * final fields instead of repeated id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. Bind looks up each child by id and stops at the first one it cannot
 * find; if all are present, it builds the binding through the private constructor. The root and
 * every child are fixed at construction, so one instance stays tied to one inflated view tree.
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

public final class DialogCompleteBinding implements ViewBinding {
  /**
   * Bind casts the passed view to ShapeConstraintLayout, so a layout whose top element has another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  /**
   * Hour, minute and second are three separate ShapeTextView children, and bind requires all
   * three, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ShapeTextView dialogHour;

  @NonNull
  public final ShapeTextView dialogMinute;

  @NonNull
  public final ShapeTextView dialogOk;

  @NonNull
  public final ShapeTextView dialogSecond;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private DialogCompleteBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull ShapeTextView dialogHour, @NonNull ShapeTextView dialogMinute,
      @NonNull ShapeTextView dialogOk, @NonNull ShapeTextView dialogSecond,
      @NonNull TextView dialogTitle, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogHour = dialogHour;
    this.dialogMinute = dialogMinute;
    this.dialogOk = dialogOk;
    this.dialogSecond = dialogSecond;
    this.dialogTitle = dialogTitle;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it, while
    // attaching is done by hand below. Parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // findChildViewById searches the root's children and their descendants, so the root view
      // itself can never satisfy one of these ids.
      ShapeTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_hour;
      ShapeTextView dialogHour = ViewBindings.findChildViewById(rootView, id);
      if (dialogHour == null) {
        break missingId;
      }

      id = R.id.dialog_minute;
      ShapeTextView dialogMinute = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinute == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ShapeTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_second;
      ShapeTextView dialogSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecond == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogCompleteBinding((ShapeConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogHour, dialogMinute, dialogOk, dialogSecond, dialogTitle, textView, textView2);
    }
    // Only the first missing view in check order is reported. If both dialog_hour and dialog_ok
    // are absent, id still holds dialog_hour's id, so the message ends with a resource name of the
    // form package:id/dialog_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
