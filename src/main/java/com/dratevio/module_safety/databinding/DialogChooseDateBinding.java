/*
 * Holds typed references to the views of the dialog_choose_date layout, whose root is a
 * ShapeConstraintLayout. The layout has six WheelView fields, named year, month, day, hour, min
 * and second, plus a timepicker container, a top bar and two text views. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves each child by id. The first child
 * not found aborts binding with a NullPointerException naming its id.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.contrarywind.view.WheelView;
import com.dratevio.module_safety.R;

public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView year;

  private DialogChooseDateBinding(@NonNull ShapeConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ShapeLinearLayout llTop, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.llTop = llTop;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.year = year;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so parent layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in the order of the field names, not the order of the wheels: day is tried
      // before year. If both are absent, the message names day.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // ll_top must be a ShapeLinearLayout; a different view class under this id throws a
      // ClassCastException on assignment.
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws a ClassCastException.
      return new DialogChooseDateBinding((ShapeConstraintLayout) rootView, day, hour, llTop, min,
          month, second, timepicker, tvCancel, tvOk, year);
    }
    // Gives a message like "Missing required view with ID: package:id/timepicker" when that
    // container is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
