/*
 * Dagger factory that produces a PendingActions from the application Context supplied by a single
 * stored Provider.
 */
package com.mibetia.casinonative.domain.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingActions_Factory implements Factory<PendingActions> {
  private final Provider<Context> appContextProvider;

  public PendingActions_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PendingActions get() {
    // Reads the Context provider again on each call and never caches, so every get() returns a new
    // PendingActions.
    return newInstance(appContextProvider.get());
  }

  public static PendingActions_Factory create(Provider<Context> appContextProvider) {
    return new PendingActions_Factory(appContextProvider);
  }

  /**
   * Lets a caller build the object directly from a Context it already has.
   */
  public static PendingActions newInstance(Context appContext) {
    return new PendingActions(appContext);
  }
}
