/*
 * Binds search_main_layout, a ConstraintLayout root holding a fragment container and an included
 * search header. bind casts the root first, then finds the container and the header's root by id.
 * It then wraps the header through SearchHeaderBinding.bind, so the search field and close control
 * are reached through searchSection. A missing view at either level ends binding with an exception
 * naming the absent id.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class SearchMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * Container view for fragments; bind only checks that it exists and holds no reference to any
   * fragment.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Nested binding over the included search header, giving access to btnClose, edtSearch and
   * searchIcon through one field.
   */
  @NonNull
  public final SearchHeaderBinding searchSection;

  private SearchMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLay, @NonNull FragmentContainerView navHostContainer,
      @NonNull SearchHeaderBinding searchSection) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.navHostContainer = navHostContainer;
    this.searchSection = searchSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.search_main_layout, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of another type fails with
    // ClassCastException before any missing-view check.
    ConstraintLayout mainLay = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // nav_host_container is checked first; if both children are missing the message names it.
    missingId: {
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.search_section;
      View searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }
      // Runs only after search_section is found; if the header lacks a child,
      // SearchHeaderBinding.bind throws naming that inner id, for example btn_close.
      SearchHeaderBinding binding_searchSection = SearchHeaderBinding.bind(searchSection);

      return new SearchMainLayoutBinding((ConstraintLayout) rootView, mainLay, navHostContainer,
          binding_searchSection);
    }
    // Reports the id of the first missing direct lookup in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
