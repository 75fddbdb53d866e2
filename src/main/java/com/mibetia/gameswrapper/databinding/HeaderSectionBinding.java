/*
 * Binds the header_section layout, a ConstraintLayout with a balance text, a balance container,
 * deposit, logo, menu and profile images, and a profile counter image. inflate creates the tree
 * and defers to bind. bind searches for the seven children in field order and stops at the first
 * one absent. Otherwise it constructs the binding, storing the root both as rootView and as
 * relativeLayout.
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

public final class HeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final LinearLayout balanceLay;

  @NonNull
  public final ImageView deposit;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView profileCounter;

  /**
   * Refers to the root, not a child. bind assigns it by casting rather than by findViewById, so it
   * cannot trigger the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private HeaderSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceAmount,
      @NonNull LinearLayout balanceLay, @NonNull ImageView deposit, @NonNull ImageView headerLogo,
      @NonNull ImageView menu, @NonNull ImageView profile, @NonNull ImageView profileCounter,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceLay = balanceLay;
    this.deposit = deposit;
    this.headerLogo = headerLogo;
    this.menu = menu;
    this.profile = profile;
    this.profileCounter = profileCounter;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, which bind requires. If
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its whole subtree, so these children may sit at any depth
    // of the layout.
    missingId: {
      id = R.id.balance_amount;
      TextView balanceAmount = rootView.findViewById(id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balance_lay;
      LinearLayout balanceLay = rootView.findViewById(id);
      if (balanceLay == null) {
        break missingId;
      }

      id = R.id.deposit;
      ImageView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      // The type is checked only by the assignment: if the view with this id were another view
      // class, ClassCastException would be thrown here rather than the missing-view exception.
      id = R.id.profile_counter;
      ImageView profileCounter = rootView.findViewById(id);
      if (profileCounter == null) {
        break missingId;
      }

      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new HeaderSectionBinding((ConstraintLayout) rootView, balanceAmount, balanceLay,
          deposit, headerLogo, menu, profile, profileCounter, relativeLayout);
    }
    // If menu is absent, for example, the block exits with id equal to R.id.menu and the message
    // names that id. profile and profile_counter are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
