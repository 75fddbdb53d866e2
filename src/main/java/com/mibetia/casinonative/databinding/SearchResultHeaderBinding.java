/*
 * Holds typed references to the views of the search_result_header layout: a title TextView, two
 * ImageViews and the root ConstraintLayout. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and either returns a binding or
 * throws, naming the first id it could not find.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class SearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView listIcon;

  /**
   * Points to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private SearchResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gridIcon, @NonNull TextView headerTitle, @NonNull ImageView listIcon,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.gridIcon = gridIcon;
    this.headerTitle = headerTitle;
    this.listIcon = listIcon;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters. Attaching by
    // hand below keeps root as this layout's own root for bind. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id tried last, so a break leaves it naming the missing view; the
      // checks run grid_icon, header_title, then list_icon.
      id = R.id.grid_icon;
      ImageView gridIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new SearchResultHeaderBinding((ConstraintLayout) rootView, gridIcon, headerTitle,
          listIcon, relativeLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
