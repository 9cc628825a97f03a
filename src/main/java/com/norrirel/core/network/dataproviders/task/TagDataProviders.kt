/*
 * Manages workspace tags through the tag API: create, delete, rename and recolour. Each method
 * hands a single API call to safeApiCall from BaseRepo and returns its BaseResult. Only creation
 * is typed as TagResponse, and the rest as BaseResponse.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.TagManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.tags.TagResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class TagDataProviders @Inject constructor(private val apiService: TagManagerApi) : BaseRepo() {

    suspend fun createTag(workspaceId: Long, title: String): BaseResult<TagResponse> {
        return safeApiCall { apiService.createTag(workspaceId, title) }
    }

    suspend fun deleteTag(tagId: Long, workspaceId: Long): BaseResult<BaseResponse> {
        return safeApiCall { apiService.deleteTag(tagId, workspaceId) }
    }

    /**
     * The API call takes workspaceId before tagId, the reverse of this method's parameter order,
     * so the arguments are swapped here.
     */
    suspend fun changeTitleTag(tagId: Long, workspaceId: Long, title: String): BaseResult<BaseResponse> {
        return safeApiCall { apiService.changeTitleTag(workspaceId, tagId, title) }
    }

    /**
     * The arguments are reordered the same way as in changeTitleTag.
     */
    suspend fun changeColorTag(tagId: Long, workspaceId: Long, color: String): BaseResult<BaseResponse> {
        return safeApiCall { apiService.changeColorTag(workspaceId, tagId, color) }
    }
}
