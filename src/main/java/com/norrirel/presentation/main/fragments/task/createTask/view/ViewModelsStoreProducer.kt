/*
 * Yields the ViewModelStore of the lazily resolved owner, and the first call forces the lazy owner
 * to be created.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
