/*
 * Wraps an inflated dialog_add_plan tree in an object whose public fields give typed access to its
 * five child views. Both inflate overloads end in bind. bind looks up btn_cancel, btn_ok,
 * et_content, rv and tv_date in that order below the root, and fails with a NullPointerException
 * naming the first absent id. The root is cast to LinearLayout, so the layout must keep that root
 * type.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_plan.R;

/**
 * Binds dialog_add_plan: content input, date text, level list and the cancel and OK buttons.
 */
public final class DialogAddPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  private DialogAddPlanBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCancel,
      @NonNull ShapeTextView btnOk, @NonNull EditText etContent, @NonNull RecyclerView rv,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than parent,
    // which is what bind needs. With attachToParent true the root is added afterwards, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches only below rootView, so the root itself cannot stand in for a
      // child with the same id.
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogAddPlanBinding((LinearLayout) rootView, btnCancel, btnOk, etContent, rv,
          tvDate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_date
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
