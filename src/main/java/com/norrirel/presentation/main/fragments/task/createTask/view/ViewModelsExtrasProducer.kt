/*
 * Supplies CreationExtras for view-model creation. An explicit extras producer wins; otherwise it
 * uses the owner's default extras when the owner offers a default factory, or
 * CreationExtras.Empty.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading ownerDelegate.value creates the lazy owner on first use.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
