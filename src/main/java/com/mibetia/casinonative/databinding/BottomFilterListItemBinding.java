/*
 * Gives typed access to the bottom_filter_list_item layout: a LinearLayout filterHeader, a
 * TextView headerTitle, a RecyclerView filterList and the root ConstraintLayout. bind() searches
 * the three child IDs in order and stops at the first one absent; inflate() only creates the tree
 * and defers to bind().
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class BottomFilterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterHeader;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView headerTitle;

  /**
   * Always the same object as rootView, since both are set from the bound root view.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  private BottomFilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterHeader, @NonNull RecyclerView filterList,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.filterHeader = filterHeader;
    this.filterList = filterList;
    this.headerTitle = headerTitle;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent supplying layout params; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFilterListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set, so the exception below names the first absent
    // child in the order filter_header, filter_list, header_title.
    missingId: {
      id = R.id.filter_header;
      LinearLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched, because ViewBindings.findChildViewById looks
      // only beneath the given view and never returns the root itself.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new BottomFilterListItemBinding((ConstraintLayout) rootView, filterHeader, filterList,
          headerTitle, mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
