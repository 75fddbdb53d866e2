/*
 * Gives typed access to the three text views of the promo_win_even_item layout. inflate builds the
 * tree and passes its root to bind, which resolves points_text, position_text and user_text in
 * that order and returns an immutable binding. If one is not found, bind throws naming the first
 * missing id. The fields match those of PromoWinOddItemBinding; only the inflated layout resource
 * differs.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class PromoWinEvenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView userText;

  private PromoWinEvenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView positionText,
      @NonNull AppCompatTextView userText) {
    this.rootView = rootView;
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
  public static PromoWinEvenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoWinEvenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind requires;
    // any attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.promo_win_even_item, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoWinEvenItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if position_text and user_text are both
    // missing, the message names position_text.
    missingId: {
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

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise, and only
      // after all three children were found.
      return new PromoWinEvenItemBinding((ConstraintLayout) rootView, pointsText, positionText,
          userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
