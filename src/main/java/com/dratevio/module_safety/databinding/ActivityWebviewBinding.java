/*
 * Holds typed references to the views of the activity_webview layout, rooted at a
 * ConstraintLayout. bind checks for four required children in order and stops at the first one it
 * cannot find; both inflate overloads route through it.
 */
package com.dratevio.module_safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevio.module_safety.R;
import com.dratevio.module_safety.widget.RichTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView richText;

  @NonNull
  public final LinearLayout richTextSV;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View v;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichTextView richText, @NonNull LinearLayout richTextSV, @NonNull TextView tvBack,
      @NonNull View v) {
    this.rootView = rootView;
    this.richText = richText;
    this.richTextSV = richTextSV;
    this.tvBack = tvBack;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and false, so root layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent manually after inflation; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the error message below.
    int id;
    missingId: {
      id = R.id.richText;
      // Looked up as the module's own RichTextView; a view of another class under this id makes
      // the assignment throw a ClassCastException.
      RichTextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.richTextSV;
      LinearLayout richTextSV = ViewBindings.findChildViewById(rootView, id);
      if (richTextSV == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the root is a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, richText, richTextSV, tvBack,
          v);
    }
    // Resolves the missing int id to its resource name, of the form package:id/richTextSV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
