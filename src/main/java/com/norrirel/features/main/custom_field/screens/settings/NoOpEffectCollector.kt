package com.norrirel.features.main.custom_field.screens.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that ignores every effect it receives.
 */
internal object NoOpEffectCollector : FlowCollector<CustomFieldSettingsContract.Effect> {
    /**
     * Values are drained and dropped, so collecting the effect flow triggers no reaction.
     */
    override suspend fun emit(value: CustomFieldSettingsContract.Effect) {
        // No-op - just consume the value
    }
}
