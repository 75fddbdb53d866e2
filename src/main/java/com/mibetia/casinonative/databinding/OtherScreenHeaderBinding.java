/*
 * Binds the other_screen_header layout: a title TextView, a left-arrow ImageView and the root
 * ConstraintLayout, also exposed as relativeLayout. bind finds header_title and then left_arrow,
 * and throws a NullPointerException naming the first missing id. inflate builds the tree and hands
 * it to bind.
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

public final class OtherScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView leftArrow;

  /**
   * Alias of the root. The field's type is ConstraintLayout, whatever its name suggests.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private OtherScreenHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView leftArrow,
      @NonNull ConstraintLayout relativeLayout) {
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
  public static OtherScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only. The attach happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherScreenHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Reached only when header_title exists, so if both are absent only header_title is named.
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before a wrong root
      // type can throw ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new OtherScreenHeaderBinding((ConstraintLayout) rootView, headerTitle, leftArrow,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
