/*
 * Binds the no_favorites_layout tree: its root ConstraintLayout, which is also exposed as
 * parentLay, and one required ImageView named icon. inflate creates the tree and passes it to
 * bind. bind fails with a NullPointerException naming the icon id if that view is absent.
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

public final class NoFavoritesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Alias of the root, set from rootView in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout parentLay;

  private NoFavoritesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout parentLay) {
    this.rootView = rootView;
    this.icon = icon;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params here but is attached only below, when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.no_favorites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFavoritesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // icon is the only lookup, so it is the only name the error can report.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      ConstraintLayout parentLay = (ConstraintLayout) rootView;

      return new NoFavoritesLayoutBinding((ConstraintLayout) rootView, icon, parentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
