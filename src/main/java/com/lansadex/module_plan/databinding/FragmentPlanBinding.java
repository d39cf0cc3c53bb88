/*
 * Gives typed access to fragment_plan's nine child views, with its four RecyclerViews held as
 * separate fields. The inflate overloads create the tree and pass it to bind, and bind alone can
 * wrap a tree inflated elsewhere. bind checks ad, btn_add, label, rv1 to rv4, show_complete and
 * year in that order. It constructs the binding only when all nine exist, so no field is ever
 * null.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_plan.R;

/**
 * Binds fragment_plan: the date header, the show-completed toggle, the add button, the four
 * level lists rv1 to rv4 and the ad container.
 */
public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final TextView showComplete;

  @NonNull
  public final TextView year;

  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView btnAdd, @NonNull TextView label, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4,
      @NonNull TextView showComplete, @NonNull TextView year) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnAdd = btnAdd;
    this.label = label;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.showComplete = showComplete;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root for bind rather than parent. With
    // attachToParent true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups follow the order written here, not the order of the layout. With rv2 and year both
      // absent, the message names rv2 and the lookups after it are skipped.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.show_complete;
      TextView showComplete = ViewBindings.findChildViewById(rootView, id);
      if (showComplete == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentPlanBinding((LinearLayout) rootView, ad, btnAdd, label, rv1, rv2, rv3, rv4,
          showComplete, year);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
