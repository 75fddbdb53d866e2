/*
 * Binds the game_main_layout tree, whose root is a RelativeLayout holding a bottom navigation bar,
 * a frame layout and a fragment container. Either inflate overload builds the tree and hands it to
 * bind; bind finds the three children in order and stops at the first absent one with a
 * NullPointerException naming its id. None of the children is wrapped in a nested binding.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class GameMainLayoutBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout, and getRoot narrows its return type to match, so callers get the
   * concrete type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout casinoLegandFrameLay;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private GameMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout casinoLegandFrameLay,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.casinoLegandFrameLay = casinoLegandFrameLay;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root matching layout params; it is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.game_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checked as bottom_nav, casino_legand_frame_lay, nav_host_container: if only
    // nav_host_container is absent, the first two lookups succeed and the message ends in
    // id/nav_host_container.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.casino_legand_frame_lay;
      FrameLayout casinoLegandFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (casinoLegandFrameLay == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root is cast after all three lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new GameMainLayoutBinding((RelativeLayout) rootView, bottomNav,
          casinoLegandFrameLay, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
