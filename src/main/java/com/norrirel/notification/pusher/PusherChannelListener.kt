/*
 * Logs each event on a private pusher channel and passes every non-null one to the service's
 * handler; subscription success and auth failure are only logged.
 */
package com.norrirel.notification.pusher

import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

class PusherChannelListener(private val service: PusherService) : PrivateChannelEventListener {
    override fun onEvent(event: PusherEvent?) {
        service.logger.info("Event: ${event?.eventName}, Data: ${event?.data}")

        // A null event is logged but never dispatched.
        event?.let {
            service.handlePusherEvent(it)
        }
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        service.logger.info("Subscribed to $channelName")
    }

    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        service.logger.warning("Auth failed: $message, $e")
    }
}
