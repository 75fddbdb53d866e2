/*
 * Sets the single Adobe dependency on an existing PushMessagingService. injectMembers() pulls a
 * value from the stored Provider on every call and writes it into the service's adobe field
 * through the static injectAdobe(). Other code can also call injectAdobe() with a value it already
 * holds; there is no null check.
 */
package com.mibetia.casinonative.utils.notification;

import com.mibetia.casinonative.data.util.Adobe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<Adobe> adobeProvider;

  public PushMessagingService_MembersInjector(Provider<Adobe> adobeProvider) {
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<PushMessagingService> create(Provider<Adobe> adobeProvider) {
    return new PushMessagingService_MembersInjector(adobeProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    injectAdobe(instance, adobeProvider.get());
  }

  public static void injectAdobe(PushMessagingService instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
