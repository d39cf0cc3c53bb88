/*
 * Wraps the fragment_base_expand2 layout: a NestedScrollView root holding an ad FrameLayout, two
 * LinearLayouts, two RecyclerViews and two TextViews. The inflate overloads build the tree and
 * pass it to bind. bind resolves all seven children by id and returns a binding only when every
 * one is found.
 */
package com.dalroto.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalroto.module_video.R;

public final class FragmentBaseExpand2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lBgCurrent;

  @NonNull
  public final LinearLayout lBgRandom;

  @NonNull
  public final RecyclerView rvCurrent;

  @NonNull
  public final RecyclerView rvRandom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentBaseExpand2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout lBgCurrent,
      @NonNull LinearLayout lBgRandom, @NonNull RecyclerView rvCurrent,
      @NonNull RecyclerView rvRandom, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lBgCurrent = lBgCurrent;
    this.lBgRandom = lBgRandom;
    this.rvCurrent = rvCurrent;
    this.rvRandom = rvRandom;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseExpand2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseExpand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root.
    // attachToParent is honoured by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_expand2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseExpand2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that was missing.
    // Lookups run in field order, from ad_flow to tv_title, and if several are missing only the
    // first is reported.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_bg_current;
      LinearLayout lBgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lBgCurrent == null) {
        break missingId;
      }

      id = R.id.l_bg_random;
      LinearLayout lBgRandom = ViewBindings.findChildViewById(rootView, id);
      if (lBgRandom == null) {
        break missingId;
      }

      id = R.id.rv_current;
      RecyclerView rvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrent == null) {
        break missingId;
      }

      id = R.id.rv_random;
      RecyclerView rvRandom = ViewBindings.findChildViewById(rootView, id);
      if (rvRandom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Any other root type throws ClassCastException here,
      // after all seven children were found.
      return new FragmentBaseExpand2Binding((NestedScrollView) rootView, adFlow, lBgCurrent,
          lBgRandom, rvCurrent, rvRandom, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_desc,
    // for example, yields a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
