/*
 * Dagger factory that builds a PreferencesStorage from the Context its provider yields. create()
 * stores the provider, and get() reads it on each call and constructs a new instance through
 * newInstance().
 */
package com.mibetia.gameswrapper.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStorage_Factory implements Factory<PreferencesStorage> {
  private final Provider<Context> contextProvider;

  public PreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStorage get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new PreferencesStorage_Factory(contextProvider);
  }

  public static PreferencesStorage newInstance(Context context) {
    return new PreferencesStorage(context);
  }
}
