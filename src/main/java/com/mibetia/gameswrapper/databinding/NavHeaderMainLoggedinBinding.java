/*
 * Binds nav_header_main_loggedin. It holds name, account and last-login text; a balance with
 * bonus, prelevalabe and nonPrelevalabe title and value pairs; deposit, myAccount and
 * sendDocuments buttons; refresh and arrow icons; and container layouts. bind resolves twenty-one
 * children in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. Because the constructor is
 * private, inflate and bind are the only factories.
 */
package com.mibetia.gameswrapper.databinding;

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

import com.mibetia.gameswrapper.R;

public final class NavHeaderMainLoggedinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ConstraintLayout balanceExpandLay;

  @NonNull
  public final ConstraintLayout balanceLay;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button deposit;

  @NonNull
  public final TextView lastlogin;

  @NonNull
  public final ConstraintLayout loggedoutHeaderLay;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button myAccount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nonPrelevalabeTitle;

  @NonNull
  public final TextView nonPrelevalabeValue;

  @NonNull
  public final TextView prelevalabeTitle;

  @NonNull
  public final TextView prelevalabeValue;

  @NonNull
  public final ImageView refreshBalance;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Button sendDocuments;

  @NonNull
  public final LinearLayout userLay;

  /**
   * Argument order must match the order of bind's final call. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong views to the fields.
   */
  private NavHeaderMainLoggedinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView balance,
      @NonNull ConstraintLayout balanceExpandLay, @NonNull ConstraintLayout balanceLay,
      @NonNull TextView bonusTitle, @NonNull TextView bonusValue, @NonNull ImageView close,
      @NonNull Button deposit, @NonNull TextView lastlogin,
      @NonNull ConstraintLayout loggedoutHeaderLay, @NonNull ImageView logo,
      @NonNull Button myAccount, @NonNull TextView name, @NonNull TextView nonPrelevalabeTitle,
      @NonNull TextView nonPrelevalabeValue, @NonNull TextView prelevalabeTitle,
      @NonNull TextView prelevalabeValue, @NonNull ImageView refreshBalance,
      @NonNull ImageView rightArrow, @NonNull Button sendDocuments,
      @NonNull LinearLayout userLay) {
    this.rootView = rootView;
    this.account = account;
    this.balance = balance;
    this.balanceExpandLay = balanceExpandLay;
    this.balanceLay = balanceLay;
    this.bonusTitle = bonusTitle;
    this.bonusValue = bonusValue;
    this.close = close;
    this.deposit = deposit;
    this.lastlogin = lastlogin;
    this.loggedoutHeaderLay = loggedoutHeaderLay;
    this.logo = logo;
    this.myAccount = myAccount;
    this.name = name;
    this.nonPrelevalabeTitle = nonPrelevalabeTitle;
    this.nonPrelevalabeValue = nonPrelevalabeValue;
    this.prelevalabeTitle = prelevalabeTitle;
    this.prelevalabeValue = prelevalabeValue;
    this.refreshBalance = refreshBalance;
    this.rightArrow = rightArrow;
    this.sendDocuments = sendDocuments;
    this.userLay = userLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainLoggedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainLoggedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives this layout's own root even when a
    // parent is supplied; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.nav_header_main_loggedin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainLoggedinBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out with id already set, so the exception names exactly one view.
    // If balance_lay is missing, then account, balance and balance_expand_lay were found, the
    // message names balance_lay, and the seventeen later ids are never searched.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      // balance_expand_lay and balance_lay are both required ConstraintLayouts; missing either one
      // fails the whole bind, not just the balance area.
      id = R.id.balance_expand_lay;
      ConstraintLayout balanceExpandLay = rootView.findViewById(id);
      if (balanceExpandLay == null) {
        break missingId;
      }

      id = R.id.balance_lay;
      ConstraintLayout balanceLay = rootView.findViewById(id);
      if (balanceLay == null) {
        break missingId;
      }

      id = R.id.bonus_title;
      TextView bonusTitle = rootView.findViewById(id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.bonus_value;
      TextView bonusValue = rootView.findViewById(id);
      if (bonusValue == null) {
        break missingId;
      }

      // close, logo and loggedout_header_lay share ids with NavHeaderMainBinding, but each binding
      // searches only its own root.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deposit;
      Button deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.lastlogin;
      TextView lastlogin = rootView.findViewById(id);
      if (lastlogin == null) {
        break missingId;
      }

      // loggedout_header_lay is required here as well, so removing it from this layout makes every
      // bind throw.
      id = R.id.loggedout_header_lay;
      ConstraintLayout loggedoutHeaderLay = rootView.findViewById(id);
      if (loggedoutHeaderLay == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_account;
      Button myAccount = rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Each title and value is looked up separately, so every TextView must exist under its own
      // id.
      id = R.id.non_prelevalabe_title;
      TextView nonPrelevalabeTitle = rootView.findViewById(id);
      if (nonPrelevalabeTitle == null) {
        break missingId;
      }

      id = R.id.non_prelevalabe_value;
      TextView nonPrelevalabeValue = rootView.findViewById(id);
      if (nonPrelevalabeValue == null) {
        break missingId;
      }

      id = R.id.prelevalabe_title;
      TextView prelevalabeTitle = rootView.findViewById(id);
      if (prelevalabeTitle == null) {
        break missingId;
      }

      id = R.id.prelevalabe_value;
      TextView prelevalabeValue = rootView.findViewById(id);
      if (prelevalabeValue == null) {
        break missingId;
      }

      // refresh_balance and right_arrow must be ImageView instances or subclasses, since
      // findViewById casts to the declared type.
      id = R.id.refresh_balance;
      ImageView refreshBalance = rootView.findViewById(id);
      if (refreshBalance == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.send_documents;
      Button sendDocuments = rootView.findViewById(id);
      if (sendDocuments == null) {
        break missingId;
      }

      id = R.id.user_lay;
      LinearLayout userLay = rootView.findViewById(id);
      if (userLay == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The root is not one of the id lookups, so
      // it is never reported as missing.
      return new NavHeaderMainLoggedinBinding((ConstraintLayout) rootView, account, balance,
          balanceExpandLay, balanceLay, bonusTitle, bonusValue, close, deposit, lastlogin,
          loggedoutHeaderLay, logo, myAccount, name, nonPrelevalabeTitle, nonPrelevalabeValue,
          prelevalabeTitle, prelevalabeValue, refreshBalance, rightArrow, sendDocuments, userLay);
    }
    // Reached only via break; getResourceName returns the package:id/entry form, so a missing
    // user_lay yields a message ending in ":id/user_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
