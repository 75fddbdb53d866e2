/*
 * Gives typed access to the views of the other_apps_fragment layout. inflate builds the tree and
 * passes it to bind. bind finds bottom_sheet_list and header_section by id, wraps the header view
 * in a SubmenuHeaderBinding, and stores the root a second time as sheetLayout. A missing id stops
 * construction with a NullPointerException that names it.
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

public final class OtherAppsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final SubmenuHeaderBinding headerSection;

  /**
   * Holds the same object as rootView, because bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  private OtherAppsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static OtherAppsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAppsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach set to false so the returned view is the layout's own root rather than parent.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_apps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = rootView.findViewById(id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = R.id.header_section;
      // The lookup is typed as a plain View because the view is only handed on to
      // SubmenuHeaderBinding.bind.
      View headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }
      SubmenuHeaderBinding binding_headerSection = SubmenuHeaderBinding.bind(headerSection);

      // The cast throws ClassCastException unless the layout's root view is a ConstraintLayout.
      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      return new OtherAppsFragmentBinding((ConstraintLayout) rootView, bottomSheetList,
          binding_headerSection, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
