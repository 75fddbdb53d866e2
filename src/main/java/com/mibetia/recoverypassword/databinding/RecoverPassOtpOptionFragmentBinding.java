/*
 * Gives typed access to recover_pass_otp_option_fragment, where the user picks how the code is
 * sent. inflate loads the layout, attaches it when asked, and passes the root to bind. bind
 * requires six views and throws on the first that is missing. The rbMail and rbSms radio buttons
 * carry the choice, and the remaining views handle continuing, closing and showing errors or
 * progress.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

/**
 * Binding for recover_pass_otp_option_fragment.
 */
public final class RecoverPassOtpOptionFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnContinue;

  public final ImageView closeIcon;

  public final TextView errorTv;

  public final FrameLayout loadDataProgress;

  /**
   * The two radio buttons are found separately by id. Whether checking one clears the other
   * depends on the layout grouping them, not on this class.
   */
  public final RadioButton rbMail;

  public final RadioButton rbSms;

  private RecoverPassOtpOptionFragmentBinding(FrameLayout rootView, Button btnContinue, ImageView closeIcon, TextView errorTv, FrameLayout loadDataProgress, RadioButton rbMail, RadioButton rbSms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeIcon = closeIcon;
    this.errorTv = errorTv;
    this.loadDataProgress = loadDataProgress;
    this.rbMail = rbMail;
    this.rbSms = rbSms;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecoverPassOtpOptionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecoverPassOtpOptionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, if requested, is a separate
    // addView step.
    View root = inflater.inflate(R.layout.recover_pass_otp_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if a required id is missing, and that can happen after the
    // root has already been added to parent.
    return bind(root);
  }

  public static RecoverPassOtpOptionFragmentBinding bind(View rootView) {
    int id;
    // The first view missing breaks out with id naming it.
    missingId: {
      // The views are tested in alphabetical id order, ending with rb_mail and rb_sms. A layout
      // lacking both radio buttons reports only rb_mail.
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

      id = R.id.rb_mail;
      RadioButton rbMail = (RadioButton) rootView.findViewById(id);
      if (rbMail == null) {
        break missingId;
      }

      id = R.id.rb_sms;
      RadioButton rbSms = (RadioButton) rootView.findViewById(id);
      if (rbSms == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a FrameLayout fails with
      // ClassCastException rather than a missing-view message.
      return new RecoverPassOtpOptionFragmentBinding((FrameLayout) rootView, btnContinue, closeIcon, errorTv, loadDataProgress, rbMail, rbSms);
    }
    // Builds the message from the resource name of the id that failed, not from the field name.
    // For example, rbSms appears as rb_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
