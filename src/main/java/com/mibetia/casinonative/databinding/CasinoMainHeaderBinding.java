/*
 * Binds the casino_main_header layout, exposing eight child views (two TextViews, a LinearLayout,
 * a Button and four ImageViews) plus the root ConstraintLayout under a second name,
 * relativeLayout. BannerWithHeaderViewBinding and CasinoLegendLayoutBinding call bind() on their
 * nested header view, so every check here also applies inside those layouts. bind() walks the IDs
 * in a fixed order and throws a NullPointerException at the first missing one; inflate() builds
 * the tree and defers to bind().
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CasinoMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final LinearLayout balanceLay;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView profile;

  /**
   * Always the same object as rootView; the root cannot be found by findChildViewById, which
   * searches only under the given view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private CasinoMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceAmount, @NonNull LinearLayout balanceLay,
      @NonNull ImageView headerLogo, @NonNull TextView headerTitle, @NonNull ImageView leftArrow,
      @NonNull Button login, @NonNull ImageView menu, @NonNull ImageView profile,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceLay = balanceLay;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.leftArrow = leftArrow;
    this.login = login;
    this.menu = menu;
    this.profile = profile;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the manual
    // addView then attaches it, and throws on a null parent.
    View root = inflater.inflate(R.layout.casino_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoMainHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is balance_amount, balance_lay, header_logo, header_title, left_arrow, login, menu,
    // profile; if both menu and profile are missing, only menu is reported because the first break
    // ends the search.
    missingId: {
      id = R.id.balance_amount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balance_lay;
      LinearLayout balanceLay = ViewBindings.findChildViewById(rootView, id);
      if (balanceLay == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; when reached through a parent binding, that means the
      // header_lay view in the parent layout must be one too, or the cast throws
      // ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new CasinoMainHeaderBinding((ConstraintLayout) rootView, balanceAmount, balanceLay,
          headerLogo, headerTitle, leftArrow, login, menu, profile, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
