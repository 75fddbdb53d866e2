/*
 * Binds the external_section_header_title layout, a LinearLayout root with a back image and a
 * title text. inflate builds the tree and hands it to bind. bind checks the back image, takes the
 * root itself as titolo, then checks the title. The binding is constructed only when both lookups
 * succeed.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibetia.gameswrapper.R;

public final class ExternalSectionHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderTitleBack;

  /**
   * This is the same LinearLayout as rootView, because bind casts the root into this field rather
   * than finding a child.
   */
  @NonNull
  public final LinearLayout titolo;

  @NonNull
  public final TextView tvHeaderTitle;

  private ExternalSectionHeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderTitleBack, @NonNull LinearLayout titolo,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderTitleBack = ivHeaderTitleBack;
    this.titolo = titolo;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalSectionHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalSectionHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params without being changed. The parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.external_section_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalSectionHeaderTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_header_title_back;
      ImageView ivHeaderTitleBack = rootView.findViewById(id);
      if (ivHeaderTitleBack == null) {
        break missingId;
      }

      LinearLayout titolo = (LinearLayout) rootView;

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ExternalSectionHeaderTitleBinding((LinearLayout) rootView, ivHeaderTitleBack,
          titolo, tvHeaderTitle);
    }
    // If iv_header_title_back is present but tv_header_title is not, id was last set to
    // R.id.tv_header_title. That resource name is what ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
