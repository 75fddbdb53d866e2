/*
 * Binds search_header, whose ConstraintLayout root holds a close control, an edit field and a
 * search icon. inflate creates the tree, and bind looks up each required child by id and also
 * exposes the root as relativeLayout. If a child is absent, bind throws naming its id.
 * SearchMainLayoutBinding calls bind on the included copy of this layout, so those failures also
 * surface there.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final EditText edtSearch;

  /**
   * This is the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView searchIcon;

  private SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull EditText edtSearch, @NonNull ConstraintLayout relativeLayout,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.relativeLayout = relativeLayout;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as btn_close, edt_search, search_icon; with all three missing the message names
    // btn_close.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still holds edt_search's value; the next assignment
      // replaces it before any further check.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new SearchHeaderBinding((ConstraintLayout) rootView, btnClose, edtSearch,
          relativeLayout, searchIcon);
    }
    // Only reached by break; the id left over from the failing step becomes the message's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
