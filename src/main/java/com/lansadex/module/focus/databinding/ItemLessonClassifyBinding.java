/*
 * Binds the item_lesson_classify layout, a single TextView root with no children that is reachable
 * only via getRoot. Bind checks the root for null and casts it.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module.focus.R;

public final class ItemLessonClassifyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root TextView is the only state this binding holds.
   */
  private ItemLessonClassifyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonClassifyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's top view is not a TextView.
    return new ItemLessonClassifyBinding((TextView) rootView);
  }
}
