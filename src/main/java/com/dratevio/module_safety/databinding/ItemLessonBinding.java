/*
 * Binds one inflated lesson tile. inflate builds the view from the tile layout and hands it to
 * bind, which fetches the image and both text views by id in turn and returns a holder exposing
 * them, or throws on the first one absent.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_safety.R;

/**
 * Holds the views of one R.layout.item_lesson tile: cover, title and learner count.
 */
public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvTitle;

  private ItemLessonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg1,
      @NonNull TextView tvLearn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.tvLearn = tvLearn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block early while id still holds the failing id, which
    // the exception then reports by resource name.
    missingId: {
      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three views were found; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemLessonBinding((LinearLayout) rootView, ivImg1, tvLearn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
