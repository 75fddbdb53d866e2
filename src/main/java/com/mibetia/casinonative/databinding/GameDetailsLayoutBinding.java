/*
 * Binds the game_details_layout tree: two buttons inside a row layout, header and description
 * texts, an image, a progress bar, a no-data text, a second image and an included header section,
 * each held in a final field. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up ten children in a fixed order, turns the header section into its own binding, and
 * throws on the first one absent. The root serves as both getRoot() and mainLay.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class GameDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGioca;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final Button btnProva;

  @NonNull
  public final TextView detailHeader;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailsDesc;

  @NonNull
  public final OtherScreenHeaderBinding headerSection;

  @NonNull
  public final ProgressBar loadDataProgress;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView prefBtn;

  private GameDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGioca,
      @NonNull LinearLayout btnLay, @NonNull Button btnProva, @NonNull TextView detailHeader,
      @NonNull ImageView detailImg, @NonNull TextView detailsDesc,
      @NonNull OtherScreenHeaderBinding headerSection, @NonNull ProgressBar loadDataProgress,
      @NonNull ConstraintLayout mainLay, @NonNull TextView noData, @NonNull ImageView prefBtn) {
    this.rootView = rootView;
    this.btnGioca = btnGioca;
    this.btnLay = btnLay;
    this.btnProva = btnProva;
    this.detailHeader = detailHeader;
    this.detailImg = detailImg;
    this.detailsDesc = detailsDesc;
    this.headerSection = headerSection;
    this.loadDataProgress = loadDataProgress;
    this.mainLay = mainLay;
    this.noData = noData;
    this.prefBtn = prefBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.game_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first is
    // reported: with detail_img and no_data both absent, the message names id/detail_img.
    missingId: {
      id = R.id.btn_gioca;
      Button btnGioca = ViewBindings.findChildViewById(rootView, id);
      if (btnGioca == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btn_prova;
      Button btnProva = ViewBindings.findChildViewById(rootView, id);
      if (btnProva == null) {
        break missingId;
      }

      id = R.id.detail_header;
      TextView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.details_desc;
      TextView detailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (detailsDesc == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a failure inside it surfaces before
      // a later absent view such as no_data is ever checked.
      OtherScreenHeaderBinding binding_headerSection = OtherScreenHeaderBinding.bind(headerSection);

      id = R.id.loadDataProgress;
      ProgressBar loadDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // The root is cast midway, after eight children have been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pref_btn;
      ImageView prefBtn = ViewBindings.findChildViewById(rootView, id);
      if (prefBtn == null) {
        break missingId;
      }

      return new GameDetailsLayoutBinding((ConstraintLayout) rootView, btnGioca, btnLay, btnProva,
          detailHeader, detailImg, detailsDesc, binding_headerSection, loadDataProgress, mainLay,
          noData, prefBtn);
    }
    // getResourceName turns the saved id into its package:type/name form, so the message shows a
    // readable id name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
