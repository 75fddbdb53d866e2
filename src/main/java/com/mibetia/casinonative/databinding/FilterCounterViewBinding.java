/*
 * Binds filter_counter_view, a FrameLayout root holding a counter TextView and an icon ImageView.
 * bind finds counter, casts the root, then finds icon, and builds the holder only when both ids
 * exist; otherwise it throws naming the missing one. Unlike the other bindings here, getRoot
 * returns a FrameLayout, so callers must not treat this root as a ConstraintLayout.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class FilterCounterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final FrameLayout filterCounterLay;

  @NonNull
  public final ImageView icon;

  private FilterCounterViewBinding(@NonNull FrameLayout rootView, @NonNull TextView counter,
      @NonNull FrameLayout filterCounterLay, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.counter = counter;
    this.filterCounterLay = filterCounterLay;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCounterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a FrameLayout fails before
      // icon is checked, even when icon is missing.
      FrameLayout filterCounterLay = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView is cast again here; filterCounterLay and rootView are the same view.
      return new FilterCounterViewBinding((FrameLayout) rootView, counter, filterCounterLay, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
