/*
 * Binds search_result_grid_item, a ConstraintLayout root holding a card, an included info section,
 * an image and a title. inflate creates the tree and bind finds each child in order. The info
 * section is wrapped in its own InfoIconLayoutBinding, and the root is exposed as listItem. A
 * missing required view makes bind throw with that view's id.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class SearchResultGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Binding built in bind from the view with id info_section rather than kept as a raw view.
   */
  @NonNull
  public final InfoIconLayoutBinding infoSection;

  @NonNull
  public final ImageView itemIcon;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView tvTitle;

  private SearchResultGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull InfoIconLayoutBinding infoSection,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout listItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoSection = infoSection;
    this.itemIcon = itemIcon;
    this.listItem = listItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate so the returned view is the item root that bind casts.
    View root = inflater.inflate(R.layout.search_result_grid_item, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go card_view, info_section, item_icon, tv_title; if item_icon and tv_title are both
    // missing, the message names item_icon.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_section;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // Only the info section's root is found here; its inner views are resolved by
      // InfoIconLayoutBinding.bind.
      InfoIconLayoutBinding binding_infoSection = InfoIconLayoutBinding.bind(infoSection);

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left at item_icon until tv_title is assigned.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SearchResultGridItemBinding((ConstraintLayout) rootView, cardView,
          binding_infoSection, itemIcon, listItem, tvTitle);
    }
    // The id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
