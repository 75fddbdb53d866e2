/*
 * Holds typed references to the views of the home_fragment layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload hands R.layout.home_fragment to the data binding runtime, which builds the
 * concrete subclass that fills the fields. Callers then read drawerLayout, navView, the two frame
 * containers and the nested homeLay and footerLay bindings.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mibetia.gameswrapper.R;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * footerLay and homeLay are bindings of included layouts rather than views; the views live under
   * their own roots.
   */
  @NonNull
  public final NavFooterLayoutBinding footerLay;

  @NonNull
  public final HomeLayoutBinding homeLay;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout recoveryFrameLay;

  @NonNull
  public final FrameLayout submenuFrameLay;

  /**
   * The constructor only stores what it is handed, so whether a reference is null or wrong is
   * decided by the subclass that calls it.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavFooterLayoutBinding footerLay, HomeLayoutBinding homeLay,
      NavigationView navView, FrameLayout recoveryFrameLay, FrameLayout submenuFrameLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.footerLay = footerLay;
    this.homeLay = homeLay;
    this.navView = navView;
    this.recoveryFrameLay = recoveryFrameLay;
    this.submenuFrameLay = submenuFrameLay;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so the result matches the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building a binding for home_fragment, which the layout id
    // selects.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
