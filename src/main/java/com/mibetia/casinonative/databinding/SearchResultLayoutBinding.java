/*
 * Binds the search_result_layout tree: a RecyclerView for results, an included header bound
 * through SearchResultHeaderBinding, and an included no-results section bound through
 * NoSearchItemLayoutBinding. inflate creates the tree and hands its root to bind. bind resolves
 * each child by id in a fixed order and nests the sub-bindings, throwing with the name of the
 * first missing id.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class SearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filteredList;

  @NonNull
  public final SearchResultHeaderBinding headerSection;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final NoSearchItemLayoutBinding noSearchList;

  private SearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filteredList, @NonNull SearchResultHeaderBinding headerSection,
      @NonNull ConstraintLayout mainLay, @NonNull NoSearchItemLayoutBinding noSearchList) {
    this.rootView = rootView;
    this.filteredList = filteredList;
    this.headerSection = headerSection;
    this.mainLay = mainLay;
    this.noSearchList = noSearchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout parameters; attaching is done separately so bind receives this
    // layout's root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filtered_list;
      RecyclerView filteredList = ViewBindings.findChildViewById(rootView, id);
      if (filteredList == null) {
        break missingId;
      }

      // The header is first found as a plain View, so a null here reports header_section itself
      // before any of its children are checked.
      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Can throw its own missing-id error for the header's children, or ClassCastException if the
      // header root is not a ConstraintLayout.
      SearchResultHeaderBinding binding_headerSection = SearchResultHeaderBinding.bind(headerSection);

      // This cast runs before no_search_list is looked up, so a root of the wrong type fails with
      // ClassCastException even when that child is also missing.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.no_search_list;
      View noSearchList = ViewBindings.findChildViewById(rootView, id);
      if (noSearchList == null) {
        break missingId;
      }
      NoSearchItemLayoutBinding binding_noSearchList = NoSearchItemLayoutBinding.bind(noSearchList);

      return new SearchResultLayoutBinding((ConstraintLayout) rootView, filteredList,
          binding_headerSection, mainLay, binding_noSearchList);
    }
    // id still holds the value set just before the failed lookup; for example, if only the
    // no-results view is absent, the message names no_search_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
