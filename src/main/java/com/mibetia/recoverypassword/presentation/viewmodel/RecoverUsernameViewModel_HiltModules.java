/*
 * Binds RecoverUsernameViewModel into Dagger's ViewModel map under its fully qualified class name,
 * and contributes that name to a string set. The key in the map and the string in the set must
 * match, or the name in the set finds no binding.
 */
package com.mibetia.recoverypassword.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoverUsernameViewModel_HiltModules {
  private RecoverUsernameViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract on purpose: Dagger passes the injected RecoverUsernameViewModel through as the map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel")
    public abstract ViewModel binds(RecoverUsernameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel";
    }
  }
}
