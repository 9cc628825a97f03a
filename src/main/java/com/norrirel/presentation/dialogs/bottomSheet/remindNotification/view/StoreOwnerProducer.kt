/*
 * Resolves the owner by invoking the producer and casting the result; a result that is not a
 * ViewModelStoreOwner throws.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProducer(private val ownerProducer: () -> Any?): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
