/*
 * Declares one method for injecting dependencies into an existing PushMessagingService;
 * implementors supply the behaviour.
 */
package com.mibetia.casinonative.utils.notification;

public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
