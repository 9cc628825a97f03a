/*
 * Keeps the user's socket id in step with the pusher connection: each state change is logged, then
 * a coroutine stores the live socket id on connect and clears it on disconnect.
 */
package com.norrirel.notification.pusher

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PusherConnectionListener(private val service: PusherService) : ConnectionEventListener {
    /**
     * One lock per listener, so writes from rapid state changes run one at a time.
     */
    private val socketIdLock = Mutex()

    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        service.logger.info("Connection changed: ${change?.previousState} -> ${change?.currentState}")

        // UNDISPATCHED starts the coroutine on the callback thread, so it tries the lock before
        // this method returns.
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            socketIdLock.withLock {
                withContext(Dispatchers.IO) {
                    if (change?.currentState == ConnectionState.CONNECTED) {
                        // A missing client or socket id falls back to an empty string; states
                        // other than these two change nothing.
                        val socketId = PusherService.pusher?.connection?.socketId ?: ""
                        service.setXSocketIDUserUseCase.execute(socketId)
                    } else if (change?.currentState == ConnectionState.DISCONNECTED) {
                        service.setXSocketIDUserUseCase.execute("")
                    }
                }
            }
        }
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        service.logger.warning("Pusher error: $message, code=$code, exception=$e")
    }
}
