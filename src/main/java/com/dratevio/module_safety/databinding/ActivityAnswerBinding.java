/*
 * Holds typed references to the views of the activity_answer layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up every
 * required child by id and builds the instance through the private constructor. Callers use
 * getRoot as the content view and read the children from the public final fields, which are set
 * once in the constructor.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView ivBack;

  /**
   * Bound to R.id.tv_1, while tv11 is bound to R.id.tv1. The layout carries both ids, so the extra
   * trailing digit in the field name keeps the two fields apart.
   */
  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final TextView tv11;

  /**
   * Same pairing as tv1 and tv11: this field is bound to R.id.tv_2, and tv21 is bound to R.id.tv2.
   */
  @NonNull
  public final ShapeTextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final ShapeTextView tv3;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final View v;

  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView ivBack, @NonNull ShapeTextView tv1, @NonNull TextView tv11,
      @NonNull ShapeTextView tv2, @NonNull TextView tv21, @NonNull ShapeTextView tv3,
      @NonNull ShapeTextView tvBack, @NonNull ShapeTextView tvStart, @NonNull View v) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tvBack = tvBack;
    this.tvStart = tvStart;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, and any layout params
    // declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked. attachToParent set to true
    // therefore requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the block leaves it
    // naming the first view that was not found.
    int id;
    missingId: {
      id = R.id.ad;
      // Each lookup searches the descendants of rootView and returns null when the id is absent,
      // which sends control past the block to the throw.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ShapeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout; any other root type throws
      // a ClassCastException here.
      return new ActivityAnswerBinding((LinearLayout) rootView, ad, ivBack, tv1, tv11, tv2, tv21,
          tv3, tvBack, tvStart, v);
    }
    // getResourceName turns the int id into a string of the form package:id/tv_start. If only
    // tv_start is absent, the message ends with that name; if several views are absent, the one
    // checked first above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
