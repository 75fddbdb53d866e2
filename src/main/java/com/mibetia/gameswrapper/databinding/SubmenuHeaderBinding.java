/*
 * inflate builds the layout and defers to bind, which finds each required child by id and stops at
 * the first one missing. That child's resource name ends up in a NullPointerException, and when
 * both children are found bind returns the binding.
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

/**
 * Views of submenu_header; relativeLayout and getRoot() return the same ConstraintLayout.
 */
public final class SubmenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private SubmenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerTitle,
      @NonNull ImageView leftArrow, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.leftArrow = leftArrow;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the inflated root and not the parent.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.submenu_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so breaking out of the labeled block leads to the
    // throw below with that id. A complete match returns from inside the block.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      // No lookup happens here: relativeLayout is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new SubmenuHeaderBinding((ConstraintLayout) rootView, headerTitle, leftArrow,
          relativeLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
