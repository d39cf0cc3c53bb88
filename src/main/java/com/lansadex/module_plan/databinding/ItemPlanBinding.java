/*
 * Gives typed access to one plan row from item_plan: a TextView and an ImageView under a
 * LinearLayout root. inflate creates the row and passes it to bind, and bind also wraps rows
 * inflated elsewhere. bind finds item_content and then item_radio below the root, and throws a
 * NullPointerException naming the first absent id.
 */
package com.lansadex.module_plan.databinding;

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

import com.lansadex.module_plan.R;

/**
 * Binds item_plan, one plan row: its check icon and its content.
 */
public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemRadio;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull ImageView itemRadio) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemRadio = itemRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row root as the value bind receives. For RecyclerView
    // rows, attachToParent must stay false, since the RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_radio;
      ImageView itemRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemRadio == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemPlanBinding((LinearLayout) rootView, itemContent, itemRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
