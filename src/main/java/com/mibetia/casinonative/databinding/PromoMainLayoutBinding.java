/*
 * Gives typed access to promo_main_layout: two RecyclerViews, an included header, an empty-state
 * image and message, and a progress bar. The inflate methods create the tree and pass it to bind.
 * bind checks each child in order, wraps the included header in its own OtherScreenHeaderBinding,
 * and takes mainLay from the root itself. Callers reach the views inside the header through
 * headerSection rather than through fields on this class.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

/**
 * Binding class for promo_main_layout.xml.
 */
public final class PromoMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterItemList;

  @NonNull
  public final RecyclerView filteredList;

  /**
   * Holds a nested binding, not a view. That binding's root is the view found under
   * header_section.
   */
  @NonNull
  public final OtherScreenHeaderBinding headerSection;

  /**
   * The same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatImageView noPromoImage;

  @NonNull
  public final AppCompatTextView noPromoMessage;

  @NonNull
  public final ProgressBar progressBar;

  private PromoMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterItemList, @NonNull RecyclerView filteredList,
      @NonNull OtherScreenHeaderBinding headerSection, @NonNull ConstraintLayout mainLay,
      @NonNull AppCompatImageView noPromoImage, @NonNull AppCompatTextView noPromoMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.filterItemList = filterItemList;
    this.filteredList = filteredList;
    this.headerSection = headerSection;
    this.mainLay = mainLay;
    this.noPromoImage = noPromoImage;
    this.noPromoMessage = noPromoMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.promo_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filter_item_list;
      RecyclerView filterItemList = ViewBindings.findChildViewById(rootView, id);
      if (filterItemList == null) {
        break missingId;
      }

      id = R.id.filtered_list;
      RecyclerView filteredList = ViewBindings.findChildViewById(rootView, id);
      if (filteredList == null) {
        break missingId;
      }

      id = R.id.header_section;
      // This checks only that the header_section container exists. The views inside it are checked
      // by OtherScreenHeaderBinding.bind, so a missing inner view is reported from that call and
      // not by this method's message.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      OtherScreenHeaderBinding binding_headerSection = OtherScreenHeaderBinding.bind(headerSection);

      // A cast of the root rather than a lookup, so it has no id check and cannot break out of the
      // block.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // filterItemList and filteredList are both RecyclerView, so swapping them here would compile
      // but hand each list the other's view.
      return new PromoMainLayoutBinding((ConstraintLayout) rootView, filterItemList, filteredList,
          binding_headerSection, mainLay, noPromoImage, noPromoMessage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
