/*
 * The six views are held as final fields, and the static inflate and bind methods create the
 * binding through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an Object, and those
 * do the work. The field values come from the concrete subclass's view mapping.
 */
package com.mibetia.gameswrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetia.gameswrapper.R;

/**
 * Data-bound base for splash_fragment. It is abstract, and a subclass fills these fields from the
 * mapped views.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
  /**
   * loadDataProgress and progressBar are two different ProgressBars: slots 3 and 5 of the
   * subclass's bindings array.
   */
  @NonNull
  public final ProgressBar loadDataProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final LottieAnimationView splashLogoAnim;

  @NonNull
  public final TextView updateProgress;

  @NonNull
  public final TextView updateTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields, and the concrete subclass
   * passes 0.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadDataProgress, ProgressBar progressBar, ImageView splashLogo,
      LottieAnimationView splashLogoAnim, TextView updateProgress, TextView updateTitle) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadDataProgress = loadDataProgress;
    this.progressBar = progressBar;
    this.splashLogo = splashLogo;
    this.splashLogoAnim = splashLogoAnim;
    this.updateProgress = updateProgress;
    this.updateTitle = updateTitle;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.splash_fragment and returns the binding that the generated
    // mapper builds for that layout, typed as this class.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    // Binds a splash_fragment view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a SplashFragmentBinding for the splash_fragment
    // layout id.
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
