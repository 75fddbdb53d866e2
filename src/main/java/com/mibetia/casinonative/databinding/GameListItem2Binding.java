/*
 * Binds the game_list_item2 tree: an icon image plus two included sections, each turned into its
 * own binding. inflate creates the tree from that layout and passes the root to bind, which can
 * also wrap a tree inflated elsewhere. Lookups run info_section, item_icon, jackpot_section, and
 * the first one absent ends bind with a NullPointerException naming it.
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

public final class GameListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoIconLayoutBinding infoSection;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final JackpotLayoutBinding jackpotSection;

  private GameListItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static GameListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.info_section;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // Runs before item_icon is checked, so an info section lacking its info image fails on
      // id/info even if item_icon is also absent.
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

      // The root is cast only here, after all three lookups, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new GameListItem2Binding((ConstraintLayout) rootView, binding_infoSection, itemIcon,
          binding_jackpotSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
