package com.norrirel.features.main.crm_manager.companies.screens.edit

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that ignores every effect it receives.
 */
internal object NoOpEffectCollector : FlowCollector<CompanyManagerContract.Effect> {
    /**
     * Returns at once, so collecting with this drains effects without any visible reaction.
     */
    override suspend fun emit(value: CompanyManagerContract.Effect) {
        // intentionally no-op
    }
}
