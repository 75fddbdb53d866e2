/*
 * Gives typed access to the category_list_view_item layout: two images, a card, two text views, a
 * tag RecyclerView and the root itself. bind queries six child ids one by one and returns a fully
 * filled holder, or throws naming the first id it could not find. The cast of the root to
 * ConstraintLayout happens after item_icon and before tags_list. inflate builds the tree first and
 * reuses bind, so inflated views and views passed to bind directly go through the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CategoryListViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView catDesc;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final RecyclerView tagsList;

  private CategoryListViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView cardView, @NonNull TextView catDesc, @NonNull TextView catTitle,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout listItem,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardView = cardView;
    this.catDesc = catDesc;
    this.catTitle = catTitle;
    this.itemIcon = itemIcon;
    this.listItem = listItem;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by hand
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.category_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListViewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; if both arrow and cat_title were absent, the error
      // would name arrow because it is checked first.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cat_desc;
      TextView catDesc = ViewBindings.findChildViewById(rootView, id);
      if (catDesc == null) {
        break missingId;
      }

      id = R.id.cat_title;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, so a missing
      // tags_list would then go unreported.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      return new CategoryListViewItemBinding((ConstraintLayout) rootView, arrow, cardView, catDesc,
          catTitle, itemIcon, listItem, tagsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
