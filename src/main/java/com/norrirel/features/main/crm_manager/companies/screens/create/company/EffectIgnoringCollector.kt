/*
 * A flow collector that takes create-company effects and discards each one without acting on it.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import kotlinx.coroutines.flow.FlowCollector

internal object EffectIgnoringCollector : FlowCollector<CreateCompanyContract.Effect> {
    override suspend fun emit(value: CreateCompanyContract.Effect) {
    }
}
