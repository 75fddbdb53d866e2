/*
 * Binds search_list_layout, a ConstraintLayout root with a RecyclerView and a text view. inflate
 * creates the tree and bind looks up list, then no_data. bind returns a binding exposing the root
 * also as mainLay, or throws naming the first missing id.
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

public final class SearchListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * Required like every other field; bind throws if the layout lacks no_data.
   */
  @NonNull
  public final TextView noData;

  private SearchListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull ConstraintLayout mainLay, @NonNull TextView noData) {
    this.rootView = rootView;
    this.list = list;
    this.mainLay = mainLay;
    this.noData = noData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    // parent is used without a check, so it must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // list is checked before no_data, so when both are missing the message names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A cast rather than a lookup; id keeps list's value, and the next assignment replaces it
      // before the no_data check.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new SearchListLayoutBinding((ConstraintLayout) rootView, list, mainLay, noData);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
