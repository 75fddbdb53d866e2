/*
 * Gives typed access to the eleven required views of reset_pass_fragment, the screen for entering
 * a new password twice. inflate loads the layout and attaches it to a parent on request, then
 * calls bind. bind looks up each view by id in alphabetical id order and builds the binding only
 * when all are found; otherwise it throws with the first missing id. The binding exposes the two
 * password fields with their show icons, three description texts, and the usual continue, close,
 * error and progress views.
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
 * Binding for reset_pass_fragment.
 */
public final class ResetPassFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnContinue;

  public final ImageView closeIcon;

  /**
   * desc1, desc2 and desc3 are plain TextViews. Any text or styling they get comes from the layout
   * or from code holding the binding.
   */
  public final TextView desc1;

  public final TextView desc2;

  public final TextView desc3;

  /**
   * The confirmation field is kept separately from edtPass. Any check that the two match is not
   * done in this binding.
   */
  public final EditText edtConfirmPass;

  public final EditText edtPass;

  public final TextView errorTv;

  public final FrameLayout loadDataProgress;

  /**
   * showConfirmPass and showPass are ImageViews, not toggles. Any change to the EditText input
   * type on tap has to be wired by the code using the binding.
   */
  public final ImageView showConfirmPass;

  public final ImageView showPass;

  private ResetPassFragmentBinding(FrameLayout rootView, Button btnContinue, ImageView closeIcon, TextView desc1, TextView desc2, TextView desc3, EditText edtConfirmPass, EditText edtPass, TextView errorTv, FrameLayout loadDataProgress, ImageView showConfirmPass, ImageView showPass) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeIcon = closeIcon;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.edtConfirmPass = edtConfirmPass;
    this.edtPass = edtPass;
    this.errorTv = errorTv;
    this.loadDataProgress = loadDataProgress;
    this.showConfirmPass = showConfirmPass;
    this.showPass = showPass;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ResetPassFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResetPassFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches. The addView step below does it, so passing attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.reset_pass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind can throw, so a caller that catches the failure
    // may find a half-set-up view in the container.
    return bind(root);
  }

  public static ResetPassFragmentBinding bind(View rootView) {
    int id;
    // The first view missing breaks out with id naming it.
    missingId: {
      // Lookups run in alphabetical id order, not screen order. edt_confirm_pass is tested before
      // edt_pass, so a layout missing both reports edt_confirm_pass.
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

      id = R.id.desc1;
      TextView desc1 = (TextView) rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = (TextView) rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = (TextView) rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.edt_confirm_pass;
      EditText edtConfirmPass = (EditText) rootView.findViewById(id);
      if (edtConfirmPass == null) {
        break missingId;
      }

      // edtPass and edtConfirmPass are both EditText. Swapping their ids in the layout would still
      // bind, with the fields reversed.
      id = R.id.edt_pass;
      EditText edtPass = (EditText) rootView.findViewById(id);
      if (edtPass == null) {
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

      id = R.id.show_confirm_pass;
      ImageView showConfirmPass = (ImageView) rootView.findViewById(id);
      if (showConfirmPass == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = (ImageView) rootView.findViewById(id);
      if (showPass == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. desc1, desc2 and desc3 share
      // a type, so a swap among them compiles but binds the wrong text views.
      return new ResetPassFragmentBinding((FrameLayout) rootView, btnContinue, closeIcon, desc1, desc2, desc3, edtConfirmPass, edtPass, errorTv, loadDataProgress, showConfirmPass, showPass);
    }
    // id is the one whose lookup failed, and getResourceName converts it to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
