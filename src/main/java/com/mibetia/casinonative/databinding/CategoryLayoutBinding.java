/*
 * Exposes the views of category_layout: three RecyclerViews, a no-data TextView, the root under
 * the name mainLay, and three included sections each wrapped by its own binding type. inflate
 * creates the tree and calls bind. bind checks ids in declaration order, wraps each included
 * section as soon as it is found, and constructs the holder only when all seven lookups succeed.
 * On the first absent id it throws a NullPointerException carrying that id's resource name, so the
 * caller never receives a partly filled binding.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterItemList;

  @NonNull
  public final FilterLayoutBinding filterLay;

  @NonNull
  public final RecyclerView filteredList;

  @NonNull
  public final CategoryScreenHeaderBinding headerSection;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView noData;

  @NonNull
  public final NoFavoritesLayoutBinding noFavSection;

  @NonNull
  public final RecyclerView selectedFilterList;

  private CategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterItemList, @NonNull FilterLayoutBinding filterLay,
      @NonNull RecyclerView filteredList, @NonNull CategoryScreenHeaderBinding headerSection,
      @NonNull ConstraintLayout mainLay, @NonNull TextView noData,
      @NonNull NoFavoritesLayoutBinding noFavSection,
      @NonNull RecyclerView selectedFilterList) {
    this.rootView = rootView;
    this.filterItemList = filterItemList;
    this.filterLay = filterLay;
    this.filteredList = filteredList;
    this.headerSection = headerSection;
    this.mainLay = mainLay;
    this.noData = noData;
    this.noFavSection = noFavSection;
    this.selectedFilterList = selectedFilterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is required; with false the parent still shapes the
    // root's layout parameters, and the caller adds the view later.
    View root = inflater.inflate(R.layout.category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.filter_item_list;
      RecyclerView filterItemList = ViewBindings.findChildViewById(rootView, id);
      if (filterItemList == null) {
        break missingId;
      }

      id = R.id.filter_lay;
      View filterLay = ViewBindings.findChildViewById(rootView, id);
      if (filterLay == null) {
        break missingId;
      }
      FilterLayoutBinding binding_filterLay = FilterLayoutBinding.bind(filterLay);

      id = R.id.filtered_list;
      RecyclerView filteredList = ViewBindings.findChildViewById(rootView, id);
      if (filteredList == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      CategoryScreenHeaderBinding binding_headerSection = CategoryScreenHeaderBinding.bind(headerSection);

      // The root cast happens midway, before no_data is looked up, so a root that is not a
      // ConstraintLayout fails with a ClassCastException even if later ids would also be missing.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_fav_section;
      View noFavSection = ViewBindings.findChildViewById(rootView, id);
      if (noFavSection == null) {
        break missingId;
      }
      NoFavoritesLayoutBinding binding_noFavSection = NoFavoritesLayoutBinding.bind(noFavSection);

      id = R.id.selected_filter_list;
      RecyclerView selectedFilterList = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterList == null) {
        break missingId;
      }

      // rootView is cast a second time here; rootView and mainLay end up referring to the same
      // ConstraintLayout.
      return new CategoryLayoutBinding((ConstraintLayout) rootView, filterItemList,
          binding_filterLay, filteredList, binding_headerSection, mainLay, noData,
          binding_noFavSection, selectedFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
