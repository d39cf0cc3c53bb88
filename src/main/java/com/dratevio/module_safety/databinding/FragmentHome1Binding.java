/*
 * Gives typed, non-null access to the 27 named children of the fragment_home1 layout, plus its
 * ConstraintLayout root. The children include a FrameLayout, a Guideline, image views,
 * ShapeConstraintLayouts, a RecyclerView, a TabLayout and many text views. Both inflate overloads
 * end in bind, which looks each child up by id once in a fixed order and returns a populated
 * instance only when all are found. The first absent id aborts the whole bind with an exception
 * naming it. After that, callers use the public fields directly and never search the view tree
 * again.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_safety.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout container under id ad. This class only holds the reference and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * A Guideline is a layout-only helper that draws nothing, but it is still a required child here,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ShapeConstraintLayout ivChemical;

  @NonNull
  public final ShapeConstraintLayout ivChemical2;

  @NonNull
  public final ShapeConstraintLayout ivElectricalKnowledge;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ShapeConstraintLayout ivOtherSafe;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView; it only keeps
   * the reference.
   */
  @NonNull
  public final RecyclerView rvHotLesson;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1123;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv3122;

  @NonNull
  public final TextView tvElectricalEngineering;

  @NonNull
  public final TextView tvEnterpriseTraining;

  @NonNull
  public final TextView tvFireEngineering;

  @NonNull
  public final ShapeTextView tvHotMore;

  @NonNull
  public final TextView tvInjectionSafetWorks;

  @NonNull
  public final TextView tvSafeMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every one of the 27 views has been found. The
   * argument order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private FragmentHome1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull Guideline guide,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv22,
      @NonNull ImageView ivBanner, @NonNull ShapeConstraintLayout ivChemical,
      @NonNull ShapeConstraintLayout ivChemical2,
      @NonNull ShapeConstraintLayout ivElectricalKnowledge, @NonNull ImageView ivOther,
      @NonNull ShapeConstraintLayout ivOtherSafe, @NonNull RecyclerView rvHotLesson,
      @NonNull TabLayout tlTitle, @NonNull TextView tv1, @NonNull TextView tv1123,
      @NonNull TextView tv2, @NonNull TextView tv31, @NonNull TextView tv3122,
      @NonNull TextView tvElectricalEngineering, @NonNull TextView tvEnterpriseTraining,
      @NonNull TextView tvFireEngineering, @NonNull ShapeTextView tvHotMore,
      @NonNull TextView tvInjectionSafetWorks, @NonNull TextView tvSafeMonth,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.guide = guide;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.ivBanner = ivBanner;
    this.ivChemical = ivChemical;
    this.ivChemical2 = ivChemical2;
    this.ivElectricalKnowledge = ivElectricalKnowledge;
    this.ivOther = ivOther;
    this.ivOtherSafe = ivOtherSafe;
    this.rvHotLesson = rvHotLesson;
    this.tlTitle = tlTitle;
    this.tv1 = tv1;
    this.tv1123 = tv1123;
    this.tv2 = tv2;
    this.tv31 = tv31;
    this.tv3122 = tv3122;
    this.tvElectricalEngineering = tvElectricalEngineering;
    this.tvEnterpriseTraining = tvEnterpriseTraining;
    this.tvFireEngineering = tvFireEngineering;
    this.tvHotMore = tvHotMore;
    this.tvInjectionSafetWorks = tvInjectionSafetWorks;
    this.tvSafeMonth = tvSafeMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root that bind expects. The
    // parent, when given, only supplies layout params, and the addView below attaches the root if
    // asked.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so on any break it still holds the id of the view that
    // was missing. Because checks stop at the first failure, a layout missing several views
    // reports only the earliest in this order, starting with ad.
    missingId: {
      id = R.id.ad;
      // findChildViewById returns a generic view type, so each assignment also casts. A view with
      // the right id but the wrong class throws ClassCastException here rather than the
      // missing-view exception below.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids; for example, R.id.iv_1 fills iv1 and
      // R.id.iv_electrical_knowledge fills ivElectricalKnowledge.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_22;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_chemical;
      ShapeConstraintLayout ivChemical = ViewBindings.findChildViewById(rootView, id);
      if (ivChemical == null) {
        break missingId;
      }

      id = R.id.iv_chemical2;
      ShapeConstraintLayout ivChemical2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChemical2 == null) {
        break missingId;
      }

      id = R.id.iv_electrical_knowledge;
      ShapeConstraintLayout ivElectricalKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricalKnowledge == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_other_safe;
      ShapeConstraintLayout ivOtherSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSafe == null) {
        break missingId;
      }

      id = R.id.rv_hot_lesson;
      RecyclerView rvHotLesson = ViewBindings.findChildViewById(rootView, id);
      if (rvHotLesson == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1123;
      TextView tv1123 = ViewBindings.findChildViewById(rootView, id);
      if (tv1123 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3122;
      TextView tv3122 = ViewBindings.findChildViewById(rootView, id);
      if (tv3122 == null) {
        break missingId;
      }

      id = R.id.tv_electrical_engineering;
      TextView tvElectricalEngineering = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricalEngineering == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_training;
      TextView tvEnterpriseTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTraining == null) {
        break missingId;
      }

      id = R.id.tv_fire_engineering;
      TextView tvFireEngineering = ViewBindings.findChildViewById(rootView, id);
      if (tvFireEngineering == null) {
        break missingId;
      }

      id = R.id.tv_hot_more;
      ShapeTextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tv_injection_safet_works;
      TextView tvInjectionSafetWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvInjectionSafetWorks == null) {
        break missingId;
      }

      id = R.id.tv_safe_month;
      TextView tvSafeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMonth == null) {
        break missingId;
      }

      // Last of the 27 lookups. Getting past it means every field of the binding will be non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the view given to bind is a ConstraintLayout or a subclass
      // of it, and throws ClassCastException otherwise.
      return new FragmentHome1Binding((ConstraintLayout) rootView, ad, cl1, cl2, guide, iv1, iv2,
          iv22, ivBanner, ivChemical, ivChemical2, ivElectricalKnowledge, ivOther, ivOtherSafe,
          rvHotLesson, tlTitle, tv1, tv1123, tv2, tv31, tv3122, tvElectricalEngineering,
          tvEnterpriseTraining, tvFireEngineering, tvHotMore, tvInjectionSafetWorks, tvSafeMonth,
          tvTitle);
    }
    // getResourceName maps the int id to its package:type/name form, so the message names the view
    // instead of printing a raw number. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
