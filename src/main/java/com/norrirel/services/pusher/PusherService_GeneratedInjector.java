/*
 * Declares the hook a component calls to inject a PusherService.
 */
package com.norrirel.services.pusher;

public interface PusherService_GeneratedInjector {
  void injectPusherService(PusherService pusherService);
}
