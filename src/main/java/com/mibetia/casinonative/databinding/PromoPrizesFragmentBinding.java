/*
 * Gives typed access to promo_prizes_fragment: an included header, the root as mainLay, and a
 * RecyclerView of prizes. Inflating ends in bind. bind checks that the header container exists,
 * binds it through OtherScreenHeaderBinding, takes mainLay from the root, and then requires
 * prizes_list.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

/**
 * Binding class for promo_prizes_fragment.
 */
public final class PromoPrizesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header. Its own views are reached through it.
   */
  @NonNull
  public final OtherScreenHeaderBinding headerSection;

  /**
   * The same object as rootView, since bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final RecyclerView prizesList;

  private PromoPrizesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtherScreenHeaderBinding headerSection, @NonNull ConstraintLayout mainLay,
      @NonNull RecyclerView prizesList) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.mainLay = mainLay;
    this.prizesList = prizesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoPrizesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoPrizesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_prizes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoPrizesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_section;
      // Checked first. If both header_section and prizes_list are absent, the message names
      // header_section, because the block breaks before reaching prizes_list.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested bind runs before prizes_list is checked. Any failure raised inside it happens
      // first and bypasses this method's message.
      OtherScreenHeaderBinding binding_headerSection = OtherScreenHeaderBinding.bind(headerSection);

      // There is no lookup here, so a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.prizes_list;
      RecyclerView prizesList = ViewBindings.findChildViewById(rootView, id);
      if (prizesList == null) {
        break missingId;
      }

      return new PromoPrizesFragmentBinding((ConstraintLayout) rootView, binding_headerSection,
          mainLay, prizesList);
    }
    // id still holds the failed lookup, so the message names that view, for example a name of the
    // form package:id/prizes_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
