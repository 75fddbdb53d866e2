/*
 * Wraps the prize_win_odd_item layout so callers get its image and text views as typed fields
 * instead of looking them up again. Both inflate methods build the view tree and end in bind, and
 * bind can also be called on a tree that already exists. bind resolves each child once, and after
 * that the instance only returns the stored references.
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

/**
 * Binding class for prize_win_odd_item layout.
 */
public final class PrizeWinOddItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView prizeImage;

  @NonNull
  public final AppCompatTextView prizeText;

  private PrizeWinOddItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PrizeWinOddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeWinOddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters come from it;
    // attaching happens in the next step. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.prize_win_odd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeWinOddItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was absent. For
      // example, with prize_image present and prize_text missing, the message ends in a name of
      // the form package:id/prize_text.
      id = R.id.prize_image;
      AppCompatImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.prize_text;
      AppCompatTextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      return new PrizeWinOddItemBinding((ConstraintLayout) rootView, prizeImage, prizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
