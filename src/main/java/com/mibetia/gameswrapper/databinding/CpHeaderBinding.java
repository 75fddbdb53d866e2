/*
 * Binds the cp_header layout, whose ConstraintLayout root holds a close icon and a title text.
 * inflate builds the view tree and passes it to bind, which resolves the two children by id in
 * that order. The instance is built only once both children exist. The root is exposed twice,
 * through getRoot and through relativeLayout.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class CpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView headerTitle;

  /**
   * This is the same object as rootView. bind casts the root into it instead of searching, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private CpHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.headerTitle = headerTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this line throws ClassCastException instead of the
      // missing-view exception below.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new CpHeaderBinding((ConstraintLayout) rootView, closeIcon, headerTitle,
          relativeLayout);
    }
    // Only the first absent child in lookup order is reported, because the block exits at the
    // first null and skips the remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
