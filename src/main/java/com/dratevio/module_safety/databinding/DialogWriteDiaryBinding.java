/*
 * Gives typed, non-null access to the dialog_write_diary layout: a ShapeConstraintLayout root
 * holding an EditText, a TextView, a ShapeLinearLayout, and cancel and ok ShapeTextViews. Either
 * inflate overload ends in bind. Bind resolves all five children by id in one pass and returns an
 * instance only if every one is present; otherwise it throws with the resource name of the first
 * one missing.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;

public final class DialogWriteDiaryBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as TextView. The assignment in bind throws ClassCastException if the layout's iv1 view
   * is some other class.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  private DialogWriteDiaryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView iv1, @NonNull ShapeLinearLayout ll1,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iv1 = iv1;
    this.ll1 = ll1;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. The parent
    // still supplies layout params, and addView attaches afterwards when requested.
    View root = inflater.inflate(R.layout.dialog_write_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the fixed order et_content, iv1, ll1, tv_cancel, tv_ok, and id is set before
    // each one. After a break, id names the first view not found even if later ones are missing
    // too.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a ShapeConstraintLayout.
      return new DialogWriteDiaryBinding((ShapeConstraintLayout) rootView, etContent, iv1, ll1,
          tvCancel, tvOk);
    }
    // Maps the integer id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
