/*
 * Wraps the home_layout view tree. inflate creates it, and bind checks for the two required
 * children, binds the header child into its own HeaderSectionBinding and keeps the root as
 * mainLay. A missing child stops binding with an exception that names its id.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final HeaderSectionBinding headerLay;

  @NonNull
  public final ConstraintLayout mainLay;

  private HomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLay,
      @NonNull HeaderSectionBinding headerLay, @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.frameLay = frameLay;
    this.headerLay = headerLay;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives this layout's own root rather than
    // the parent; if attaching is requested, it happens next through addView.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return, leaving id set to the view
    // that was missing.
    missingId: {
      id = R.id.frame_lay;
      FrameLayout frameLay = rootView.findViewById(id);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }
      HeaderSectionBinding binding_headerLay = HeaderSectionBinding.bind(headerLay);

      // mainLay and rootView are the same object, so rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new HomeLayoutBinding((ConstraintLayout) rootView, frameLay, binding_headerLay,
          mainLay);
    }
    // getResourceName gives the package:id/entry form, so a missing header child yields a message
    // ending in ":id/header_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
