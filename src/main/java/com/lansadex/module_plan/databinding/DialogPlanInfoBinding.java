/*
 * Gives typed access to the plan-detail dialog's six child views under a LinearLayout root. The
 * two inflate overloads create the tree from dialog_plan_info and pass it to bind, which can also
 * be used on a tree inflated elsewhere. bind checks btn_delete, btn_update, et_content, iv_cancel,
 * level and tv_date in that order and builds the binding only when all six are present. The first
 * absent id ends the search and is named in the thrown NullPointerException.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_plan.R;

/**
 * Binds dialog_plan_info: the level label, editable content, date, and the close, delete and
 * update buttons.
 */
public final class DialogPlanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnUpdate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapeTextView level;

  @NonNull
  public final TextView tvDate;

  private DialogPlanInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnDelete,
      @NonNull ShapeButton btnUpdate, @NonNull EditText etContent, @NonNull ImageView ivCancel,
      @NonNull ShapeTextView level, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.level = level;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent. The root is
    // added by hand afterwards only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ShapeButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The view under this id fills a ShapeTextView local, so a view of another type there would
      // fail the assignment with ClassCastException.
      id = R.id.level;
      ShapeTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogPlanInfoBinding((LinearLayout) rootView, btnDelete, btnUpdate, etContent,
          ivCancel, level, tvDate);
    }
    // The resource name, rather than the raw int, goes into the message, so the failure says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
