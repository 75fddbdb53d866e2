/*
 * Binds the game_list_item tree: an icon image and two included sections, info and jackpot, each
 * turned into its own binding. inflate creates the tree from that layout and hands the root to
 * bind, which also accepts a tree inflated elsewhere. The three lookups run info_section,
 * item_icon, jackpot_section, and the first one absent makes bind throw a NullPointerException
 * carrying its id name.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.casinonative.R;

public final class GameListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoIconLayoutBinding infoSection;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final JackpotLayoutBinding jackpotSection;

  private GameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoIconLayoutBinding infoSection, @NonNull ImageView itemIcon,
      @NonNull JackpotLayoutBinding jackpotSection) {
    this.rootView = rootView;
    this.infoSection = infoSection;
    this.itemIcon = itemIcon;
    this.jackpotSection = jackpotSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.info_section;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // This nested bind runs before item_icon is checked, so its own id/info error takes
      // precedence over a missing item_icon.
      InfoIconLayoutBinding binding_infoSection = InfoIconLayoutBinding.bind(infoSection);

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.jackpot_section;
      View jackpotSection = ViewBindings.findChildViewById(rootView, id);
      if (jackpotSection == null) {
        break missingId;
      }
      JackpotLayoutBinding binding_jackpotSection = JackpotLayoutBinding.bind(jackpotSection);

      // The cast happens after all lookups, so a root of the wrong type throws ClassCastException
      // instead of the missing-view error.
      return new GameListItemBinding((ConstraintLayout) rootView, binding_infoSection, itemIcon,
          binding_jackpotSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
