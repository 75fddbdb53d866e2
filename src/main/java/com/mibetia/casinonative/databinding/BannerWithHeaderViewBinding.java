/*
 * Binds the banner_with_header_view layout, whose children are a nested header (bound as
 * CasinoMainHeaderBinding), a TabLayout, a ViewPager2 and a RelativeLayout. inflate() feeds the
 * new tree to bind(), which resolves children in order and hands the header's inner views to
 * CasinoMainHeaderBinding.bind. A missing ID anywhere, including inside the header, ends in a
 * NullPointerException rather than a partial binding.
 */
package com.mibetia.casinonative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mibetia.casinonative.R;
import com.google.android.material.tabs.TabLayout;

public final class BannerWithHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CasinoMainHeaderBinding headerLay;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout pagerLay;

  private BannerWithHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CasinoMainHeaderBinding headerLay, @NonNull TabLayout intoTabLayout,
      @NonNull ViewPager2 pager, @NonNull RelativeLayout pagerLay) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.intoTabLayout = intoTabLayout;
    this.pager = pager;
    this.pagerLay = pagerLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWithHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWithHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_with_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWithHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_lay;
      // Looked up as a plain View because its contents are resolved by a separate binding class;
      // only its presence is checked here.
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked, so a header missing one of its own
      // children throws from there, naming that child, even if into_tab_layout or pager are absent
      // too. It also casts header_lay to ConstraintLayout.
      CasinoMainHeaderBinding binding_headerLay = CasinoMainHeaderBinding.bind(headerLay);

      id = R.id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_lay;
      RelativeLayout pagerLay = ViewBindings.findChildViewById(rootView, id);
      if (pagerLay == null) {
        break missingId;
      }

      // The field keeps the nested binding rather than the raw header view, so callers reach
      // header widgets through headerLay's own fields.
      return new BannerWithHeaderViewBinding((ConstraintLayout) rootView, binding_headerLay,
          intoTabLayout, pager, pagerLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
