/*
 * Handles private-channel callbacks for a PusherService, using its logger. Subscription and
 * authentication results are only logged. Each event is logged and then handled by
 * PusherOnEventBlock.
 */
package com.norrirel.services.pusher

import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.runBlocking

class PusherPrivateChannelListener(private val service: PusherService) : PrivateChannelEventListener {

    override fun onEvent(event: PusherEvent?) {
        service.logger.info("Received event = ${event?.eventName} data = ${event?.data}")
        // runBlocking holds the Pusher callback thread until the block finishes, so the callback
        // returns only after the event is processed; a null event is passed on as is.
        runBlocking(block = PusherOnEventBlock(event = event, service = service))
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        service.logger.info("Subscription to channel $channelName succeeded")
    }

    override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
        service.logger.info("Authentication failure due to $message, exception was $e")
    }
}
