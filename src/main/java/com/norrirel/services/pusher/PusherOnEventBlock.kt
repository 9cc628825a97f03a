/*
 * Wraps one channel event as a suspend function of a coroutine scope, which forwards the event to
 * the service.
 */
package com.norrirel.services.pusher

import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Hands one channel event to the service's dispatcher.
 */
internal class PusherOnEventBlock(
    private val event: PusherEvent?,
    private val service: PusherService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.onPrivateChannelEvent(event)
    }
}
