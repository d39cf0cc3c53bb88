/*
 * Binds item_record_story: a ShapeConstraintLayout root and four TextViews, item_content,
 * item_date, item_lesson and item_title. inflate produces the tree, and bind resolves the four
 * children in that order, stopping at the first one missing. The constructor receives all of them
 * at once, so a binding is created only after all four were found.
 */
package com.lansadex.module.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module.focus.R;

public final class ItemRecordStoryBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemLesson;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private and called only from bind, so each field is non-null as annotated.
   */
  private ItemRecordStoryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull TextView itemDate, @NonNull TextView itemLesson,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemLesson = itemLesson;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_record_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordStoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, date, lesson, title. With item_date and item_title both missing, the
    // break happens at item_date, so only item_date is named in the error.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_lesson;
      TextView itemLesson = ViewBindings.findChildViewById(rootView, id);
      if (itemLesson == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ShapeConstraintLayout or
      // the cast throws.
      return new ItemRecordStoryBinding((ShapeConstraintLayout) rootView, itemContent, itemDate,
          itemLesson, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
