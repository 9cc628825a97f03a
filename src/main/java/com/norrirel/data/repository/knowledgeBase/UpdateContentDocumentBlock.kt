/*
 * Sends a JSON string as the new content of one workspace article through the repository's API. It
 * reports the outcome into the caller's flow collector instead of returning it, emitting one
 * result when the call returns normally.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.domain.core.DeprecatedBaseResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateContentDocumentBlock(
    private val content: String,
    private val repository: KnowledgeBaseManagerRepositoryImpl,
    private val workspaceId: Long,
    private val articleId: Long?
) {

    suspend operator fun invoke(
        collector: FlowCollector<DeprecatedBaseResult<Boolean>>,
    ) {
        // The content is sent unparsed, so the caller must already have serialized it as JSON.
        val requestBody: RequestBody = content.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

        val response = repository.api.updateContentDocument(
            workspaceId = workspaceId,
            articleId = articleId,
            body = requestBody
        )

        if (response.isSuccessful) {
            // A 2xx status with an empty body becomes Error with code -1, not Success(false). A
            // body whose success flag is null or false gives Success(false).
            response.body()?.let {
                collector.emit(DeprecatedBaseResult.Success(it.success == true))
            } ?: run {
                collector.emit(
                    DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""
                    )
                )
            }
        } else {
            // Other statuses pass the HTTP code and reason phrase straight through. For example, a
            // 404 with phrase "Not Found" becomes Error(404, "Not Found").
            collector.emit(
                DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()
                )
            )
        }
    }
}
