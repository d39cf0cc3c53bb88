/*
 * Wraps the item_base_expand_current_h layout, a ConstraintLayout root with one TextView tv.
 * inflate builds the tree, and bind resolves tv, throwing when it is absent.
 */
package com.dalroto.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalroto.module_video.R;

public final class ItemBaseExpandCurrentHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemBaseExpandCurrentHBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseExpandCurrentHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseExpandCurrentHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, which bind requires. Attaching happens
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_base_expand_current_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseExpandCurrentHBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labeled block has one exit: a missing tv breaks out with id still
    // set to R.id.tv, and the error below names it.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException.
      return new ItemBaseExpandCurrentHBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
