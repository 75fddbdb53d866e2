/*
 * Binds the feedback_completed layout, a ConstraintLayout with a back-to-home button, a done image
 * and a thanks text. It can be inflated on its own. FeedbackFragmentBinding also calls bind on one
 * of its own views, so an exception thrown here also comes out of that outer bind.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class FeedbackCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView txtThanksHint;

  private FeedbackCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackToHome, @NonNull ImageView ivDone, @NonNull TextView txtThanksHint) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.ivDone = ivDone;
    this.txtThanksHint = txtThanksHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, and bind
    // needs that root for its cast. Attaching is then done by hand, only on request.
    View root = inflater.inflate(R.layout.feedback_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order button, image, text. The first one missing ends the block, with
      // id still naming it.
      id = R.id.btn_back_to_home;
      Button btnBackToHome = rootView.findViewById(id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.txt_thanks_hint;
      TextView txtThanksHint = rootView.findViewById(id);
      if (txtThanksHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all three children exist.
      return new FeedbackCompletedBinding((ConstraintLayout) rootView, btnBackToHome, ivDone,
          txtThanksHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
