/*
 * Wraps casino_main_layout, giving typed access to its FrameLayout frame_lay and to the root
 * ConstraintLayout, held privately as rootView and publicly as mainLay. inflate() creates the tree
 * and defers to bind(), which requires frame_lay to exist.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CasinoMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final ConstraintLayout mainLay;

  private CasinoMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLay, @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.frameLay = frameLay;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; the addView below attaches it
    // when requested and throws if the parent is null.
    View root = inflater.inflate(R.layout.casino_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_lay;
      FrameLayout frameLay = ViewBindings.findChildViewById(rootView, id);
      if (frameLay == null) {
        break missingId;
      }

      // The root is reused instead of searched, since findChildViewById never returns the view it
      // starts from.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new CasinoMainLayoutBinding((ConstraintLayout) rootView, frameLay, mainLay);
    }
    // A tree without frame_lay ends here with "Missing required view with ID:
    // com.mibetia.casinonative:id/frame_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
