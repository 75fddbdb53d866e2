/*
 * Binds home_main_list_item: a header row with an icon and two title texts above a RecyclerView,
 * inside a ConstraintLayout root also exposed as mainLay. inflate builds the tree, and bind finds
 * five children in fixed order, failing with a NullPointerException that names the first one
 * absent. gamesList is handed out as found; no adapter or layout manager is set in this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class HomeMainListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout caroselHeader;

  @NonNull
  public final ImageView caroselHeaderIcon;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final TextView headerTitle1;

  @NonNull
  public final TextView headerTitle2;

  @NonNull
  public final ConstraintLayout mainLay;

  private HomeMainListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout caroselHeader, @NonNull ImageView caroselHeaderIcon,
      @NonNull RecyclerView gamesList, @NonNull TextView headerTitle1,
      @NonNull TextView headerTitle2, @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.caroselHeader = caroselHeader;
    this.caroselHeaderIcon = caroselHeaderIcon;
    this.gamesList = gamesList;
    this.headerTitle1 = headerTitle1;
    this.headerTitle2 = headerTitle2;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If carosel_header through header_title1 are all found but header_title2 is absent, id holds
    // R.id.header_title2 at the break and the message ends in id/header_title2.
    missingId: {
      id = R.id.carosel_header;
      LinearLayout caroselHeader = ViewBindings.findChildViewById(rootView, id);
      if (caroselHeader == null) {
        break missingId;
      }

      id = R.id.carosel_header_icon;
      ImageView caroselHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (caroselHeaderIcon == null) {
        break missingId;
      }

      id = R.id.games_list;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.header_title1;
      TextView headerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle1 == null) {
        break missingId;
      }

      id = R.id.header_title2;
      TextView headerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle2 == null) {
        break missingId;
      }

      // Cast after all five lookups, so a non-ConstraintLayout root throws ClassCastException only
      // once every child has been found.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new HomeMainListItemBinding((ConstraintLayout) rootView, caroselHeader,
          caroselHeaderIcon, gamesList, headerTitle1, headerTitle2, mainLay);
    }
    // getResourceName gives the package:type/name form, so the message shows the id name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
