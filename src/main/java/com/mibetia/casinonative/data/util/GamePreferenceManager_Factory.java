/*
 * Creates GamePreferenceManager objects from a Context obtained through the stored provider. Each
 * get() asks the provider again and returns a new instance; create() wraps a provider, and
 * newInstance() builds one straight from a Context the caller already has.
 */
package com.mibetia.casinonative.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePreferenceManager_Factory implements Factory<GamePreferenceManager> {
  private final Provider<Context> contextProvider;

  public GamePreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePreferenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static GamePreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new GamePreferenceManager_Factory(contextProvider);
  }

  public static GamePreferenceManager newInstance(Context context) {
    return new GamePreferenceManager(context);
  }
}
