/*
 * Binds search_list_item, whose ConstraintLayout root holds two images, two text views and a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind, which finds each
 * child by id in a fixed order. The root is exposed both through getRoot and as mainLay. The first
 * child not found stops binding with an exception naming its id.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caroselHeaderIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  /**
   * Same object as the root, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView searchText;

  /**
   * A LinearLayout child; bind fails with ClassCastException if the view carrying this id is not a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout titleHeader;

  private SearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caroselHeaderIcon, @NonNull ImageView close,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout mainLay,
      @NonNull TextView searchText, @NonNull LinearLayout titleHeader) {
    this.rootView = rootView;
    this.caroselHeaderIcon = caroselHeaderIcon;
    this.close = close;
    this.headerTitle = headerTitle;
    this.mainLay = mainLay;
    this.searchText = searchText;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the view returned here is the item root and bind can
    // cast it.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    // Requires a non-null parent when attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run carosel_header_icon, close, header_title, search_text, title_header. If close
    // and title_header are both missing, the message names close because the block is left at the
    // first failure.
    missingId: {
      id = R.id.carosel_header_icon;
      ImageView caroselHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (caroselHeaderIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // No lookup here, so id still holds header_title's value until search_text is assigned.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // All five children were found; the cast then requires the root to be a ConstraintLayout.
      return new SearchListItemBinding((ConstraintLayout) rootView, caroselHeaderIcon, close,
          headerTitle, mainLay, searchText, titleHeader);
    }
    // The numeric id left by the failing step is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
