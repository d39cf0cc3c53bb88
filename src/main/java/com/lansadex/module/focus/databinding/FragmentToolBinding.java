/*
 * Binds the fragment_tool layout, exposing twelve children of a ConstraintLayout root: a
 * FrameLayout, three TextViews, six ImageViews, a plain View and a ViewPager2. Both inflate
 * overloads funnel into bind, which looks up each child by id in a fixed order. It aborts with a
 * NullPointerException naming the first missing child. The resulting binding keeps final
 * references to that single view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.module.focus.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout container; bind checks only that a child with this id exists and is a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup; it fails only when
   * the id is absent.
   */
  @NonNull
  public final View view;

  /**
   * Only located here; setting its adapter is left to callers.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView btnFocus, @NonNull TextView btnRecord, @NonNull ImageView ivBanner,
      @NonNull ImageView ivFocus, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ImageView ivRecord, @NonNull ImageView ivTitle, @NonNull TextView tvRecord,
      @NonNull View view, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnFocus = btnFocus;
    this.btnRecord = btnRecord;
    this.ivBanner = ivBanner;
    this.ivFocus = ivFocus;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivRecord = ivRecord;
    this.ivTitle = ivTitle;
    this.tvRecord = tvRecord;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btnFocus;
      TextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The last of twelve checks, so it can fail only when every preceding id is present.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout or a subclass for this cast to
      // succeed.
      return new FragmentToolBinding((ConstraintLayout) rootView, ad, btnFocus, btnRecord, ivBanner,
          ivFocus, ivNext, ivPrev, ivRecord, ivTitle, tvRecord, view, viewpager);
    }
    // For example, with ivNext and tvRecord both missing, id still holds ivNext's id because
    // ivNext is checked first, so only ivNext is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
