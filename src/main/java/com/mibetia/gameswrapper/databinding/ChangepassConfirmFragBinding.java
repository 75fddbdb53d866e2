/*
 * View binding for changepass_confirm_frag: a ConstraintLayout root with a continue button, an
 * ImageView check, a TextView desc, a nested header binding and a header logo. bind() checks
 * btn_continue, check, desc, header_lay and header_logo in that order and throws for the first one
 * absent. Otherwise it returns all of them, together with the root reused as mainLay.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class ChangepassConfirmFragBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnContinue;

  public final ImageView check;

  public final TextView desc;

  public final CpHeaderBinding headerLay;

  public final ImageView headerLogo;

  public final ConstraintLayout mainLay;

  private ChangepassConfirmFragBinding(ConstraintLayout rootView,
      Button btnContinue, ImageView check, TextView desc,
      CpHeaderBinding headerLay, ImageView headerLogo,
      ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.check = check;
    this.desc = desc;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.mainLay = mainLay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangepassConfirmFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangepassConfirmFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by hand afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.changepass_confirm_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangepassConfirmFragBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }
      // The header view is bound here, before header_logo is looked up, so a missing header_logo
      // still throws after this binding was built.
      CpHeaderBinding binding_headerLay = CpHeaderBinding.bind(headerLay);

      id = R.id.header_logo;
      ImageView headerLogo = (ImageView) rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      // mainLay is the root itself, cast once more, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new ChangepassConfirmFragBinding((ConstraintLayout) rootView, btnContinue, check, desc,
          binding_headerLay, headerLogo, mainLay);
    }
    // id holds the last id tried, so the message names the first missing view. For example, if
    // check is missing, the message ends with the resource name of check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
