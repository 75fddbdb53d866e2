/*
 * Binds the icon and name views of one onboarding_category_item layout into final fields. inflate
 * builds the view tree and hands it to bind. bind finds category_icon and then category_name by
 * id, and throws a NullPointerException naming the first one absent. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class OnboardingCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  private OnboardingCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryIcon, @NonNull AppCompatTextView categoryName) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it but
    // still return the item's own root, which bind needs. Adding the view to parent is left to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCategoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.category_icon;
      AppCompatImageView categoryIcon = rootView.findViewById(id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast requires the layout's root view to be
      // a ConstraintLayout.
      return new OnboardingCategoryItemBinding((ConstraintLayout) rootView, categoryIcon,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
