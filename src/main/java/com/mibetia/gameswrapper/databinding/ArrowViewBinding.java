/*
 * View binding for the arrow_view layout: a FrameLayout root holding one ImageView with the id
 * icon. inflate() always inflates without attaching, attaches by hand if asked, then hands the
 * tree to bind(). bind() looks up the icon and fails fast when it is absent.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class ArrowViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  private ArrowViewBinding(FrameLayout rootView, ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArrowViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArrowViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from it.
    // Attaching happens on the next line, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.arrow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArrowViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ArrowViewBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
