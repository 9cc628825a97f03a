/*
 * Keeps one realtime Pusher connection per signed-in user, running as a started service that
 * cannot be bound. On creation it reads the stored user id on an IO coroutine. It reuses the
 * current client when that client still serves the same user; otherwise it tears the client down
 * and builds a new one with bearer-token channel authorization and a subscription to the user's
 * private channel. Incoming channel events come back through handlePusherEvent, which runs each
 * one on its own coroutine. The user id and the client live in the companion object, so they
 * outlive a single service instance and let a recreated service detect a live connection.
 */
package com.norrirel.notification.pusher

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import com.pusher.client.util.HttpChannelAuthorizer
import com.norrirel.core.common.constants.Constants
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.domain.usecase.base.account.DeleteLocalProjectUseCase
import com.norrirel.domain.usecase.base.account.DeleteLocalTaskUseCase
import com.norrirel.domain.usecase.base.account.GetAccessTokenUseCase
import com.norrirel.domain.usecase.base.account.GetIsDevAppUseCase
import com.norrirel.domain.usecase.base.account.GetUserIdUseCase
import com.norrirel.domain.usecase.base.account.SetAvatarUserUseCase
import com.norrirel.domain.usecase.base.account.SetXSocketIDUserUseCase
import com.norrirel.domain.usecase.base.account.UpdateUserPusherUseCase
import com.norrirel.domain.usecase.base.workspaceManager.DeleteLocalWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase
import com.norrirel.domain.usecase.base.workspaceManager.SetStorageAvatarWorkspaceUseCase
import com.norrirel.domain.usecase.base.workspaceManager.UpdateLocalWorkspaceUseCase
import com.norrirel.domain.usecase.task.pusher.DetachAssigneePusherTaskUseCase
import com.norrirel.domain.usecase.task.pusher.UpdateTaskDataPusherUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(Service::class)
class PusherService : Hilt_PusherService() {
    internal val gson: Gson = GsonBuilder().create()
    internal val logger = Logger.getLogger(TAG)

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var getAccessTokenUseCase: GetAccessTokenUseCase

    @Inject
    lateinit var getStorageWorkspaceIdUseCase: GetStorageWorkspaceIdUseCase

    @Inject
    lateinit var getIsDevAppUseCase: GetIsDevAppUseCase


    @Inject
    lateinit var updateUserPusherUseCase: UpdateUserPusherUseCase

    @Inject
    lateinit var setXSocketIDUserUseCase: SetXSocketIDUserUseCase

    @Inject
    lateinit var transactionDataProvider: TransactionDataProvider

    @Inject
    lateinit var updateTaskDataPusherUseCase: UpdateTaskDataPusherUseCase

    @Inject
    lateinit var detachAssigneePusherTaskUseCase: DetachAssigneePusherTaskUseCase

    @Inject
    lateinit var deleteLocalTaskUseCase: DeleteLocalTaskUseCase

    @Inject
    lateinit var setAvatarUserUseCase: SetAvatarUserUseCase

    @Inject
    lateinit var setStorageAvatarWorkspaceUseCase: SetStorageAvatarWorkspaceUseCase

    @Inject
    lateinit var updateLocalWorkspaceUseCase: UpdateLocalWorkspaceUseCase

    @Inject
    lateinit var deleteLocalWorkspaceUseCase: DeleteLocalWorkspaceUseCase

    @Inject
    lateinit var deleteLocalProjectUseCase: DeleteLocalProjectUseCase

    override fun onBind(intent: Intent?): IBinder? = null

    private var connectJob: Job? = null

