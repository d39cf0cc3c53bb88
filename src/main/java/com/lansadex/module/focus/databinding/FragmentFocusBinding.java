/*
 * Binds the fragment_focus layout, which holds a RoundBarChart and an included empty-state layout
 * under a ConstraintLayout root. Bind resolves both by id and wraps the included view in its own
 * LayoutEmptyBinding. Callers therefore reach the empty-state children through a nested binding
 * rather than a raw view.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.focus.R;
import com.lansadex.module.focus.widget.RoundBarChart;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBarChart barChart;

  /**
   * A nested binding for the included layout, created in bind from the view carrying the
   * layoutEmpty id.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  private FragmentFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBarChart barChart, @NonNull LayoutEmptyBinding layoutEmpty) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.barChart;
      RoundBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Fetched as a plain View because the include's root is bound separately in the next step.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after the view is found. Any exception thrown inside the nested bind propagates
      // from this call before the outer binding is constructed.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      return new FragmentFocusBinding((ConstraintLayout) rootView, barChart,
          binding_layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
