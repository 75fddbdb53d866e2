/*
 * Wraps the promo_rankings_fragment layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind finds each required child by id, builds the nested header binding and stores everything in
 * an immutable instance. bind can also be called directly on a tree that is already inflated. The
 * root must be a ConstraintLayout, and a missing required view stops construction with an
 * exception naming that id.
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

public final class PromoRankingsFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also exposed as mainLay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterItemList;

  @NonNull
  public final RecyclerView filteredList;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Binding for the included header layout, built in bind from the view with id header_section
   * rather than kept as a raw view.
   */
  @NonNull
  public final OtherScreenHeaderBinding headerSection;

  /**
   * Same object as the root view, because bind casts rootView itself instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView userText;

  private PromoRankingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterItemList, @NonNull RecyclerView filteredList,
      @NonNull ConstraintLayout header, @NonNull OtherScreenHeaderBinding headerSection,
      @NonNull ConstraintLayout mainLay, @NonNull AppCompatTextView pointsText,
      @NonNull AppCompatTextView positionText, @NonNull AppCompatTextView userText) {
    this.rootView = rootView;
    this.filterItemList = filterItemList;
    this.filteredList = filteredList;
    this.header = header;
    this.headerSection = headerSection;
    this.mainLay = mainLay;
    this.pointsText = pointsText;
    this.positionText = positionText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoRankingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoRankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root for bind rather than the
    // parent. The parent is still passed so the root's layout params are created from it.
    View root = inflater.inflate(R.layout.promo_rankings_fragment, parent, false);
    // A true flag needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoRankingsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the view that
    // failed. Checks run in field order, so with both points_text and user_text missing the
    // message names points_text.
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

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Only the included layout's root is found here; the views inside it are resolved by the
      // nested binding's own bind.
      OtherScreenHeaderBinding binding_headerSection = OtherScreenHeaderBinding.bind(headerSection);

      // This is a cast, not a lookup, so id is left unchanged; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.points_text;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.position_text;
      AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.user_text;
      AppCompatTextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new PromoRankingsFragmentBinding((ConstraintLayout) rootView, filterItemList,
          filteredList, header, binding_headerSection, mainLay, pointsText, positionText, userText);
    }
    // Runs only after a break, because success returns from inside the block; getResourceName
    // turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
