/*
 * Flow collector that accepts every week-representation effect and ignores it on emit.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import kotlinx.coroutines.flow.FlowCollector

internal object EffectNoOpCollector : FlowCollector<WeekRepresentationContract.Effect> {
    override suspend fun emit(value: WeekRepresentationContract.Effect) = Unit
}
