/*
 * Produces SearchPreferenceManager objects from a Context supplied by the held provider. Nothing
 * is kept between calls: every get() fetches the Context anew and constructs a separate instance.
 */
package com.mibetia.casinonative.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPreferenceManager_Factory implements Factory<SearchPreferenceManager> {
  private final Provider<Context> contextProvider;

  public SearchPreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPreferenceManager get() {
    // The provider is consulted on each call, so a provider returning different Contexts yields
    // managers bound to different Contexts.
    return newInstance(contextProvider.get());
  }

  public static SearchPreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new SearchPreferenceManager_Factory(contextProvider);
  }

  public static SearchPreferenceManager newInstance(Context context) {
    return new SearchPreferenceManager(context);
  }
}
