/*
 * Wraps an owner-supplying function so that each invocation delegates to it and yields whatever
 * owner it returns at that moment.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
