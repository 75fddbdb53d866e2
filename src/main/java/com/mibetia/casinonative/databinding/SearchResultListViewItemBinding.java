/*
 * Binds one row of the search_result_list_view_item layout: a card with an icon, a title, a
 * description, an arrow and a nested RecyclerView of tags. inflate builds the row and passes its
 * root to bind. bind resolves the six children by id, casts the root, and returns the binding or
 * throws with the name of the first missing view.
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

public final class SearchResultListViewItemBinding implements ViewBinding {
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

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final RecyclerView tagsList;

  private SearchResultListViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull CardView cardView, @NonNull TextView catDesc,
      @NonNull TextView catTitle, @NonNull ImageView itemIcon, @NonNull ConstraintLayout listItem,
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
  public static SearchResultListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the row is attached by hand so bind gets the row's
    // own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.search_result_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultListViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run arrow, card_view, cat_desc, cat_title, item_icon, tags_list, and the first
      // null ends the search. For example, if both cat_title and tags_list are absent, the message
      // names cat_title.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_view;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // of another class causes ClassCastException rather than the missing-id error.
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

      // Cast before tags_list is checked, so a root that is not a ConstraintLayout fails here
      // first.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      return new SearchResultListViewItemBinding((ConstraintLayout) rootView, arrow, cardView,
          catDesc, catTitle, itemIcon, listItem, tagsList);
    }
    // id is the one set just before the failed lookup; getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
