/*
 * Binds nav_header_main. Its views are a username and password EditText pair, login and signup
 * buttons, a remember-me SwitchCompat with its LinearLayout, show-pass, close and logo ImageViews,
 * and container layouts. bind looks up eleven children in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id not found.
 * Because the constructor is private, instances come only from inflate or bind.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ConstraintLayout loggedoutHeaderLay;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout passLay;

  @NonNull
  public final LinearLayout remeberMeLay;

  @NonNull
  public final SwitchCompat rememberMeSwitch;

  @NonNull
  public final ImageView showPass;

  @NonNull
  public final Button signup;

  /**
   * The constructor accepts its arguments as given; bind is the path that guarantees none of them
   * is null.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull EditText edtPass, @NonNull EditText edtUsername,
      @NonNull ConstraintLayout loggedoutHeaderLay, @NonNull Button login, @NonNull ImageView logo,
      @NonNull RelativeLayout passLay, @NonNull LinearLayout remeberMeLay,
      @NonNull SwitchCompat rememberMeSwitch, @NonNull ImageView showPass,
      @NonNull Button signup) {
    this.rootView = rootView;
    this.close = close;
    this.edtPass = edtPass;
    this.edtUsername = edtUsername;
    this.loggedoutHeaderLay = loggedoutHeaderLay;
    this.login = login;
    this.logo = logo;
    this.passLay = passLay;
    this.remeberMeLay = remeberMeLay;
    this.rememberMeSwitch = rememberMeSwitch;
    this.showPass = showPass;
    this.signup = signup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only contributes layout params. Calling with attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so on a miss id holds the missing view. For example, if every
    // view through logo exists but pass_lay does not, the exception names pass_lay and the four
    // later ids are never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      // The ids close, logo and loggedout_header_lay are also looked up by
      // NavHeaderMainLoggedinBinding; each binding resolves them only within its own root.
      id = R.id.loggedout_header_lay;
      ConstraintLayout loggedoutHeaderLay = rootView.findViewById(id);
      if (loggedoutHeaderLay == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pass_lay;
      RelativeLayout passLay = rootView.findViewById(id);
      if (passLay == null) {
        break missingId;
      }

      id = R.id.remeber_me_lay;
      LinearLayout remeberMeLay = rootView.findViewById(id);
      if (remeberMeLay == null) {
        break missingId;
      }

      id = R.id.remember_me_switch;
      // The declared type is the AppCompat SwitchCompat class, so a view of an unrelated class
      // under this id fails the cast.
      SwitchCompat rememberMeSwitch = rootView.findViewById(id);
      if (rememberMeSwitch == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = rootView.findViewById(id);
      if (showPass == null) {
        break missingId;
      }

      id = R.id.signup;
      Button signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((ConstraintLayout) rootView, close, edtPass, edtUsername,
          loggedoutHeaderLay, login, logo, passLay, remeberMeLay, rememberMeSwitch, showPass,
          signup);
    }
    // Reached only through a break; the root's resources turn the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
