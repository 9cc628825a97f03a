package com.norrirel.data.repository.base

import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Transforms the stored step [String] stream into an [OnBoardingStepEnum] stream. */
class OnBoardingStepFlow(
    private val upstream: Flow<String>,
) : Flow<OnBoardingStepEnum?> {

    override suspend fun collect(collector: FlowCollector<OnBoardingStepEnum?>) {
        // Each collect starts a new upstream collection, so every stored step string is mapped.
        upstream.collect(OnBoardingStepCollector(collector))
    }
}
