/*
 * Supplies a SharingStarted policy that starts upstream sharing as soon as any subscriber exists.
 * After the last subscriber leaves, it waits for one frame callback plus two main-thread messages
 * before stopping, so a subscriber that returns within that window keeps the upstream alive.
 */
package com.norrirel.features.main.knowledge_base.document.components

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

object WhileSubscribedOrRetained : SharingStarted {

    /**
     * Leading STOPs are dropped until the first START, and distinctUntilChanged keeps rising
     * counts such as 1 then 2 from emitting START twice.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest<Int, SharingCommand> { count ->
                if (count > 0) {
                    emit(SharingCommand.START) // 1. Always start as soon as possible
                } else {
                    // 2. After the last subscriber leaves
                    // Wait for the ANIMATION_FRAME event
                    val deferred = CompletableDeferred<Unit>()
                    Choreographer.getInstance().postFrameCallback {
                        handler.postAtFrontOfQueue {
                            handler.post {
                                deferred.complete(Unit)
                            }
                        }
                    }
                    // If the count turns positive while this block is suspended here,
                    // transformLatest cancels it, so STOP is never emitted.
                    deferred.await()

                    // 3. Stop if no subscriber came back in the meantime
                    emit(SharingCommand.STOP)
                }
            }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()

    override fun toString(): String = "WhileSubscribedOrRetained"

    /**
     * This handler is bound to the main looper, so the deferred always completes on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
}
