/*
 * Collects create-contact effects and discards each one, doing nothing per value.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import kotlinx.coroutines.flow.FlowCollector

object IgnoreEffectCollector : FlowCollector<CreateContactContract.Effect> {
    override suspend fun emit(value: CreateContactContract.Effect) {}
}
