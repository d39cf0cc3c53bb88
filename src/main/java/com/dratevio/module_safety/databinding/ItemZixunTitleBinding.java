/*
 * Binds one category tile. inflate creates it from its layout and passes it to bind, which takes
 * the root as cl, finds the two text views by id and returns a holder, or throws naming the first
 * text view it cannot find.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_safety.R;

/**
 * Holds the views of one R.layout.item_zixun_title category. cl is the root itself, so getRoot()
 * and cl return the same ConstraintLayout.
 */
public final class ItemZixunTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemZixunTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cl = cl;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZixunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZixunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params apply, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zixun_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZixunTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl is taken from rootView directly rather than looked up, since findChildViewById searches
      // only the root's descendants. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any id check.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ItemZixunTitleBinding((ConstraintLayout) rootView, cl, tv1, tv2);
    }
    // This is reached through a break, with id holding the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
