/*
 * Declares typed view fields for the permission_check_fragment layout on top of ViewDataBinding.
 * The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads hand it to ViewDataBinding.bind. The instance returned is a concrete subclass that
 * sets these fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that accept it as
 * Object.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetia.gameswrapper.R;

public abstract class PermissionCheckFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button activatePermission;

  @NonNull
  public final TextView changeInSettings;

  @NonNull
  public final TextView notificationHint;

  @NonNull
  public final ImageView notificationPermission;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtStayUpToDate;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The six views come in already resolved, in
   * the same order as the fields.
   */
  protected PermissionCheckFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activatePermission, TextView changeInSettings,
      TextView notificationHint, ImageView notificationPermission, TextView txtNotNow,
      TextView txtStayUpToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activatePermission = activatePermission;
    this.changeInSettings = changeInSettings;
    this.notificationHint = notificationHint;
    this.notificationPermission = notificationPermission;
    this.txtNotNow = txtNotNow;
    this.txtStayUpToDate = txtStayUpToDate;
  }

  @NonNull
  public static PermissionCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths reach inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PermissionCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout parameters and the inflated view
    // is left unattached.
    return ViewDataBinding.<PermissionCheckFragmentBinding>inflateInternal(inflater, R.layout.permission_check_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PermissionCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the root gets no container layout
    // parameters.
    return ViewDataBinding.<PermissionCheckFragmentBinding>inflateInternal(inflater, R.layout.permission_check_fragment, null, false, component);
  }

  public static PermissionCheckFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PermissionCheckFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding for view; its result is then
    // cast to this type.
    return (PermissionCheckFragmentBinding)bind(component, view, R.layout.permission_check_fragment);
  }
}
