/*
 * Gives typed access to the views of activity_personal_ad_manager: a LinearLayout root and the
 * SwitchCompat with id switch_ad. Both inflate overloads build the view tree and pass it to bind.
 * bind looks the switch up by id and either returns a binding or throws, naming the id it could
 * not find. getRoot then supplies the tree for setContentView.
 */
package com.lansadex.lib_permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_permission.R;

public final class ActivityPersonalAdManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchAd;

  private ActivityPersonalAdManagerBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchAd) {
    this.rootView = rootView;
    this.switchAd = switchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached every time and adds the root afterwards when asked, so bind always runs
    // on the finished tree; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_ad_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAdManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.switch_ad;
      SwitchCompat switchAd = ViewBindings.findChildViewById(rootView, id);
      if (switchAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityPersonalAdManagerBinding((LinearLayout) rootView, switchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
