/*
 * Binds the other_promo_list_item layout: the root ConstraintLayout, also exposed as mainLay, a
 * promo RecyclerView and a tab label. bind casts the root, then finds promo_list and
 * promo_tab_label in that order. It throws a NullPointerException with the name of the first
 * missing id. inflate creates the tree and delegates to bind.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class OtherPromoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. Unlike the main list item, this layout has no priority image.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final RecyclerView promoList;

  @NonNull
  public final AppCompatTextView promoTabLabel;

  private OtherPromoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLay, @NonNull RecyclerView promoList,
      @NonNull AppCompatTextView promoTabLabel) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.promoList = promoList;
    this.promoTabLabel = promoTabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPromoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPromoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. Attaching happens only below, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.other_promo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPromoListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.promo_list;
      RecyclerView promoList = ViewBindings.findChildViewById(rootView, id);
      if (promoList == null) {
        break missingId;
      }

      // Only checked once promo_list was found, so if both are missing the error names promo_list.
      id = R.id.promo_tab_label;
      AppCompatTextView promoTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoTabLabel == null) {
        break missingId;
      }

      return new OtherPromoListItemBinding((ConstraintLayout) rootView, mainLay, promoList,
          promoTabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
