/*
 * Binds nav_footer_layout, a ConstraintLayout holding four ImageViews aams1 to aams4, an app
 * version TextView and two LinearLayouts. bind resolves each child by id in a fixed order and
 * builds the binding only when all seven are present. The first absent child ends the search, and
 * its resource name goes into a NullPointerException. Because the constructor is private, inflate
 * and bind are the only ways to get an instance.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class NavFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aams1;

  @NonNull
  public final ImageView aams2;

  @NonNull
  public final ImageView aams3;

  @NonNull
  public final ImageView aams4;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout footerItems;

  private NavFooterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aams1,
      @NonNull ImageView aams2, @NonNull ImageView aams3, @NonNull ImageView aams4,
      @NonNull TextView appVersion, @NonNull LinearLayout divider,
      @NonNull LinearLayout footerItems) {
    this.rootView = rootView;
    this.aams1 = aams1;
    this.aams2 = aams2;
    this.aams3 = aams3;
    this.aams4 = aams4;
    this.appVersion = appVersion;
    this.divider = divider;
    this.footerItems = footerItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a parent that is given still supplies layout params for the root,
    // while the returned view is the footer root itself.
    View root = inflater.inflate(R.layout.nav_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If aams_1 is present but aams_2 is absent, the block exits
    // with id equal to R.id.aams_2, and the later ids are never queried.
    missingId: {
      id = R.id.aams_1;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id of another type throws ClassCastException here.
      ImageView aams1 = rootView.findViewById(id);
      if (aams1 == null) {
        break missingId;
      }

      id = R.id.aams_2;
      ImageView aams2 = rootView.findViewById(id);
      if (aams2 == null) {
        break missingId;
      }

      id = R.id.aams_3;
      ImageView aams3 = rootView.findViewById(id);
      if (aams3 == null) {
        break missingId;
      }

      id = R.id.aams_4;
      ImageView aams4 = rootView.findViewById(id);
      if (aams4 == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_items;
      LinearLayout footerItems = rootView.findViewById(id);
      if (footerItems == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout.
      return new NavFooterLayoutBinding((ConstraintLayout) rootView, aams1, aams2, aams3, aams4,
          appVersion, divider, footerItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
