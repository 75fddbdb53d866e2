/*
 * Wraps the banner_item layout, exposing its ImageView images and Button promoBtn beside the
 * ConstraintLayout root. inflate() creates the view tree and hands it to bind(), which resolves
 * the children in a fixed order and builds the binding only when all are found.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView images;

  @NonNull
  public final Button promoBtn;

  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView images,
      @NonNull Button promoBtn) {
    this.rootView = rootView;
    this.images = images;
    this.promoBtn = promoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent is honoured by the addView below
    // instead.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in order, images then promo_btn; id always holds the one being looked up, so
    // after a break it names the first missing view.
    missingId: {
      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.promo_btn;
      Button promoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoBtn == null) {
        break missingId;
      }

      return new BannerItemBinding((ConstraintLayout) rootView, images, promoBtn);
    }
    // getResourceName returns the full resource name; with promo_btn missing the message reads
    // "Missing required view with ID: com.mibetia.casinonative:id/promo_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
