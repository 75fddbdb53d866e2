/*
 * Binds recovery_password_fragment, whose only referenced view is its root. inflate loads the
 * layout and optionally attaches it, and bind just wraps the root. A layout change that adds ids
 * needs no change here unless code must reach those views through the binding.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

/**
 * Binding for recovery_password_fragment.
 */
public final class RecoveryPasswordFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  private RecoveryPasswordFragmentBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecoveryPasswordFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecoveryPasswordFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recovery_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecoveryPasswordFragmentBinding bind(View rootView) {
    // There are no child lookups, so only a null root is rejected. A root that is not a
    // FrameLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RecoveryPasswordFragmentBinding((FrameLayout) rootView);
  }
}
