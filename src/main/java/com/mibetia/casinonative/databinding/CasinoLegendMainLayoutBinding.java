/*
 * Exposes the casino_legend_main_layout root ConstraintLayout and the FragmentContainerView
 * cl_nav_host_container inside it. inflate() builds the tree and passes it to bind(), which needs
 * only that one child to be present; mainLay and the private rootView end up as the same view.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CasinoLegendMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView clNavHostContainer;

  @NonNull
  public final ConstraintLayout mainLay;

  private CasinoLegendMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView clNavHostContainer, @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.clNavHostContainer = clNavHostContainer;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoLegendMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoLegendMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by the addView below when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.casino_legend_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoLegendMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a missing container is the only case that produces the
      // NullPointerException; a root that is not a ConstraintLayout fails at the cast below with
      // ClassCastException.
      id = R.id.cl_nav_host_container;
      FragmentContainerView clNavHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNavHostContainer == null) {
        break missingId;
      }

      // Read from the root itself because findChildViewById searches only beneath rootView.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new CasinoLegendMainLayoutBinding((ConstraintLayout) rootView, clNavHostContainer,
          mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
