/*
 * Binds the home_bottom_dialog layout, a ConstraintLayout root whose only looked-up child is a
 * RecyclerView list. bind finds the list and reuses the root as sheetLayout. It throws with the
 * list's id if the list is absent.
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

public final class HomeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  /**
   * This is the same view as rootView, produced by a cast in bind rather than by a search.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  private HomeBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetList, @NonNull ConstraintLayout sheetLayout) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root instead of the parent. When a
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.home_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = rootView.findViewById(id);
      if (bottomSheetList == null) {
        break missingId;
      }

      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      return new HomeBottomDialogBinding((ConstraintLayout) rootView, bottomSheetList,
          sheetLayout);
    }
    // id is assigned once, so any exception from here names bottom_sheet_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
