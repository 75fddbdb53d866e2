/*
 * Holds typed references to the views of promo_details_fragment through 26 public view fields.
 * Both inflate methods create the tree and pass its root to bind. bind looks up 25 children by id
 * in a fixed order, throws at the first one that is absent, and takes mainLay from the root
 * itself. On success it passes everything to the private constructor. The instance then only hands
 * back references: it sets no text, images, adapters or visibility.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

/**
 * Binding class for promo_details_fragment.
 */
public final class PromoDetailsFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. mainLay refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton classificationButton;

  @NonNull
  public final Guideline guide20;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView leftArrow1;

  /**
   * Not looked up by id. It is the root itself, so it can never trigger the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatImageView noPromoImage;

  @NonNull
  public final AppCompatTextView noPromoMessage;

  /**
   * Unlike mainLay, this ConstraintLayout is found as a child by id, so it is a separate view from
   * the root.
   */
  @NonNull
  public final ConstraintLayout participateBtnView;

  @NonNull
  public final AppCompatTextView participateButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView promoActivStatus;

  @NonNull
  public final AppCompatTextView promoExpiry;

  @NonNull
  public final AppCompatImageView promoImage;

  @NonNull
  public final AppCompatImageView promoImage1;

  @NonNull
  public final AppCompatTextView promoSummary;

  /**
   * Both RecyclerView fields, this one and stepperRecyclerview, are stored as found. This class
   * attaches no adapter or layout manager, so callers must do that before any items show.
   */
  @NonNull
  public final RecyclerView promoTags;

  @NonNull
  public final AppCompatTextView promoTitle;

  @NonNull
  public final AppCompatTextView promoTitle1;

  @NonNull
  public final AppCompatTextView scarcityMessage;

  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * shortTitleView, view1 and view2 are typed as plain View, so any view with the id is accepted.
   * For the typed fields, a view of another class fails with ClassCastException at its assignment
   * in bind.
   */
  @NonNull
  public final View shortTitleView;

  @NonNull
  public final AppCompatTextView spinsAvailableButton;

  @NonNull
  public final RecyclerView stepperRecyclerview;

  @NonNull
  public final AppCompatButton termsConditionsButton;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order must match the call at the end of bind exactly. Nine of the parameters are
   * AppCompatTextView, so swapping two of them would still compile but would wire the wrong views
   * to the fields.
   */
  private PromoDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton classificationButton, @NonNull Guideline guide20,
      @NonNull ImageView leftArrow, @NonNull ImageView leftArrow1,
      @NonNull ConstraintLayout mainLay, @NonNull AppCompatImageView noPromoImage,
      @NonNull AppCompatTextView noPromoMessage, @NonNull ConstraintLayout participateBtnView,
      @NonNull AppCompatTextView participateButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView promoActivStatus, @NonNull AppCompatTextView promoExpiry,
      @NonNull AppCompatImageView promoImage, @NonNull AppCompatImageView promoImage1,
      @NonNull AppCompatTextView promoSummary, @NonNull RecyclerView promoTags,
      @NonNull AppCompatTextView promoTitle, @NonNull AppCompatTextView promoTitle1,
      @NonNull AppCompatTextView scarcityMessage, @NonNull NestedScrollView scrollView2,
      @NonNull View shortTitleView, @NonNull AppCompatTextView spinsAvailableButton,
      @NonNull RecyclerView stepperRecyclerview, @NonNull AppCompatButton termsConditionsButton,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.classificationButton = classificationButton;
    this.guide20 = guide20;
    this.leftArrow = leftArrow;
    this.leftArrow1 = leftArrow1;
    this.mainLay = mainLay;
    this.noPromoImage = noPromoImage;
    this.noPromoMessage = noPromoMessage;
    this.participateBtnView = participateBtnView;
    this.participateButton = participateButton;
    this.progressBar = progressBar;
    this.promoActivStatus = promoActivStatus;
    this.promoExpiry = promoExpiry;
    this.promoImage = promoImage;
    this.promoImage1 = promoImage1;
    this.promoSummary = promoSummary;
    this.promoTags = promoTags;
    this.promoTitle = promoTitle;
    this.promoTitle1 = promoTitle1;
    this.scarcityMessage = scarcityMessage;
    this.scrollView2 = scrollView2;
    this.shortTitleView = shortTitleView;
    this.spinsAvailableButton = spinsAvailableButton;
    this.stepperRecyclerview = stepperRecyclerview;
    this.termsConditionsButton = termsConditionsButton;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching waits for the flag, and a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.promo_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run top to bottom, and the block breaks at the first null. For example, if both
      // progress_bar and view2 are absent, the message names progress_bar, because the view2 check
      // is never reached.
      id = R.id.classification_button;
      AppCompatButton classificationButton = ViewBindings.findChildViewById(rootView, id);
      if (classificationButton == null) {
        break missingId;
      }

      id = R.id.guide20;
      Guideline guide20 = ViewBindings.findChildViewById(rootView, id);
      if (guide20 == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.left_arrow1;
      ImageView leftArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow1 == null) {
        break missingId;
      }

      // A cast rather than a lookup, so there is no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.no_promo_image;
      AppCompatImageView noPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (noPromoImage == null) {
        break missingId;
      }

      id = R.id.no_promo_message;
      AppCompatTextView noPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (noPromoMessage == null) {
        break missingId;
      }

      // Looked up as a descendant by id, which is why it can be a ConstraintLayout distinct from
      // the root.
      id = R.id.participate_btn_view;
      ConstraintLayout participateBtnView = ViewBindings.findChildViewById(rootView, id);
      if (participateBtnView == null) {
        break missingId;
      }

      id = R.id.participate_button;
      AppCompatTextView participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.promo_image1;
      AppCompatImageView promoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (promoImage1 == null) {
        break missingId;
      }

      id = R.id.promo_summary;
      AppCompatTextView promoSummary = ViewBindings.findChildViewById(rootView, id);
      if (promoSummary == null) {
        break missingId;
      }

      id = R.id.promo_tags;
      RecyclerView promoTags = ViewBindings.findChildViewById(rootView, id);
      if (promoTags == null) {
        break missingId;
      }

      id = R.id.promo_title;
      AppCompatTextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.promo_title1;
      AppCompatTextView promoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle1 == null) {
        break missingId;
      }

      id = R.id.scarcity_message;
      AppCompatTextView scarcityMessage = ViewBindings.findChildViewById(rootView, id);
      if (scarcityMessage == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.short_title_view;
      View shortTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shortTitleView == null) {
        break missingId;
      }

      id = R.id.spins_available_button;
      AppCompatTextView spinsAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (spinsAvailableButton == null) {
        break missingId;
      }

      id = R.id.stepper_recyclerview;
      RecyclerView stepperRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stepperRecyclerview == null) {
        break missingId;
      }

      id = R.id.terms_conditions_button;
      AppCompatButton termsConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsButton == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again and the same root object is passed for both the root and mainLay.
      // The remaining arguments follow the constructor's order.
      return new PromoDetailsFragmentBinding((ConstraintLayout) rootView, classificationButton,
          guide20, leftArrow, leftArrow1, mainLay, noPromoImage, noPromoMessage,
          participateBtnView, participateButton, progressBar, promoActivStatus, promoExpiry,
          promoImage, promoImage1, promoSummary, promoTags, promoTitle, promoTitle1,
          scarcityMessage, scrollView2, shortTitleView, spinsAvailableButton, stepperRecyclerview,
          termsConditionsButton, view1, view2);
    }
    // getResourceName turns the last id that was tried into a readable package:id/name string, so
    // the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
