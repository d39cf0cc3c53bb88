/*
 * Holds typed references to the views of the activity_practice layout, rooted at a LinearLayout.
 * The inflate overloads inflate the layout, then bind resolves each required child by id in a
 * fixed order and builds the binding through the private constructor. A missing child stops
 * binding with a NullPointerException naming its id. Callers read the public final fields after
 * binding.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;

public final class ActivityPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOptionType;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View v;

  private ActivityPracticeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView ivBack, @NonNull RecyclerView rvAnswer, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvCountdown, @NonNull TextView tvOptionType, @NonNull TextView tvProgress,
      @NonNull TextView tvTopic, @NonNull View v) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBack = ivBack;
    this.rvAnswer = rvAnswer;
    this.tvCommit = tvCommit;
    this.tvCountdown = tvCountdown;
    this.tvOptionType = tvOptionType;
    this.tvProgress = tvProgress;
    this.tvTopic = tvTopic;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand instead. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    // Records which id is being looked up so that a break out of the labelled block reports
    // exactly that view.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // The lookup's return type follows the variable it is assigned to. If the view with id
      // tv_commit is not a ShapeTextView, the assignment throws a ClassCastException rather than
      // yielding null.
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_option_type;
      TextView tvOptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionType == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Checked last, so when both tv_commit and v are absent the message names tv_commit, the one
      // tried earlier.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this cast throws.
      return new ActivityPracticeBinding((LinearLayout) rootView, ad, ivBack, rvAnswer, tvCommit,
          tvCountdown, tvOptionType, tvProgress, tvTopic, v);
    }
    // Produces a message such as "Missing required view with ID: package:id/tv_topic" when
    // tv_topic is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
