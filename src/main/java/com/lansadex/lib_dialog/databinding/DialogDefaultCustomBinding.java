/*
 * Wraps the dialog_default_custom layout in typed fields: a LinearLayout root and a FrameLayout
 * that must exist somewhere inside it. Both inflate overloads end in bind, so views reach the
 * fields only through bind. That can also be called on its own with a view that is already
 * inflated. getRoot and dialogRoot return the same LinearLayout.
 */
package com.lansadex.lib_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_dialog.R;

public final class DialogDefaultCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogContainer;

  /**
   * This is the same object as rootView. The layout root carries this ID, so bind gets it with a
   * cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  private DialogDefaultCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogContainer, @NonNull LinearLayout dialogRoot) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching
    // happens just below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_default_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.dialog_container;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      LinearLayout dialogRoot = (LinearLayout) rootView;

      return new DialogDefaultCustomBinding((LinearLayout) rootView, dialogContainer, dialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name returned by getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
