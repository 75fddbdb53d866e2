/*
 * Gives typed access to the views of the personalization_fragment layout. inflate builds the tree
 * and passes it to bind. bind looks up seven ids in a fixed order, wraps the header view in a
 * SubmenuHeaderBinding, and keeps the root itself as sheetLayout. The first id that cannot be
 * found ends construction with a NullPointerException naming it. Because the constructor is
 * private, bind is the only way an instance is made, and it only reaches the constructor after
 * every lookup has returned a view.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class PersonalizationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activatePersonalization;

  @NonNull
  public final SwitchCompat activatePersonalizationSwitch;

  @NonNull
  public final RecyclerView carouselsRecyclerView;

  @NonNull
  public final SubmenuHeaderBinding headerSection;

  /**
   * Held as a plain View, so any view type carrying the line1 id satisfies the lookup in bind.
   */
  @NonNull
  public final View line1;

  /**
   * Also a plain View, so the lookup for line2 accepts any view type, just as it does for line1.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView personalizationHint;

  /**
   * The same object as rootView, because bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  private PersonalizationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activatePersonalization,
      @NonNull SwitchCompat activatePersonalizationSwitch,
      @NonNull RecyclerView carouselsRecyclerView, @NonNull SubmenuHeaderBinding headerSection,
      @NonNull View line1, @NonNull View line2, @NonNull TextView personalizationHint,
      @NonNull ConstraintLayout sheetLayout) {
    this.rootView = rootView;
    this.activatePersonalization = activatePersonalization;
    this.activatePersonalizationSwitch = activatePersonalizationSwitch;
    this.carouselsRecyclerView = carouselsRecyclerView;
    this.headerSection = headerSection;
    this.line1 = line1;
    this.line2 = line2;
    this.personalizationHint = personalizationHint;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own view rather than parent. The explicit addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personalization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, so when several ids are absent the message names the
    // earliest one; for example, activate_personalization is reported before line2.
    missingId: {
      id = R.id.activate_personalization;
      TextView activatePersonalization = rootView.findViewById(id);
      if (activatePersonalization == null) {
        break missingId;
      }

      id = R.id.activate_personalization_switch;
      SwitchCompat activatePersonalizationSwitch = rootView.findViewById(id);
      if (activatePersonalizationSwitch == null) {
        break missingId;
      }

      id = R.id.carouselsRecyclerView;
      RecyclerView carouselsRecyclerView = rootView.findViewById(id);
      if (carouselsRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }
      // The header is wrapped only after its view is confirmed non-null, because the break above
      // skips this call when header_section is missing.
      SubmenuHeaderBinding binding_headerSection = SubmenuHeaderBinding.bind(headerSection);

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.personalization_hint;
      TextView personalizationHint = rootView.findViewById(id);
      if (personalizationHint == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      return new PersonalizationFragmentBinding((ConstraintLayout) rootView, activatePersonalization,
          activatePersonalizationSwitch, carouselsRecyclerView, binding_headerSection, line1, line2,
          personalizationHint, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.mibetia.gameswrapper:id/line2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
