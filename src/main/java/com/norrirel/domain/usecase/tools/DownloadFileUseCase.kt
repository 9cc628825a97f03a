/*
 * Downloads a named file from a link through the tools repository and returns the repository's
 * BaseResult holding a String.
 */
package com.norrirel.domain.usecase.tools

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.tools.ToolsManagerRepository
import javax.inject.Inject

class DownloadFileUseCase @Inject constructor(
    private val toolsManagerRepository: ToolsManagerRepository,
    private val userRepository: UserRepository
) : FlowUseCase<DownloadFileUseCase.Params, String>() {
    /**
     * The user repository's dev-app flag is read on every execute call rather than stored, so each
     * download passes along its current value.
     */
    override suspend fun execute(parameters: Params): BaseResult<String> = toolsManagerRepository.downloadFile(
        name = parameters.name,
        link = parameters.link,
        isDevApp = userRepository.getIsDevApp()
    )

    class Params private constructor(val name: String, val link: String) {
        companion object {
            @JvmStatic
            fun create(name: String, link: String) = Params(
                name = name,
                link = link
            )
        }
    }
}
