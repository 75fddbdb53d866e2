/*
 * View binding for the change_pass_frag layout, a ConstraintLayout screen. It holds three EditText
 * fields, each with a RelativeLayout container and an ImageView beside it, plus a continue button,
 * four description texts, an error text, a header logo, a progress frame and a nested header
 * binding. inflate() inflates without attaching, optionally adds the root to the parent, and calls
 * bind(). bind() resolves every required view in a fixed order and either returns a complete
 * binding or throws, naming the first absent view.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class ChangePassFragBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnContinue;

  public final RelativeLayout confirmPassLay;

  public final TextView desc;

  public final TextView desc1;

  public final TextView desc2;

  public final TextView desc3;

  public final EditText edtConfirmPass;

  public final EditText edtOldPass;

  public final EditText edtPass;

  public final TextView errorTv;

  /**
   * Nested binding for the header_lay include, built by CpHeaderBinding.bind() on the view found
   * under that id.
   */
  public final CpHeaderBinding headerLay;

  public final ImageView headerLogo;

  public final FrameLayout loadDataProgress;

  /**
   * This is the same object as the root view returned by getRoot(); it is never looked up by id.
   */
  public final ConstraintLayout mainLay;

  public final RelativeLayout oldPassLay;

  public final RelativeLayout passLay;

  public final ImageView showConfirmPass;

  public final ImageView showOldPass;

  public final ImageView showPass;

  private ChangePassFragBinding(ConstraintLayout rootView, Button btnContinue,
      RelativeLayout confirmPassLay, TextView desc, TextView desc1,
      TextView desc2, TextView desc3, EditText edtConfirmPass,
      EditText edtOldPass, EditText edtPass, TextView errorTv,
      CpHeaderBinding headerLay, ImageView headerLogo,
      FrameLayout loadDataProgress, ConstraintLayout mainLay,
      RelativeLayout oldPassLay, RelativeLayout passLay,
      ImageView showConfirmPass, ImageView showOldPass,
      ImageView showPass) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.confirmPassLay = confirmPassLay;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.edtConfirmPass = edtConfirmPass;
    this.edtOldPass = edtOldPass;
    this.edtPass = edtPass;
    this.errorTv = errorTv;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.loadDataProgress = loadDataProgress;
    this.mainLay = mainLay;
    this.oldPassLay = oldPassLay;
    this.passLay = passLay;
    this.showConfirmPass = showConfirmPass;
    this.showOldPass = showOldPass;
    this.showPass = showPass;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangePassFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangePassFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by hand, so parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.change_pass_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangePassFragBinding bind(View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, which is the id the exception reports.
    int id;
    // Any lookup that returns null leaves the labeled block early, skipping the constructor and
    // reaching the throw below. Only a run in which every lookup succeeds returns a binding.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.confirm_pass_lay;
      RelativeLayout confirmPassLay = (RelativeLayout) rootView.findViewById(id);
      if (confirmPassLay == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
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

      id = R.id.edt_old_pass;
      EditText edtOldPass = (EditText) rootView.findViewById(id);
      if (edtOldPass == null) {
        break missingId;
      }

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

      id = R.id.header_lay;
      // Fetched as a plain View, because the caller receives its binding class rather than a
      // widget type.
      View headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }
      // Bound as soon as it is found, before header_logo is checked, so this call runs even when a
      // later view turns out to be missing.
      CpHeaderBinding binding_headerLay = CpHeaderBinding.bind(headerLay);

      id = R.id.header_logo;
      ImageView headerLogo = (ImageView) rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.loadDataProgress;
      FrameLayout loadDataProgress = (FrameLayout) rootView.findViewById(id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // The root doubles as mainLay, so no lookup or null check is done for it.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.old_pass_lay;
      RelativeLayout oldPassLay = (RelativeLayout) rootView.findViewById(id);
      if (oldPassLay == null) {
        break missingId;
      }

      id = R.id.pass_lay;
      RelativeLayout passLay = (RelativeLayout) rootView.findViewById(id);
      if (passLay == null) {
        break missingId;
      }

      id = R.id.show_confirm_pass;
      ImageView showConfirmPass = (ImageView) rootView.findViewById(id);
      if (showConfirmPass == null) {
        break missingId;
      }

      id = R.id.show_old_pass;
      ImageView showOldPass = (ImageView) rootView.findViewById(id);
      if (showOldPass == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = (ImageView) rootView.findViewById(id);
      if (showPass == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once as rootView and once as mainLay. A root
      // of any other class fails with ClassCastException at the earlier cast for mainLay, before
      // this line runs.
      return new ChangePassFragBinding((ConstraintLayout) rootView, btnContinue, confirmPassLay,
          desc, desc1, desc2, desc3, edtConfirmPass, edtOldPass, edtPass, errorTv,
          binding_headerLay, headerLogo, loadDataProgress, mainLay, oldPassLay, passLay,
          showConfirmPass, showOldPass, showPass);
    }
    // Example: if every view down to error_tv is present but header_lay is not, id still equals
    // R.id.header_lay. The message then ends with the resource name of header_lay, and
    // CpHeaderBinding.bind() is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
