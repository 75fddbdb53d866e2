/*
 * Binds info_icon_layout: a ConstraintLayout root, also exposed as relativeLayout, around one
 * ImageView with id info. inflate builds the tree and passes it to bind; the three game list item
 * bindings call this bind on their info_section child.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class InfoIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private InfoIconLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView info,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.info = info;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.info_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoIconLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.info;
      // The only lookup, so any NullPointerException thrown by bind names id/info.
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root is cast after info is found, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new InfoIconLayoutBinding((ConstraintLayout) rootView, info, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
