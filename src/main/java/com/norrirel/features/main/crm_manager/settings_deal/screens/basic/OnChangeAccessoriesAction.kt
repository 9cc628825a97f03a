/*
 * Wraps a no-argument listener as a function object whose invocation simply forwards to it.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

internal class OnChangeAccessoriesAction(
    private val onChangeAccessoriesListener: () -> Unit
): () -> Unit {
    override fun invoke() {
        onChangeAccessoriesListener()
    }
}
