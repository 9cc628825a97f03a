/*
 * Passes a file path straight to the tools repository's getAmplituted and returns its BaseResult
 * holding a list of Int amplitudes, without checking or changing anything.
 */
package com.norrirel.domain.usecase.tools

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.tools.ToolsManagerRepository
import javax.inject.Inject

class GetAudioAmplitudesUseCase @Inject constructor(
    private val toolsRepository: ToolsManagerRepository
) : FlowUseCase<String, List<Int>>() {
    override suspend fun execute(path: String): BaseResult<List<Int>> = toolsRepository
        .getAmplituted(path = path)
}
