package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

/**
 * A single shared function object that does nothing when called.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
