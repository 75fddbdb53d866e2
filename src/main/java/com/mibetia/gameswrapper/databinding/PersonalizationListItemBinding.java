/*
 * Binds the name text and five image views of one personalization_list_item layout into final
 * fields. Both inflate overloads end in bind. bind looks up carousel_name and then type_1 through
 * type_5 in order, and throws a NullPointerException naming the first id it cannot find. getRoot
 * returns the ConstraintLayout that bind received.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class PersonalizationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carouselName;

  /**
   * type1 through type5 map to the ids type_1 through type_5, each typed as AppCompatImageView, so
   * a view of another type under one of these ids fails the cast in findViewById.
   */
  @NonNull
  public final AppCompatImageView type1;

  @NonNull
  public final AppCompatImageView type2;

  @NonNull
  public final AppCompatImageView type3;

  @NonNull
  public final AppCompatImageView type4;

  @NonNull
  public final AppCompatImageView type5;

  private PersonalizationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carouselName, @NonNull AppCompatImageView type1,
      @NonNull AppCompatImageView type2, @NonNull AppCompatImageView type3,
      @NonNull AppCompatImageView type4, @NonNull AppCompatImageView type5) {
    this.rootView = rootView;
    this.carouselName = carouselName;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes its layout parameters but returns the item's
    // own root, which bind needs. Attaching is left to addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.personalization_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.carousel_name;
      AppCompatTextView carouselName = rootView.findViewById(id);
      if (carouselName == null) {
        break missingId;
      }

      // The five image lookups run in ascending order. If type_2 and type_4 are both absent, the
      // loop breaks at type_2, and type_2 is the id reported.
      id = R.id.type_1;
      AppCompatImageView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      AppCompatImageView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      AppCompatImageView type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_4;
      AppCompatImageView type4 = rootView.findViewById(id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type_5;
      AppCompatImageView type5 = rootView.findViewById(id);
      if (type5 == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The cast requires the root view of the layout to
      // be a ConstraintLayout.
      return new PersonalizationListItemBinding((ConstraintLayout) rootView, carouselName, type1,
          type2, type3, type4, type5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.mibetia.gameswrapper:id/type_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
