/*
 * Wraps category_main_list_item, whose root holds an ImageView and a RecyclerView of games. bind
 * finds casino_legand and games_list by id, casts the root to ConstraintLayout, and returns a
 * holder with final fields. When either id is absent it throws with that id's resource name
 * instead. inflate produces the view tree and defers to bind for the checks.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CategoryMainListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView casinoLegand;

  @NonNull
  public final RecyclerView gamesList;

  /**
   * The root once more, exposed under its own name; it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  private CategoryMainListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView casinoLegand, @NonNull RecyclerView gamesList,
      @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.casinoLegand = casinoLegand;
    this.gamesList = gamesList;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attaching is done below.
    View root = inflater.inflate(R.layout.category_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMainListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.casino_legand;
      ImageView casinoLegand = ViewBindings.findChildViewById(rootView, id);
      if (casinoLegand == null) {
        break missingId;
      }

      id = R.id.games_list;
      // Reached only after casino_legand is found, so when both are absent the message names
      // casino_legand.
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this step cannot trigger the missing-id path.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new CategoryMainListItemBinding((ConstraintLayout) rootView, casinoLegand, gamesList,
          mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
