/*
 * Keeps the stored socket id in step with the push connection. On CONNECTED it saves the current
 * socket id, on DISCONNECTED it clears that id, and errors are only logged.
 */
package com.norrirel.services.pusher

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.runBlocking

class PusherConnectionEventListener(
    private val service: PusherService
): ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        service.logger.info("Connection state changed from ${change?.currentState}to${change?.previousState}")

        // runBlocking holds the callback thread until the suspend use case returns.
        runBlocking {
            if (change?.currentState == ConnectionState.CONNECTED) {
                // A missing connection or socket id stores an empty string. Other states leave the
                // stored value unchanged.
                service.setXSocketIDUserUseCase.execute(PusherService.pusher?.connection?.socketId ?: "")

                service.logger.info("xSocketID = ${PusherService.pusher?.connection?.socketId}")
            } else if (change?.currentState == ConnectionState.DISCONNECTED) {
                service.setXSocketIDUserUseCase.execute("")
            }
        }
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        service.logger.info("An error was received with message $message, code $code, exception $e")
    }
}
