/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup through two Dagger modules.
 */
package com.mibetia.gameswrapper.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts the view model into a map of ViewModel keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class name to a string set; it must equal the map key above for the entry to
     * be found.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel";
    }
  }
}
