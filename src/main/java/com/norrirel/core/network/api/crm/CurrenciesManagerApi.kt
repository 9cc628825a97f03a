package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.crm.currencies.CurrenciesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Fetches the CRM currencies of a workspace in one Retrofit call; a null workspaceId makes
 * Retrofit reject the request.
 */
interface CurrenciesManagerApi {
    @GET("mobile/v2/ws/{workspaceId}/crm/currencies")
    suspend fun getCurrencies(
        @Path("workspaceId") workspaceId: Long?
    ): Response<CurrenciesResponse>
}
