/*
 * Dagger factory that creates EventsManager objects from an application Context and an Adobe,
 * fetching both from stored providers on each get() call.
 */
package com.mibetia.casinonative.domain.impl;

import android.content.Context;

import com.mibetia.casinonative.data.util.Adobe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsManager_Factory implements Factory<EventsManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<Adobe> adobeProvider;

  public EventsManager_Factory(Provider<Context> appContextProvider,
      Provider<Adobe> adobeProvider) {
    this.appContextProvider = appContextProvider;
    this.adobeProvider = adobeProvider;
  }

  @Override
  public EventsManager get() {
    // Holds no instance of its own, so each call produces a new EventsManager; any reuse must come
    // from the values the providers return.
    return newInstance(appContextProvider.get(), adobeProvider.get());
  }

  public static EventsManager_Factory create(Provider<Context> appContextProvider,
      Provider<Adobe> adobeProvider) {
    return new EventsManager_Factory(appContextProvider, adobeProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold a Context and an Adobe.
   */
  public static EventsManager newInstance(Context appContext, Adobe adobe) {
    return new EventsManager(appContext, adobe);
  }
}
