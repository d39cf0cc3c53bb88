/*
 * Wraps plan_item_level, whose whole layout is one ShapeTextView, so bind does no id lookups. The
 * inflate overloads create that view and pass it to bind.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_plan.R;

/**
 * Binds plan_item_level, whose root is the level button itself, so itemButton and the root are
 * the same view.
 */
public final class PlanItemLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView itemButton;

  private PlanItemLevelBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemLevelBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both casts need the root to be a ShapeTextView; any other view type fails with
    // ClassCastException.
    return new PlanItemLevelBinding((ShapeTextView) rootView, (ShapeTextView) rootView);
  }
}
