/*
 * Binds recovery_username_fragment and exposes nothing but its root FrameLayout. inflate loads the
 * layout, adds it to a parent only when asked, and passes it to bind, which checks for null and
 * wraps it.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

/**
 * Binding for recovery_username_fragment.
 */
public final class RecoveryUsernameFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  private RecoveryUsernameFragmentBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecoveryUsernameFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecoveryUsernameFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recovery_username_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecoveryUsernameFragmentBinding bind(View rootView) {
    // The only check is that a root was passed at all. A root that is not a FrameLayout fails with
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RecoveryUsernameFragmentBinding((FrameLayout) rootView);
  }
}
