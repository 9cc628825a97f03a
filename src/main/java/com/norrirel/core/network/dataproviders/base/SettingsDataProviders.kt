/*
 * Wraps the settings endpoints of SettingsApi as suspend calls run through BaseRepo's safeApiCall,
 * so callers get a BaseResult rather than a raw response.
 */
package com.norrirel.core.network.dataproviders.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.base.SettingsApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.timeZone.TimeZonesResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class SettingsDataProviders @Inject constructor(
    private val apiService: SettingsApi
) : BaseRepo() {

    suspend fun getTimeZones(): BaseResult<TimeZonesResponse> = safeApiCall {
        apiService.getTimeZones()
    }

    /**
     * The caller builds the request body, and it is handed to the API untouched.
     */
    suspend fun deleteAccount(body: RequestBody): BaseResult<BaseResponse> = safeApiCall {
        apiService.deleteAccount(body)
    }

}
