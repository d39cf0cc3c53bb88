/*
 * Wraps the activity_video_full layout, whose root view is itself the CoverVideo, so bind needs no
 * child lookup.
 */
package com.dalroto.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalroto.module_video.R;
import com.dalroto.module_video.widget.CoverVideo;

public final class ActivityVideoFullBinding implements ViewBinding {
  @NonNull
  private final CoverVideo rootView;

  @NonNull
  public final CoverVideo video;

  private ActivityVideoFullBinding(@NonNull CoverVideo rootView, @NonNull CoverVideo video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public CoverVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming the parameter,
    // because the annotation alone does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and video refer to the same object. A root of any other type throws ClassCastException
    // here.
    CoverVideo video = (CoverVideo) rootView;

    return new ActivityVideoFullBinding((CoverVideo) rootView, video);
  }
}
