/*
 * Wraps the activity_focus_config layout in typed fields: a ConstraintLayout root and seventeen
 * descendant views. These include an AppCompatEditText, a RecyclerView, two nested
 * ConstraintLayouts, a start button and several labels. Both inflate overloads inflate the layout
 * detached and then pass the resulting view to bind. bind can also be used directly on a view
 * inflated elsewhere, such as by an activity's setContentView. bind either returns a binding in
 * which every field is non-null or throws, naming the first required view it could not find.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module.focus.R;

/**
 * Holds no state beyond the view references captured once by bind. Reading a field is a plain
 * field access with no further lookup.
 */
public final class ActivityFocusConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * Same instance as rootView. The root element itself carries this ID, so bind takes it by cast
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only factory. Each parameter is assigned once to a final field, and
   * none of them is checked for null here because bind already did that.
   */
  private ActivityFocusConfigBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ShapeTextView btnStart, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull ImageView ivDown,
      @NonNull ImageView ivDown2, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvType, @NonNull TextView tvDuration, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvMusic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnStart = btnStart;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivDown = ivDown;
    this.ivDown2 = ivDown2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.root = root;
    this.rvType = rvType;
    this.tvDuration = tvDuration;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvMusic = tvMusic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes layout params only. If attachToParent
    // is true, addView below attaches the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_focus_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusConfigBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID to id before the lookup, so a break leaves id identifying the
    // missing view. Checks run in declaration order, and the first absent view ends the search.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ShapeTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown2 == null) {
        break missingId;
      }

      // layout1 and layout2 are nested layouts looked up by ID like any other view. Only the root
      // ConstraintLayout is obtained by casting.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view exception when rootView is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeed. rootView fills both the private root and
      // the public root field.
      return new ActivityFocusConfigBinding((ConstraintLayout) rootView, ad, btnStart, etTitle,
          ivBack, ivBanner, ivDown, ivDown2, layout1, layout2, root, rvType, tvDuration, tvLabel1,
          tvLabel2, tvLabel3, tvLabel4, tvMusic, tvTitle);
    }
    // For example, if tvLabel3 were missing, id would hold R.id.tvLabel3. The exception message
    // would then end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
