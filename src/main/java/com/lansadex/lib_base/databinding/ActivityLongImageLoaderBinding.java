/*
 * Gives typed access to a layout whose LinearLayout root holds three required children: a
 * FrameLayout, an ImageView and a TitleBar. Both inflate overloads end in bind, which resolves the
 * children in a fixed order. bind hands them, with the root, to the private constructor. The
 * resulting fields are final and set once, and any missing child aborts construction with an
 * exception instead of leaving a null field.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ActivityLongImageLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLongImageLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView iv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.iv = iv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params.
    // Attachment is done by hand below only when attachToParent is true, so the returned binding's
    // root is always the inflated view.
    View root = inflater.inflate(R.layout.activity_long_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID just tried. For example, if both iv and title_bar are absent, checking stops
    // at iv, and the message names only iv.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast requires the layout root to be a LinearLayout.
      return new ActivityLongImageLoaderBinding((LinearLayout) rootView, adFlow, iv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
