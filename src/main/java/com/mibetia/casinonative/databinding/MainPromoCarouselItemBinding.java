/*
 * Holds typed references to the views of the main_promo_carousel_item layout: the root
 * ConstraintLayout, an inner content layout, a participate button, an image, a tag RecyclerView,
 * several text views and a plain View. inflate builds the tree and hands it to bind. bind resolves
 * each child in a fixed order and stops at the first one that is absent, reporting its resource
 * name in a NullPointerException. The root is cast rather than looked up, so it appears twice: as
 * the private root and as mainLay.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class MainPromoCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Not a child lookup: bind assigns the root itself here, so mainLay is the same object that
   * getRoot returns.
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
  public final AppCompatTextView promoSummary;

  @NonNull
  public final RecyclerView promoTags;

  @NonNull
  public final AppCompatTextView promoTerms;

  @NonNull
  public final AppCompatTextView promoTitle;

  @NonNull
  public final AppCompatTextView scarcityMessage;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view1;

  private MainPromoCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout mainLay,
      @NonNull AppCompatButton participateButton, @NonNull AppCompatTextView promoActivStatus,
      @NonNull AppCompatTextView promoExpiry, @NonNull AppCompatImageView promoImage,
      @NonNull AppCompatTextView promoSummary, @NonNull RecyclerView promoTags,
      @NonNull AppCompatTextView promoTerms, @NonNull AppCompatTextView promoTitle,
      @NonNull AppCompatTextView scarcityMessage, @NonNull View view1) {
    this.rootView = rootView;
    this.content = content;
    this.mainLay = mainLay;
    this.participateButton = participateButton;
    this.promoActivStatus = promoActivStatus;
    this.promoExpiry = promoExpiry;
    this.promoImage = promoImage;
    this.promoSummary = promoSummary;
    this.promoTags = promoTags;
    this.promoTerms = promoTerms;
    this.promoTitle = promoTitle;
    this.scarcityMessage = scarcityMessage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromoCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromoCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent,
    // while attaching is decided by attachToParent. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.main_promo_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromoCarouselItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id always holds the id being checked, so after a break it names the first missing view in
    // lookup order. For example, if promo_expiry and promo_title are both absent, the break
    // happens at promo_expiry and the message names only promo_expiry.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is taken as mainLay without a search. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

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

      id = R.id.promo_summary;
      AppCompatTextView promoSummary = ViewBindings.findChildViewById(rootView, id);
      if (promoSummary == null) {
        break missingId;
      }

      id = R.id.promo_tags;
      // The RecyclerView is only found here; this binding sets no adapter or layout manager on it.
      RecyclerView promoTags = ViewBindings.findChildViewById(rootView, id);
      if (promoTags == null) {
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

      id = R.id.scarcity_message;
      AppCompatTextView scarcityMessage = ViewBindings.findChildViewById(rootView, id);
      if (scarcityMessage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every @NonNull field of the new binding
      // is set.
      return new MainPromoCarouselItemBinding((ConstraintLayout) rootView, content, mainLay,
          participateButton, promoActivStatus, promoExpiry, promoImage, promoSummary, promoTags,
          promoTerms, promoTitle, scarcityMessage, view1);
    }
    // Turns the numeric id into its package-qualified resource name, for example one ending in
    // id/promo_tags, so the error tells which view in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
