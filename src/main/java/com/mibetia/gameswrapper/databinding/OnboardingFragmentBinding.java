/*
 * Declares typed view fields for the onboarding_fragment layout on top of ViewDataBinding and
 * offers static ways to obtain one. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * object returned is a concrete subclass that fills these fields through the protected
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms that take the component as Object.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.gameswrapper.R;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView gamePreferencesList;

  @NonNull
  public final Guideline guideline80;

  /**
   * Binding of the included header layout; the header's own views are reached through this nested
   * binding, not through separate fields here.
   */
  @NonNull
  public final SubmenuHeaderBinding headerSection;

  @NonNull
  public final TextView notificationHint;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtWelcome;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount is forwarded to
   * ViewDataBinding, which uses it as the number of observable fields this binding tracks.
   */
  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RecyclerView gamePreferencesList, Guideline guideline80,
      SubmenuHeaderBinding headerSection, TextView notificationHint, TextView txtNotNow,
      TextView txtWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.gamePreferencesList = gamePreferencesList;
    this.guideline80 = guideline80;
    this.headerSection = headerSection;
    this.notificationHint = notificationHint;
    this.txtNotNow = txtNotNow;
    this.txtWelcome = txtWelcome;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent share one
    // path with the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and without attaching, whatever component is
    // passed.
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.onboarding_fragment, null, false, component);
  }

  public static OnboardingFragmentBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce for view, and the result
    // is then cast to this type.
    return (OnboardingFragmentBinding)bind(component, view, R.layout.onboarding_fragment);
  }
}
