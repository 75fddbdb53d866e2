/*
 * Binds the promo_win_odd_item layout the same way PromoWinEvenItemBinding binds its even
 * counterpart, with the same three text fields. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind looks up points_text, position_text and
 * user_text in turn and either returns the binding or throws naming the first id it could not
 * find.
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

public final class PromoWinOddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView userText;

  private PromoWinOddItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PromoWinOddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoWinOddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the item root and not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.promo_win_odd_item, parent, false);
    // This path dereferences parent, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoWinOddItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so at the break it names the view that was missing;
    // earlier views found are discarded.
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

      // The root must be a ConstraintLayout; any other type fails this cast after the lookups
      // succeed.
      return new PromoWinOddItemBinding((ConstraintLayout) rootView, pointsText, positionText,
          userText);
    }
    // Builds the error message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
