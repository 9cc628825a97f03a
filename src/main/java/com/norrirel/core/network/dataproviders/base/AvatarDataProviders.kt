/*
 * Reads avatar data from AvatarManagerApi: the avatar list, and Unsplash results queried by page,
 * limit and search. getAvatars and getUnsplashAvatar run inside safeApiCall from BaseRepo and
 * return a BaseResult. sentEvent makes the same Unsplash query but returns the Retrofit Response
 * itself.
 */
package com.norrirel.core.network.dataproviders.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.base.AvatarManagerApi
import com.norrirel.core.network.models.base.avatars.AvatarsResponse
import com.norrirel.core.network.models.base.avatars.UnsplashResponce
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import retrofit2.Response

class AvatarDataProviders @Inject constructor(
    private val apiService: AvatarManagerApi
) : BaseRepo() {
    suspend fun getAvatars(): BaseResult<AvatarsResponse> =
        safeApiCall {
            apiService.getAvatars()
        }

    suspend fun getUnsplashAvatar(
        page: Int?,
        limit: Int?,
        search: String?
    ): BaseResult<UnsplashResponce> =
        safeApiCall {
            // The search text is sent as search, and null arguments are passed on unchanged.
            apiService.getUnsplashAvatar(
                page = page,
                limit = limit,
                search = search
            )
        }

    /**
     * This calls the same endpoint as getUnsplashAvatar but skips safeApiCall. The caller gets the
     * raw Response and must check its status, and any exception thrown by the call reaches the
     * caller unwrapped.
     */
    suspend fun sentEvent(
        page: Int?,
        limit: Int?,
        search: String?
    ): Response<UnsplashResponce> =
        apiService.getUnsplashAvatar(
            page = page,
            limit = limit,
            search = search
        )

}
