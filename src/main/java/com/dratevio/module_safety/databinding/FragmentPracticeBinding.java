/*
 * Wraps the view tree inflated from R.layout.fragment_practice and holds a typed reference to each
 * view that layout must contain, so callers read fields instead of repeating id lookups. Either
 * inflate overload builds the tree and hands its root to bind. bind resolves every child id in a
 * fixed order and only then calls the private constructor. bind can also be used alone on a tree
 * that already exists. The result is immutable: every field is final and set once, and getRoot
 * returns the top-level NestedScrollView that the caller places on screen.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;

/**
 * Instances come only from bind, because the constructor is private. Holding one means every
 * referenced view was found under the same root.
 */
public final class FragmentPracticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so it can be returned typed as NestedScrollView. bind
   * casts the incoming root to this type only after all children are found.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Non-null holds because bind refuses to construct the binding unless the lookup for
   * ad_container succeeded. The same guarantee applies to every public field below.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The five clGoAnswer fields are numbered 1 to 5, as are the speedSeekBar, tvGoAnswer,
   * tvProgress and tvTodayAnswer sets further down. Each maps to its own separate id and there is
   * no array, so code that treats them as a row must address each field by name.
   */
  @NonNull
  public final ShapeConstraintLayout clGoAnswer1;

  @NonNull
  public final ShapeConstraintLayout clGoAnswer2;

  @NonNull
  public final ShapeConstraintLayout clGoAnswer3;

  @NonNull
  public final ShapeConstraintLayout clGoAnswer4;

  @NonNull
  public final ShapeConstraintLayout clGoAnswer5;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Despite the iv prefix this field is typed TextView, matching the local used for R.id.iv_title
   * in bind, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final AppCompatSeekBar speedSeekBar1;

  @NonNull
  public final AppCompatSeekBar speedSeekBar2;

  @NonNull
  public final AppCompatSeekBar speedSeekBar3;

  @NonNull
  public final AppCompatSeekBar speedSeekBar4;

  @NonNull
  public final AppCompatSeekBar speedSeekBar5;

  @NonNull
  public final TextView tlTitle;

  @NonNull
  public final TextView tvElectricalTraining;

  @NonNull
  public final TextView tvEnterpriseTraining;

  @NonNull
  public final TextView tvFireTraining;

  @NonNull
  public final ShapeTextView tvGoAnswer1;

  @NonNull
  public final ShapeTextView tvGoAnswer2;

  @NonNull
  public final ShapeTextView tvGoAnswer3;

  @NonNull
  public final ShapeTextView tvGoAnswer4;

  @NonNull
  public final ShapeTextView tvGoAnswer5;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvProgress5;

  @NonNull
  public final TextView tvSafetyKnowledge;

  @NonNull
  public final TextView tvTodayAnswer1;

  @NonNull
  public final TextView tvTodayAnswer2;

  @NonNull
  public final TextView tvTodayAnswer3;

  @NonNull
  public final TextView tvTodayAnswer4;

  @NonNull
  public final TextView tvTodayAnswer5;

  @NonNull
  public final TextView tvZhuAn;

  /**
   * Only assigns references and performs no checks, relying on bind having confirmed each argument
   * is non-null. The parameter order must stay in step with the call in bind, because many
   * arguments share a type and a swapped pair would still compile.
   */
  private FragmentPracticeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull ShapeConstraintLayout clGoAnswer1,
      @NonNull ShapeConstraintLayout clGoAnswer2, @NonNull ShapeConstraintLayout clGoAnswer3,
      @NonNull ShapeConstraintLayout clGoAnswer4, @NonNull ShapeConstraintLayout clGoAnswer5,
      @NonNull ImageView ivBanner, @NonNull TextView ivTitle, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull AppCompatSeekBar speedSeekBar1, @NonNull AppCompatSeekBar speedSeekBar2,
      @NonNull AppCompatSeekBar speedSeekBar3, @NonNull AppCompatSeekBar speedSeekBar4,
      @NonNull AppCompatSeekBar speedSeekBar5, @NonNull TextView tlTitle,
      @NonNull TextView tvElectricalTraining, @NonNull TextView tvEnterpriseTraining,
      @NonNull TextView tvFireTraining, @NonNull ShapeTextView tvGoAnswer1,
      @NonNull ShapeTextView tvGoAnswer2, @NonNull ShapeTextView tvGoAnswer3,
      @NonNull ShapeTextView tvGoAnswer4, @NonNull ShapeTextView tvGoAnswer5,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2, @NonNull TextView tvProgress3,
      @NonNull TextView tvProgress4, @NonNull TextView tvProgress5,
      @NonNull TextView tvSafetyKnowledge, @NonNull TextView tvTodayAnswer1,
      @NonNull TextView tvTodayAnswer2, @NonNull TextView tvTodayAnswer3,
      @NonNull TextView tvTodayAnswer4, @NonNull TextView tvTodayAnswer5,
      @NonNull TextView tvZhuAn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clGoAnswer1 = clGoAnswer1;
    this.clGoAnswer2 = clGoAnswer2;
    this.clGoAnswer3 = clGoAnswer3;
    this.clGoAnswer4 = clGoAnswer4;
    this.clGoAnswer5 = clGoAnswer5;
    this.ivBanner = ivBanner;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.speedSeekBar1 = speedSeekBar1;
    this.speedSeekBar2 = speedSeekBar2;
    this.speedSeekBar3 = speedSeekBar3;
    this.speedSeekBar4 = speedSeekBar4;
    this.speedSeekBar5 = speedSeekBar5;
    this.tlTitle = tlTitle;
    this.tvElectricalTraining = tvElectricalTraining;
    this.tvEnterpriseTraining = tvEnterpriseTraining;
    this.tvFireTraining = tvFireTraining;
    this.tvGoAnswer1 = tvGoAnswer1;
    this.tvGoAnswer2 = tvGoAnswer2;
    this.tvGoAnswer3 = tvGoAnswer3;
    this.tvGoAnswer4 = tvGoAnswer4;
    this.tvGoAnswer5 = tvGoAnswer5;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvProgress5 = tvProgress5;
    this.tvSafetyKnowledge = tvSafetyKnowledge;
    this.tvTodayAnswer1 = tvTodayAnswer1;
    this.tvTodayAnswer2 = tvTodayAnswer2;
    this.tvTodayAnswer3 = tvTodayAnswer3;
    this.tvTodayAnswer4 = tvTodayAnswer4;
    this.tvTodayAnswer5 = tvTodayAnswer5;
    this.tvZhuAn = tvZhuAn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because it is dereferenced
   * to add the root. When it is false, parent may be null.
   */
  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout parameters
    // suited to the parent's type, while attaching is deferred to the step below.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    // Attaching by hand rather than through the inflater keeps the layout root, not the parent, as
    // the value handed to bind. With attach set to true the inflater would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a NestedScrollView, not only trees built by inflate.
   * Each id is looked up with ViewBindings.findChildViewById and checked for null before the next
   * lookup. The first miss leaves the labeled block with id still holding the failed id.
   */
  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id naming the view not found. Example: if ll_2 is absent, the lookups for ad_container
    // through ll_1 succeed, id is set to R.id.ll_2, its null check breaks, and the message ends
    // with that id's resource name.
    missingId: {
      // id is assigned before each lookup so that, at any break, it refers to the view just
      // searched for.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and searches no later ids, so the message reports one view
      // even if several are absent.
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_go_answer1;
      ShapeConstraintLayout clGoAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (clGoAnswer1 == null) {
        break missingId;
      }

      id = R.id.cl_go_answer2;
      ShapeConstraintLayout clGoAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (clGoAnswer2 == null) {
        break missingId;
      }

      id = R.id.cl_go_answer3;
      ShapeConstraintLayout clGoAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (clGoAnswer3 == null) {
        break missingId;
      }

      id = R.id.cl_go_answer4;
      ShapeConstraintLayout clGoAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (clGoAnswer4 == null) {
        break missingId;
      }

      id = R.id.cl_go_answer5;
      ShapeConstraintLayout clGoAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (clGoAnswer5 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // The seek bars are resolved like any other view; the binding sets no listener, range or
      // progress on them.
      id = R.id.speedSeekBar1;
      AppCompatSeekBar speedSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar1 == null) {
        break missingId;
      }

      id = R.id.speedSeekBar2;
      AppCompatSeekBar speedSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar2 == null) {
        break missingId;
      }

      id = R.id.speedSeekBar3;
      AppCompatSeekBar speedSeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar3 == null) {
        break missingId;
      }

      id = R.id.speedSeekBar4;
      AppCompatSeekBar speedSeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar4 == null) {
        break missingId;
      }

      id = R.id.speedSeekBar5;
      AppCompatSeekBar speedSeekBar5 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar5 == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_electrical_training;
      TextView tvElectricalTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricalTraining == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_training;
      TextView tvEnterpriseTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTraining == null) {
        break missingId;
      }

      id = R.id.tv_fire_training;
      TextView tvFireTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTraining == null) {
        break missingId;
      }

      // The target type comes from the declared local, not from the lookup. A view of an
      // incompatible class under this id therefore fails with ClassCastException instead of the
      // missing-id error.
      id = R.id.tv_go_answer1;
      ShapeTextView tvGoAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_go_answer2;
      ShapeTextView tvGoAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_go_answer3;
      ShapeTextView tvGoAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_go_answer4;
      ShapeTextView tvGoAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_go_answer5;
      ShapeTextView tvGoAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAnswer5 == null) {
        break missingId;
      }

      id = R.id.tv_progress1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_progress5;
      TextView tvProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress5 == null) {
        break missingId;
      }

      id = R.id.tv_safety_knowledge;
      TextView tvSafetyKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_today_answer1;
      TextView tvTodayAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_today_answer2;
      TextView tvTodayAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_today_answer3;
      TextView tvTodayAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_today_answer4;
      TextView tvTodayAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_today_answer5;
      TextView tvTodayAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAnswer5 == null) {
        break missingId;
      }

      id = R.id.tv_zhu_an;
      TextView tvZhuAn = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuAn == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself. A root of another class throws
      // ClassCastException here, not the missing-id message, and only after all children were
      // found.
      return new FragmentPracticeBinding((NestedScrollView) rootView, adContainer, clGoAnswer1,
          clGoAnswer2, clGoAnswer3, clGoAnswer4, clGoAnswer5, ivBanner, ivTitle, ll1, ll2, ll3,
          speedSeekBar1, speedSeekBar2, speedSeekBar3, speedSeekBar4, speedSeekBar5, tlTitle,
          tvElectricalTraining, tvEnterpriseTraining, tvFireTraining, tvGoAnswer1, tvGoAnswer2,
          tvGoAnswer3, tvGoAnswer4, tvGoAnswer5, tvProgress1, tvProgress2, tvProgress3, tvProgress4,
          tvProgress5, tvSafetyKnowledge, tvTodayAnswer1, tvTodayAnswer2, tvTodayAnswer3,
          tvTodayAnswer4, tvTodayAnswer5, tvZhuAn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
