/*
 * Binds the casino_legend_layout view tree, which pairs a nested header with a WebView and a
 * ProgressBar named pageLoading under a ConstraintLayout root. bind() resolves header_lay first
 * and turns it into a CasinoMainHeaderBinding, then finds pageLoading and webview; any gap aborts
 * with a NullPointerException naming the ID. inflate() only builds the tree and calls bind().
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CasinoLegendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CasinoMainHeaderBinding headerLay;

  @NonNull
  public final ProgressBar pageLoading;

  @NonNull
  public final WebView webview;

  private CasinoLegendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CasinoMainHeaderBinding headerLay, @NonNull ProgressBar pageLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.pageLoading = pageLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoLegendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoLegendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_legend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoLegendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_lay;
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      // Delegating here makes the header's own children required as well; a header lacking login,
      // for example, fails inside CasinoMainHeaderBinding.bind before pageLoading is checked.
      CasinoMainHeaderBinding binding_headerLay = CasinoMainHeaderBinding.bind(headerLay);

      id = R.id.pageLoading;
      ProgressBar pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new CasinoLegendLayoutBinding((ConstraintLayout) rootView, binding_headerLay,
          pageLoading, webview);
    }
    // A tree without the WebView ends here with "Missing required view with ID:
    // com.mibetia.casinonative:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
