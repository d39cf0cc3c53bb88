/*
 * Wraps the empty_diary layout, whose ConstraintLayout root is the only view this binding keeps.
 * There are no child lookups, so bind just checks and casts the root.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratevio.module_safety.R;

public final class EmptyDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyDiaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.empty_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDiaryBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyDiaryBinding((ConstraintLayout) rootView);
  }
}
