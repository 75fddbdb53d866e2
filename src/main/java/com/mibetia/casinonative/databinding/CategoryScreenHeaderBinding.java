/*
 * Binds the header layout that CategoryLayoutBinding wraps as its header_section: a left arrow,
 * grid and list icons, two titles and the root ConstraintLayout. bind resolves five ids in a fixed
 * order and, if all exist, returns a holder whose fields are final. The first absent id aborts the
 * method with a NullPointerException naming it.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CategoryScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTitle2;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView listIcon;

  /**
   * Same object as rootView, obtained by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private CategoryScreenHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gridIcon, @NonNull TextView headerTitle, @NonNull TextView headerTitle2,
      @NonNull ImageView leftArrow, @NonNull ImageView listIcon,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.gridIcon = gridIcon;
    this.headerTitle = headerTitle;
    this.headerTitle2 = headerTitle2;
    this.leftArrow = leftArrow;
    this.listIcon = listIcon;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated header missing one of the five ids throws
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static CategoryScreenHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.grid_icon;
      ImageView gridIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_title2;
      TextView headerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle2 == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      // The cast follows the five lookups, so missing ids are reported ahead of a wrong root type.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new CategoryScreenHeaderBinding((ConstraintLayout) rootView, gridIcon, headerTitle,
          headerTitle2, leftArrow, listIcon, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
