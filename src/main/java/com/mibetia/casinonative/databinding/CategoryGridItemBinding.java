/*
 * Holds the views of the category_grid_item layout: an icon, the root itself exposed a second time
 * as listItem, and two included sections wrapped in their own binding types. bind looks up each id
 * in order and hands each included section's view to that section's bind before moving on, then
 * builds the holder. A missing id stops the lookups and throws with that id's resource name. Both
 * inflate overloads end in bind, so both entry points share these checks.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CategoryGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoIconLayoutBinding headerSection;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final JackpotLayoutBinding jackpotSection;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout listItem;

  private CategoryGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoIconLayoutBinding headerSection, @NonNull ImageView itemIcon,
      @NonNull JackpotLayoutBinding jackpotSection, @NonNull ConstraintLayout listItem) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.itemIcon = itemIcon;
    this.jackpotSection = jackpotSection;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGridItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The header section is wrapped as soon as it is found, before item_icon is looked up.
      InfoIconLayoutBinding binding_headerSection = InfoIconLayoutBinding.bind(headerSection);

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.jackpot_section;
      View jackpotSection = ViewBindings.findChildViewById(rootView, id);
      if (jackpotSection == null) {
        break missingId;
      }
      JackpotLayoutBinding binding_jackpotSection = JackpotLayoutBinding.bind(jackpotSection);

      // Cast only after all three lookups succeed, so a missing id is reported before a root of
      // the wrong type would raise a ClassCastException.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      return new CategoryGridItemBinding((ConstraintLayout) rootView, binding_headerSection,
          itemIcon, binding_jackpotSection, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
