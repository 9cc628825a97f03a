package com.norrirel.data.repository.base

import com.norrirel.data.mapper.base.auth.onBoardingStepMapper
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import kotlinx.coroutines.flow.FlowCollector

/** Downstream collector that maps the stored step [String] to [OnBoardingStepEnum]. */
class OnBoardingStepCollector<T>(
    private val collector: FlowCollector<OnBoardingStepEnum?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws if an item is not a String. Each item yields exactly one value.
        collector.emit(onBoardingStepMapper(value as String))
    }
}
