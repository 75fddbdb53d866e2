/*
 * Wraps the filter_layout view tree in typed, final references, so callers reach its filter
 * button, its two inner layouts and the nested counter view without repeated lookups. Either
 * inflate overload builds the tree and hands its root to bind, which can also wrap a tree inflated
 * elsewhere. bind checks the required children in a fixed order and fails on the first one absent;
 * after construction an instance only holds references.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ConstraintLayout filterBtnLay;

  @NonNull
  public final FilterCounterViewBinding filterCountLay;

  @NonNull
  public final ConstraintLayout parentLay;

  private FilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFilter,
      @NonNull ConstraintLayout filterBtnLay, @NonNull FilterCounterViewBinding filterCountLay,
      @NonNull ConstraintLayout parentLay) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.filterBtnLay = filterBtnLay;
    this.filterCountLay = filterCountLay;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing still lets the parent supply layout params; because
    // the view is added by hand, parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If btn_filter is found but filter_btn_lay is not, id still holds R.id.filter_btn_lay at the
    // break, so the message ends in id/filter_btn_lay.
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.filter_btn_lay;
      ConstraintLayout filterBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnLay == null) {
        break missingId;
      }

      id = R.id.filter_count_lay;
      View filterCountLay = ViewBindings.findChildViewById(rootView, id);
      if (filterCountLay == null) {
        break missingId;
      }
      FilterCounterViewBinding binding_filterCountLay = FilterCounterViewBinding.bind(filterCountLay);

      // findChildViewById searches only the root's descendants, so the root is taken by cast; a
      // root that is not a ConstraintLayout throws ClassCastException here, after all three child
      // checks have passed.
      ConstraintLayout parentLay = (ConstraintLayout) rootView;

      return new FilterLayoutBinding((ConstraintLayout) rootView, btnFilter, filterBtnLay,
          binding_filterCountLay, parentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
