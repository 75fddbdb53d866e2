/*
 * Binds the prize_win_even_item layout: a root ConstraintLayout holding a prize image and a prize
 * text. bind looks up prize_image and then prize_text under the root, and throws a
 * NullPointerException naming the first missing id. Both inflate overloads create the tree and
 * pass it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class PrizeWinEvenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView prizeImage;

  @NonNull
  public final AppCompatTextView prizeText;

  private PrizeWinEvenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView prizeImage, @NonNull AppCompatTextView prizeText) {
    this.rootView = rootView;
    this.prizeImage = prizeImage;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeWinEvenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeWinEvenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params without adding
    // it. If attachToParent is true, the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prize_win_even_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeWinEvenItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.prize_image;
      AppCompatImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      // Checked only after prize_image was found, so if both are missing the error names
      // prize_image.
      id = R.id.prize_text;
      AppCompatTextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      // The root cast comes last, so it runs only once both children exist. A root of another type
      // throws ClassCastException here.
      return new PrizeWinEvenItemBinding((ConstraintLayout) rootView, prizeImage, prizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
