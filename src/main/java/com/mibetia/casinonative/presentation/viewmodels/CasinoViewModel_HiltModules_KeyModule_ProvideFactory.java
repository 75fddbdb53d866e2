/*
 * Supplies the CasinoViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which rejects a null from KeyModule.provide through checkNotNullFromProvides. The
 * holder class creates one shared instance on the first call to create, and that instance serves
 * all later callers.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CasinoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CasinoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CasinoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CasinoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasinoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
