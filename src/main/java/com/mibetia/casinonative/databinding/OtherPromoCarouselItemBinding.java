/*
 * Binds the other_promo_carousel_item layout, whose root is a CardView rather than a
 * ConstraintLayout, so getRoot returns a CardView. Unlike the main carousel item, mainLay is a
 * child found by id under the card. There is also no summary, tag list or scarcity text. inflate
 * builds the tree and calls bind, which resolves eight children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class OtherPromoCarouselItemBinding implements ViewBinding {
  /**
   * The card root. bind casts the inflated root to CardView only after all lookups, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A descendant of the card, not the root, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatButton participateButton;

  @NonNull
  public final AppCompatTextView promoActivStatus;

  @NonNull
  public final AppCompatTextView promoExpiry;

  @NonNull
  public final AppCompatImageView promoImage;

  @NonNull
  public final AppCompatTextView promoTerms;

  @NonNull
  public final AppCompatTextView promoTitle;

  @NonNull
  public final View view1;

  private OtherPromoCarouselItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout mainLay, @NonNull AppCompatButton participateButton,
      @NonNull AppCompatTextView promoActivStatus, @NonNull AppCompatTextView promoExpiry,
      @NonNull AppCompatImageView promoImage, @NonNull AppCompatTextView promoTerms,
      @NonNull AppCompatTextView promoTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.participateButton = participateButton;
    this.promoActivStatus = promoActivStatus;
    this.promoExpiry = promoExpiry;
    this.promoImage = promoImage;
    this.promoTerms = promoTerms;
    this.promoTitle = promoTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPromoCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPromoCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only below, when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.other_promo_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPromoCarouselItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the first lookup, so a layout lacking main_lay is reported as main_lay even if
      // other views are missing too.
      id = R.id.main_lay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.participate_button;
      AppCompatButton participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = R.id.promo_activ_status;
      AppCompatTextView promoActivStatus = ViewBindings.findChildViewById(rootView, id);
      if (promoActivStatus == null) {
        break missingId;
      }

      id = R.id.promo_expiry;
      AppCompatTextView promoExpiry = ViewBindings.findChildViewById(rootView, id);
      if (promoExpiry == null) {
        break missingId;
      }

      id = R.id.promo_image;
      AppCompatImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promo_terms;
      AppCompatTextView promoTerms = ViewBindings.findChildViewById(rootView, id);
      if (promoTerms == null) {
        break missingId;
      }

      id = R.id.promo_title;
      AppCompatTextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      // view1 is a bare View that is only checked for presence, so any widget type with this id
      // passes.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The CardView cast runs last, after all eight children were found. A root of another type
      // fails here with ClassCastException, not with the missing-view error.
      return new OtherPromoCarouselItemBinding((CardView) rootView, mainLay, participateButton,
          promoActivStatus, promoExpiry, promoImage, promoTerms, promoTitle, view1);
    }
    // Builds the message from the resource name of id, so the error names the view id in the
    // layout instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
