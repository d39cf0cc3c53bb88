/*
 * Binds the fragment_record_story layout, whose top view is itself a SlideRecyclerView with no
 * children to look up. Bind only checks and casts the root, so rootView and rv are the same
 * object.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.lib_base.widget.SlideRecyclerView;
import com.lansadex.module.focus.R;

public final class FragmentRecordStoryBinding implements ViewBinding {
  @NonNull
  private final com.lansadex.lib_base.widget.SlideRecyclerView rootView;

  /**
   * Refers to the same instance as rootView, not to a child.
   */
  @NonNull
  public final com.lansadex.lib_base.widget.SlideRecyclerView rv;

  private FragmentRecordStoryBinding(@NonNull com.lansadex.lib_base.widget.SlideRecyclerView rootView,
      @NonNull com.lansadex.lib_base.widget.SlideRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public com.lansadex.lib_base.widget.SlideRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordStoryBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts silently and produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a SlideRecyclerView.
    com.lansadex.lib_base.widget.SlideRecyclerView rv = (com.lansadex.lib_base.widget.SlideRecyclerView) rootView;

    return new FragmentRecordStoryBinding((com.lansadex.lib_base.widget.SlideRecyclerView) rootView, rv);
  }
}
