/*
 * View binding for changepass_main_frag, whose root is a FrameLayout with no child views exposed.
 * bind() only checks for null and wraps the root.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class ChangepassMainFragBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ChangepassMainFragBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChangepassMainFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangepassMainFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changepass_main_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangepassMainFragBinding bind(View rootView) {
    // This is the only check bind() makes. With no child lookups, a null root would otherwise pass
    // the cast unnoticed, so it is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangepassMainFragBinding((FrameLayout) rootView);
  }
}
