/*
 * Accepts every Effect emitted to it and drops it, so a flow collected into it is drained with no
 * visible result.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import com.norrirel.features.main.crm_manager.contacts.screens.edit.ContactManagerContract.Effect

import kotlinx.coroutines.flow.FlowCollector

internal object ContactManagerEffectCollector : FlowCollector<Effect> {
    override suspend fun emit(value: Effect) {
        // Эффекты здесь не обрабатываются
    }
}