    override fun onCreate() {
        super.onCreate()

        // The work runs off the main thread because the use cases are suspend calls. The job is
        // kept so that onDestroy can cancel a connect that is still in progress.
        connectJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val newUserId = getUserIdUseCase.execute() ?: ""

                // A null id from storage is folded into the empty string, so both mean no
                // signed-in user: the shared id is cleared and any live client is disconnected.
                if (newUserId.isEmpty()) {
                    PusherService.userId = ""
                    onDisconnect()
                    return@launch
                }

                val pusherState = pusher?.connection?.state
                // Only the DISCONNECTED state forces a reconnect. CONNECTING, CONNECTED and
                // DISCONNECTING all keep the existing client, as long as the other reuse
                // conditions below hold.
                val isNeedReconnect = pusherState == ConnectionState.DISCONNECTED
                val channel = pusher?.getPrivateChannel("private-Mobile.User.$newUserId")
                // Already connected and subscribed for this user
                if (PusherService.userId == newUserId && pusher != null && !isNeedReconnect && channel != null) {
                    return@launch
                }
                // For example, after a switch from user "7" to user "9", the client still
                // subscribed to user 7's channel is disconnected before a new client replaces it.
                onDisconnect()

                logger.info("Start connect web pusher")

                connectWebPusher(newUserId)

            } catch (e: Exception) {
                logger.warning("onCreate exception: ${e.localizedMessage}")
            }
        }
    }

    private suspend fun connectWebPusher(newUserId: String) {
        // This is set before subscribing because the channel name below is built from this shared
        // value, not from the parameter.
        PusherService.userId = newUserId

        val isDevApp = getIsDevAppUseCase.execute()
        val accessToken = getAccessTokenUseCase.execute()

        val accessTokenToBearer = Constants.getBearerAccessToken(accessToken)
        val headers =
            hashMapOf(
                "Authorization" to accessTokenToBearer
            )

        // The system property "norrirel.pusher.url" (e.g. "ws://127.0.0.1:6001") points the client
        // at another host, without TLS; channels are then authorized at the "norrirel.api.url" host.
        val pusherUrl = System.getProperty("norrirel.pusher.url")?.let(java.net.URI::create)

        val authorizer = HttpChannelAuthorizer(
            if (pusherUrl == null) Constants.getWebSocketAuthUrl(isDevApp)
            else System.getProperty("norrirel.api.url") + "/mobile/websocket/broadcasting/auth"
        )
        // Every channel authorization request carries the current access token as a bearer header.
        authorizer.setHeaders(headers)

        // Without the URL override, the host depends on the dev flag and TLS stays on; with it,
        // host and port come from the URL and TLS is off. The activity timeout is 30000 ms.
        val options = PusherOptions()
            .setHost(pusherUrl?.host ?: if (isDevApp) "wsdev.notify-host.example" else "ws.notify-host.example")
            .setChannelAuthorizer(authorizer)
            .setActivityTimeout(30000)
            .setUseTLS(pusherUrl == null)
        pusherUrl?.let { options.setWsPort(it.port) }
        // The new client replaces the shared reference; the previous client was already
        // disconnected in onCreate.
        pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
        pusher?.connect(PusherConnectionListener(this))

        // Every event name from the PusherOption enum is bound on the channel, so only those
        // events reach PusherChannelListener.
        val eventsArray = PusherOption.EventsByTypeEnum.entries.map { it.event }.toTypedArray()

        // The subscription is requested right after connect, without waiting for the connected
        // state.
        pusher?.subscribePrivate(
            "private-Mobile.User.${PusherService.userId}",
            PusherChannelListener(this),
            *eventsArray
        )
    }

    internal fun handlePusherEvent(event: PusherEvent) {
        // Each event gets its own coroutine on the IO pool, so several events can be handled at
        // once, and the order in which they finish is not tied to the order in which they arrived.
        CoroutineScope(Dispatchers.IO).launch {
            event.handleEvent(this@PusherService)
        }
    }

    override fun onDestroy() {
        connectJob?.cancel()
        // Cancellation is cooperative, so a connect may still finish and create a client; this
        // handler disconnects it afterwards, and it runs at once if the job has already ended.
        connectJob?.invokeOnCompletion { onDisconnect() }
        // This direct call covers a client that is already connected.
        onDisconnect()
        super.onDestroy()
    }

    private fun onDisconnect() {
        // The reference is kept after disconnecting, so the next onCreate sees DISCONNECTED and
        // builds a fresh client.
        pusher?.disconnect()
    }

    companion object {
        /**
         * Shared by all service instances in the process; the empty string means no user.
         */
        var userId: String = ""
        var pusher: Pusher? = null
        val TAG: String = PusherService::class.java.name
    }
}
