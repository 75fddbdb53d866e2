/*
 * Binds the main_promo_list_item layout: the root ConstraintLayout, also exposed as mainLay, plus
 * a priority image, a RecyclerView of promos and a tab label. bind casts the root first, then
 * looks up the three children in order. It throws a NullPointerException that names the first
 * missing id. inflate only creates the tree and delegates to bind.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class MainPromoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatImageView priorityImage;

  @NonNull
  public final RecyclerView promoList;

  @NonNull
  public final AppCompatTextView promoTabLabel;

  private MainPromoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLay, @NonNull AppCompatImageView priorityImage,
      @NonNull RecyclerView promoList, @NonNull AppCompatTextView promoTabLabel) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.priorityImage = priorityImage;
    this.promoList = promoList;
    this.promoTabLabel = promoTabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is decided by attachToParent. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_promo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromoListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before id is first assigned. If it fails, the ClassCastException leaves the
      // block, so the error path never reads an unset id.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.priority_image;
      AppCompatImageView priorityImage = ViewBindings.findChildViewById(rootView, id);
      if (priorityImage == null) {
        break missingId;
      }

      id = R.id.promo_list;
      RecyclerView promoList = ViewBindings.findChildViewById(rootView, id);
      if (promoList == null) {
        break missingId;
      }

      id = R.id.promo_tab_label;
      AppCompatTextView promoTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoTabLabel == null) {
        break missingId;
      }

      // Reached only when priority_image, promo_list and promo_tab_label were all found.
      return new MainPromoListItemBinding((ConstraintLayout) rootView, mainLay, priorityImage,
          promoList, promoTabLabel);
    }
    // id still holds the failed lookup. For example, it is promo_list if priority_image was found
    // but promo_list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
