/*
 * Typed view holder for filter_bottom_dialog: a title, a cancel image, a RecyclerView list, two
 * buttons, a LinearLayout and a nested ConstraintLayout, plus the root. bind looks up seven child
 * ids in order, then casts the root to ConstraintLayout and returns every view in one holder. The
 * first id that cannot be found ends the method with a NullPointerException naming that resource.
 * Both inflate overloads build the tree and pass its root to bind.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class FilterBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final Button btnRemoveFilters;

  @NonNull
  public final ConstraintLayout headerLay;

  @NonNull
  public final TextView headerTitle;

  /**
   * Same view as rootView, filled by casting the root.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  private FilterBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetList, @NonNull ImageView btnCancel, @NonNull Button btnFilter,
      @NonNull LinearLayout btnLay, @NonNull Button btnRemoveFilters,
      @NonNull ConstraintLayout headerLay, @NonNull TextView headerTitle,
      @NonNull ConstraintLayout sheetLayout) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.btnLay = btnLay;
    this.btnRemoveFilters = btnRemoveFilters;
    this.headerLay = headerLay;
    this.headerTitle = headerTitle;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added through
    // parent.addView instead of by the inflater.
    View root = inflater.inflate(R.layout.filter_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // Each find is typed by its target variable, so a view with this id but another class would
      // fail with a ClassCastException rather than take the missing-id path.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btn_remove_Filters;
      Button btnRemoveFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFilters == null) {
        break missingId;
      }

      id = R.id.header_lay;
      // headerLay is a child found by id, unlike sheetLayout, which is the root itself.
      ConstraintLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Lookups are done before this cast, so a wrong root type only surfaces once all seven ids
      // are present.
      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      return new FilterBottomDialogBinding((ConstraintLayout) rootView, bottomSheetList, btnCancel,
          btnFilter, btnLay, btnRemoveFilters, headerLay, headerTitle, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
