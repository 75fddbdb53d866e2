/*
 * Registers SearchViewModel with Hilt under the same fully qualified name in two places. KeyModule
 * adds the name to a string set, and BindsModule puts the view model into a map of ViewModel keyed
 * by that name. Both strings must stay identical if the class is renamed or moved.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibetia.casinonative.presentation.viewmodels.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mibetia.casinonative.presentation.viewmodels.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
