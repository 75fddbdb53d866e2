/*
 * Gives typed access to the prizewheel_bottom_dialog layout, a ConstraintLayout root that holds a
 * WebView. The inflate methods create the tree and pass it to bind, which checks that the WebView
 * exists and stores it together with the root.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

/**
 * Binding class for the prizewheel_bottom_dialog.xml layout.
 */
public final class PrizewheelBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it by casting the root, because the child
   * search it uses for the other views looks below the root and not at the root itself.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final WebView webview;

  private PrizewheelBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sheetLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.sheetLayout = sheetLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizewheelBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizewheelBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.prizewheel_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizewheelBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      // The WebView is the only lookup, so it is the only id a failure here can report. The
      // message carries the resource name rather than the raw int.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new PrizewheelBottomDialogBinding((ConstraintLayout) rootView, sheetLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
