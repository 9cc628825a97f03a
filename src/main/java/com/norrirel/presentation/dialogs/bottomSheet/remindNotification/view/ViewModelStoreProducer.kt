/*
 * Returns the lazily resolved owner's view model store; the first call forces the owner's Lazy to
 * initialize.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
