/*
 * View binding for bottom_sheet_list_item: a ConstraintLayout root with an ImageView icon, a
 * SwitchCompat item_switch and a TextView title. inflate() builds the tree unattached, optionally
 * adds it to the parent, and then calls bind(), which resolves the three views or throws.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class BottomSheetListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final SwitchCompat itemSwitch;

  public final TextView title;

  private BottomSheetListItemBinding(ConstraintLayout rootView, ImageView icon,
      SwitchCompat itemSwitch, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemSwitch = itemSwitch;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the order icon, item_switch, title. id always holds the id last tried,
   * so a failure names the first missing view. Example: if icon and item_switch exist but title
   * does not, the message ends with the resource name of title.
   */
  public static BottomSheetListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = (SwitchCompat) rootView.findViewById(id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetListItemBinding((ConstraintLayout) rootView, icon, itemSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
