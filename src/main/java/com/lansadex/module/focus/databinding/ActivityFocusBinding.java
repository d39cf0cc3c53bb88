/*
 * Wraps the activity_focus layout in typed fields: a ConstraintLayout root plus eleven views
 * looked up by ID beneath it. These include the play, reset and stop image buttons, a
 * TimerProgressView, a FrameLayout and several text views. Inflation goes through the two inflate
 * overloads, which both delegate to bind. Alternatively, an already inflated view can be given to
 * bind. bind checks each required view in a fixed order and fails on the first one absent, so a
 * binding object only ever exists with all fields non-null.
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

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TimerProgressView;
import com.lansadex.module.focus.R;

public final class ActivityFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TimerProgressView progress;

  /**
   * Refers to the same object as rootView. The root of activity_focus carries this ID, so bind
   * casts rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final ShapeTextView tvFocusTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after every lookup has succeeded. All fields are final
   * and keep pointing at the same views for the binding's lifetime.
   */
  private ActivityFocusBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView btnPlay, @NonNull ImageView btnReset, @NonNull ImageView btnStop,
      @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull TimerProgressView progress, @NonNull ConstraintLayout root,
      @NonNull SuperTextView superTextView, @NonNull ShapeTextView tvFocusTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnPlay = btnPlay;
    this.btnReset = btnReset;
    this.btnStop = btnStop;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.progress = progress;
    this.root = root;
    this.superTextView = superTextView;
    this.tvFocusTitle = tvFocusTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The explicit addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ad, btnPlay, btnReset, btnStop, imageView, ivBack, progress,
    // superTextView, tvFocusTitle, tvTime, tvTitle. If both btnReset and tvTime are absent, the
    // break happens at btnReset, and only that name is reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      TimerProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the ID belongs to the root itself. A rootView that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.superTextView;
      SuperTextView superTextView = ViewBindings.findChildViewById(rootView, id);
      if (superTextView == null) {
        break missingId;
      }

      id = R.id.tvFocusTitle;
      ShapeTextView tvFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null. rootView is passed both as the
      // private root and as the public root field.
      return new ActivityFocusBinding((ConstraintLayout) rootView, ad, btnPlay, btnReset, btnStop,
          imageView, ivBack, progress, root, superTextView, tvFocusTitle, tvTime, tvTitle);
    }
    // Only reached through a break. id still holds the ID of the first view not found, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
