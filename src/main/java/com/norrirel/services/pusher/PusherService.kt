/*
 * Keeps one Pusher websocket connection for the signed-in user. On creation it reads the user id
 * and disconnects if there is none. Otherwise it reuses the connection held in the companion
 * object only if it is for the same user, is not disconnected and has that user's private channel.
 * In every other case it disconnects and builds a new connection. connectWebPusher sets
 * bearer-token channel authorization, then posts the connect and the private subscription to the
 * main looper, with listeners that reach back into this service. onDestroy disconnects.
 */
package com.norrirel.services.pusher

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionState
import com.pusher.client.util.HttpAuthorizer
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.domain.usecase.base.account.DeleteLocalProjectUseCase
import com.norrirel.domain.usecase.base.account.DeleteLocalTaskUseCase
import com.norrirel.domain.usecase.base.account.GetAccessTokenUseCase
import com.norrirel.domain.usecase.base.account.GetUserIdUseCase
import com.norrirel.domain.usecase.base.account.SetXSocketIDUserUseCase
import com.norrirel.domain.usecase.base.account.UpdateLocalProjectUseCase
import com.norrirel.domain.usecase.base.workspaceManager.DeleteLocalWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.UpdateLocalWorkspaceUseCase
import com.norrirel.domain.usecase.task.pusher.DetachAssigneePusherTaskUseCase
import com.norrirel.domain.usecase.task.pusher.UpdateTaskDataPusherUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Домен веб-сокета.
 */
const val WEB_SOCKET_DOMEN = "ws.taskapp.example"

/**
 * Authorization endpoint
 */
const val WEB_SOCKET_URL = "https://api.taskapp.example/mobile/websocket/broadcasting/auth"

@AndroidEntryPoint(Service::class)
class PusherService : Hilt_PusherService() {

    /**
     * These are static, so they outlive a single service instance; onCreate compares them with the
     * current user to decide whether to reconnect.
     */
    companion object {
        public var pusher: com.pusher.client.Pusher? = null
        val TAG: String = PusherService::class.java.name
        var userId = ""
    }

    @Inject
    lateinit var transactionDataProvider: TransactionDataProvider

    @Inject
    lateinit var deleteLocalTaskUseCase: DeleteLocalTaskUseCase

    @Inject
    lateinit var deleteLocalProjectUseCase: DeleteLocalProjectUseCase

    @Inject
    lateinit var deleteLocalWorkspaceUseCase: DeleteLocalWorkspaceUseCase

    @Inject
    lateinit var updateLocalProjectUseCase: UpdateLocalProjectUseCase

    @Inject
    lateinit var updateLocalWorkspaceUseCase: UpdateLocalWorkspaceUseCase

    @Inject
    lateinit var updateTaskDataPusherUseCase: UpdateTaskDataPusherUseCase

    @Inject
    lateinit var detachAssigneePusherTaskUseCase: DetachAssigneePusherTaskUseCase

    @Inject
    lateinit var setXSocketIDUserUseCase: SetXSocketIDUserUseCase

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var getAccessTokenUseCase: GetAccessTokenUseCase

    /**
     * Every event name from PusherOption.enumEventsByType, spread as varargs into subscribePrivate
     * so the channel listener receives all of them.
     */
    private val eventsName = PusherOption.enumEventsByType.values().map { it.event }.toTypedArray()

    val gson: Gson = GsonBuilder().create()
    val logger: Logger = Logger.getLogger(TAG)

    /**
     * The service is only started, never bound, so binding yields no binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // super.onCreate() must run first, because the Hilt-generated base class injects the
        // @Inject fields there; the use cases below are unusable before it.
        super.onCreate()

        // onCreate is not suspend, so runBlocking blocks the main thread while the user id and
        // token are read.
        runBlocking {
            try {
                val currentUserId = getUserIdUseCase.execute()

                // With no signed-in user, the stored id is cleared and any old connection is
                // dropped, and no new one is made.
                if (currentUserId.isNullOrEmpty()) {
                    userId = ""
                    onDisconnect()
                    return@runBlocking
                }

                // A missing connection state counts as disconnected
                val isConnectedAndSameUser = userId == currentUserId && pusher != null &&
                        (pusher?.connection?.state ?: ConnectionState.DISCONNECTED) != ConnectionState.DISCONNECTED &&
                        pusher?.getPrivateChannel(PusherOption.channelName + currentUserId) != null

                // For example, a stored userId "a" with a current id "b" fails the check, so the
                // old connection is disconnected and a new one is built for "b".
                if (!isConnectedAndSameUser) {
                    onDisconnect()
                    logger.info("Start connect web pusher")
                    connectWebPusher()
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun connectWebPusher(): Unit {
        // Stored in the companion so the next onCreate can compare it; the channel name below also
        // uses it.
        userId = getUserIdUseCase.execute()

        val authorizer = HttpAuthorizer("https://api.tracker.example/mobile/websocket/broadcasting/auth")

        val headers = HashMap<String, String>().also {
            // The token is read once per connection, so the header keeps that value until a
            // reconnect builds a new authorizer.
            it["Authorization"] = "Bearer ${getAccessTokenUseCase.execute()}"
        }

        authorizer.setHeaders(headers)

        // The activity timeout is 30 × 1000 = 30000 ms, and setEncrypted(true) selects a TLS
        // connection.
        val options = PusherOptions()
            .setHost("ws.tracker.example")
            .setAuthorizer(authorizer)
            .setActivityTimeout(30 * 1000)
            .setEncrypted(true)

        // Replaces the static instance; the old one was already told to disconnect in onCreate.
        pusher = com.pusher.client.Pusher(PusherOption.channelsKey, options)

        val connectionEventListener = PusherConnectionEventListener(this)
        // onCreate runs on the main thread and is blocked by runBlocking, so these posted tasks
        // run only after onCreate returns, connect before subscribe.
        Handler(Looper.getMainLooper()).post {
            pusher?.connect(connectionEventListener)
        }

        val privateChannelEventListener = PusherPrivateChannelListener(this)
        Handler(Looper.getMainLooper()).post {
            // The prefix plus userId must match the channel name that onCreate looks up, or every
            // start would count as not connected.
            pusher?.subscribePrivate(
                PusherOption.channelName + userId,
                privateChannelEventListener,
                *eventsName
            )
        }
    }

    /**
     * The static reference is kept after disconnecting; a later onCreate sees a DISCONNECTED state
     * and reconnects.
     */
    override fun onDestroy() {
        onDisconnect()
        super.onDestroy()
    }

    /**
     * Does nothing when no client exists; it neither clears the reference nor resets userId.
     */
    fun onDisconnect() {
        pusher?.disconnect()
    }

}
