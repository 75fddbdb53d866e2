/*
 * Dagger factory that builds an AdobeManagerImpl from an application Context and an Adobe, each
 * taken from its own Provider whenever get() runs.
 */
package com.mibetia.casinonative.domain.impl;

import android.content.Context;

import com.mibetia.casinonative.data.util.Adobe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdobeManagerImpl_Factory implements Factory<AdobeManagerImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<Adobe> adobeProvider;

  public AdobeManagerImpl_Factory(Provider<Context> appContextProvider,
      Provider<Adobe> adobeProvider) {
    this.appContextProvider = appContextProvider;
    this.adobeProvider = adobeProvider;
  }

  @Override
  public AdobeManagerImpl get() {
    // The factory keeps no instance, so every get() constructs a new AdobeManagerImpl from
    // whatever the two providers return at that moment.
    return newInstance(appContextProvider.get(), adobeProvider.get());
  }

  public static AdobeManagerImpl_Factory create(Provider<Context> appContextProvider,
      Provider<Adobe> adobeProvider) {
    return new AdobeManagerImpl_Factory(appContextProvider, adobeProvider);
  }

  /**
   * Static path that skips the providers, so a component or test can pass ready instances straight
   * to the constructor.
   */
  public static AdobeManagerImpl newInstance(Context appContext, Adobe adobe) {
    return new AdobeManagerImpl(appContext, adobe);
  }
}
