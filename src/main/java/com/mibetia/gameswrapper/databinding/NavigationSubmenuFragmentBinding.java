/*
 * Gives typed access to the views of the navigation_submenu_fragment layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * the list and the header by id, wraps the header view in a SubmenuHeaderBinding, and reuses the
 * root itself as sheetLayout. If an id is absent, bind throws a NullPointerException naming it,
 * and since the constructor is private, no instance is built with the list or header view missing.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class NavigationSubmenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final SubmenuHeaderBinding headerSection;

  @NonNull
  public final ConstraintLayout sheetLayout;

  private NavigationSubmenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetList, @NonNull SubmenuHeaderBinding headerSection,
      @NonNull ConstraintLayout sheetLayout) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
    this.headerSection = headerSection;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationSubmenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationSubmenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own view rather than
    // at parent, while parent still supplies layout parameters. Attaching is done by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_submenu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationSubmenuFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = rootView.findViewById(id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }
      SubmenuHeaderBinding binding_headerSection = SubmenuHeaderBinding.bind(headerSection);

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      return new NavigationSubmenuFragmentBinding((ConstraintLayout) rootView, bottomSheetList,
          binding_headerSection, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, for example
    // com.mibetia.gameswrapper:id/header_section.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
