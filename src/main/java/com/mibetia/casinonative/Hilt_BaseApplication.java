/*
 * Owns the application-wide dependency component. The manager exists from construction, but its
 * supplier builds the component on the first generatedComponent() call, and the manager returns
 * that same instance afterwards. onCreate makes that first call and injects BaseApplication before
 * the platform's onCreate runs.
 */
package com.mibetia.casinonative;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the root component once, serves it to every entry point, and injects the application.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier hands the application itself to ApplicationContextModule, so it becomes the
   * application context that bindings receive.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The application is injected before any of its own onCreate code runs.
    ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    // Runs after injection, so BaseApplication.onCreate, which reaches this method through
    // super.onCreate(), finds its fields set when the call returns.
    super.onCreate();
  }
}
