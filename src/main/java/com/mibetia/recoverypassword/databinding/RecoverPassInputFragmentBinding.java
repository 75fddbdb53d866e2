/*
 * Gives typed access to the views of recover_pass_input_fragment. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up seven required views
 * by id in a fixed order, and builds the binding only when every one is found. The callers then
 * use the public final fields directly: the three EditText fields for input, btnContinue and
 * closeIcon for actions, and errorTv and loadDataProgress for feedback.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

/**
 * Binding for recover_pass_input_fragment.
 */
public final class RecoverPassInputFragmentBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(). It is the same view object that bind received, cast to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final Button btnContinue;

  public final ImageView closeIcon;

  public final EditText edtBirthDate;

  public final EditText edtEmail;

  public final EditText edtUsername;

  public final TextView errorTv;

  public final FrameLayout loadDataProgress;

  private RecoverPassInputFragmentBinding(FrameLayout rootView, Button btnContinue, ImageView closeIcon, EditText edtBirthDate, EditText edtEmail, EditText edtUsername, TextView errorTv, FrameLayout loadDataProgress) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeIcon = closeIcon;
    this.edtBirthDate = edtBirthDate;
    this.edtEmail = edtEmail;
    this.edtUsername = edtUsername;
    this.errorTv = errorTv;
    this.loadDataProgress = loadDataProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecoverPassInputFragmentBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes have nothing to be resolved against,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static RecoverPassInputFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The LayoutInflater is always told not to attach. Attaching happens through addView
    // afterwards, so a null parent with attachToParent true fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.recover_pass_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception comes while the root
    // is already inside the parent.
    return bind(root);
  }

  public static RecoverPassInputFragmentBinding bind(View rootView) {
    int id;
    // The first view missing breaks out with id naming it.
    missingId: {
      // Each lookup overwrites id before testing. When several views are missing, the message
      // names only the first in this order; for example, btn_continue is reported over close_icon.
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      EditText edtBirthDate = (EditText) rootView.findViewById(id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = (EditText) rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = (EditText) rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.loadDataProgress;
      FrameLayout loadDataProgress = (FrameLayout) rootView.findViewById(id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type passes every lookup and then fails
      // with ClassCastException at this cast.
      return new RecoverPassInputFragmentBinding((FrameLayout) rootView, btnContinue, closeIcon, edtBirthDate, edtEmail, edtUsername, errorTv, loadDataProgress);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Every public field is non-null once construction
    // succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
