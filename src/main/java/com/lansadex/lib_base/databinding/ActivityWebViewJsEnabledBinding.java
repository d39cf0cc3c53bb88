/*
 * Binds a layout whose ConstraintLayout root contains five required views: a FrameLayout, an
 * AppBarLayout, a plain View, a TitleBar2 and a ProgressWebview. inflate builds the view tree and
 * passes its root to bind. bind finds each child by ID and constructs the binding only when all
 * five are present. Otherwise it throws NullPointerException with the resource name of the first
 * missing one. Callers get the views as final public fields and the root through getRoot.
 */
package com.lansadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.R;
import com.lansadex.lib_base.widget.ProgressWebview;
import com.lansadex.lib_base.widget.TitleBar2;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWebViewJsEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View loadingMaskView;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ProgressWebview webView;

  private ActivityWebViewJsEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppBarLayout appBar, @NonNull View loadingMaskView,
      @NonNull TitleBar2 titleBar, @NonNull ProgressWebview webView) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.appBar = appBar;
    this.loadingMaskView = loadingMaskView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but attachment happens
    // separately below. This keeps root as the inflated layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_web_view_js_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewJsEnabledBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run in the order ad_flow, appBar, loadingMaskView, title_bar, webView. Each step
    // overwrites id before searching, so on a miss id names exactly the view that failed, and
    // later views are never searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingMaskView;
      View loadingMaskView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMaskView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityWebViewJsEnabledBinding((ConstraintLayout) rootView, adFlow, appBar,
          loadingMaskView, titleBar, webView);
    }
    // The resource name of the first missing ID is resolved through the root's Resources, which
    // produces a readable message for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
