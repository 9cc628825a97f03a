/*
 * Declares the hook through which a PusherService instance receives injected dependencies.
 */
package com.norrirel.notification.pusher;

public interface PusherService_GeneratedInjector {
  void injectPusherService(PusherService pusherService);
}
