/*
 * Gives typed access to reset_pass_confirm_fragment, which needs only a continue button and a
 * close icon. inflate loads the layout and, when asked, adds it to the parent before passing it to
 * bind. bind finds the two views by id and throws naming the first one it cannot find.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

/**
 * Binding for reset_pass_confirm_fragment.
 */
public final class ResetPassConfirmFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnContinue;

  public final ImageView closeIcon;

  /**
   * Only two child views are kept. Other views in the layout, if any, are not reachable through
   * this binding.
   */
  private ResetPassConfirmFragmentBinding(FrameLayout rootView, Button btnContinue, ImageView closeIcon) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeIcon = closeIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ResetPassConfirmFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResetPassConfirmFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument means attaching is left to the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reset_pass_confirm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResetPassConfirmFragmentBinding bind(View rootView) {
    int id;
    // The first view missing breaks out with id naming it.
    missingId: {
      // btn_continue is checked before close_icon, so it is the one named when both are missing.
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

      // A root that is not a FrameLayout fails at this cast only after both child lookups have
      // succeeded.
      return new ResetPassConfirmFragmentBinding((FrameLayout) rootView, btnContinue, closeIcon);
    }
    // getResourceName maps the failed id back to its name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
