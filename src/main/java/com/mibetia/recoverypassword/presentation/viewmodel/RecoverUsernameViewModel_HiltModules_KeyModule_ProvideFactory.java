/*
 * Hands Dagger the String that RecoverUsernameViewModel_HiltModules.KeyModule.provide() returns;
 * get() and the static provide() both go through checkNotNullFromProvides, which throws on null.
 */
package com.mibetia.recoverypassword.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecoverUsernameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class defers building the one shared instance until create() first reads
     * it.
     */
    private static final RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
