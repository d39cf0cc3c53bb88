/*
 * Wraps the fragment_base_expand layout: a NestedScrollView root with an ad FrameLayout, a plain
 * View, two RecyclerViews and three TextViews. bind resolves all seven by id in one pass and only
 * then builds the binding, so a binding never exists with a null field.
 */
package com.dalroto.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalroto.module_video.R;

public final class FragmentBaseExpandBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final View line;

  @NonNull
  public final TextView playTimes;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTuijian;

  private FragmentBaseExpandBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout ad,
      @NonNull View line, @NonNull TextView playTimes, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvIndex, @NonNull TextView title, @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.ad = ad;
    this.line = line;
    this.playTimes = playTimes;
    this.rv = rv;
    this.rvIndex = rvIndex;
    this.title = title;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachment is deferred to addView
    // below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_base_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with id still
    // set to the view that was not found. The first missing id in order, starting with ad, is the
    // one reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed only as View, so any widget with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.play_times;
      TextView playTimes = ViewBindings.findChildViewById(rootView, id);
      if (playTimes == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a NestedScrollView, or the
      // cast throws ClassCastException.
      return new FragmentBaseExpandBinding((NestedScrollView) rootView, ad, line, playTimes, rv,
          rvIndex, title, tvTuijian);
    }
    // Builds the message from the resource name of the missing id and raises NullPointerException,
    // so a layout that lost, say, tv_tuijian fails at bind time instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
