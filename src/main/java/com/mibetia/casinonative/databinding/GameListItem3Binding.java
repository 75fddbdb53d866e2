/*
 * Binds the game_list_item3 tree: one icon image and two included sections, the info and jackpot
 * sections, each wrapped in its own binding. inflate builds the tree from that layout and passes
 * the root to bind; bind can also wrap an existing tree. It checks info_section, item_icon and
 * jackpot_section in that order and stops at the first absent one with a NullPointerException
 * naming its id.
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

public final class GameListItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoIconLayoutBinding infoSection;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final JackpotLayoutBinding jackpotSection;

  private GameListItem3Binding(@NonNull ConstraintLayout rootView,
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
  public static GameListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.game_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItem3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.info_section;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // A problem inside the info section is reported before item_icon or jackpot_section are
      // looked up, since this nested bind runs first.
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

      // Only here is the root cast to ConstraintLayout, after every lookup succeeded; any other
      // root type throws ClassCastException.
      return new GameListItem3Binding((ConstraintLayout) rootView, binding_infoSection, itemIcon,
          binding_jackpotSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
