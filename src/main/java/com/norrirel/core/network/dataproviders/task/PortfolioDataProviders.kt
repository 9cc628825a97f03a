/*
 * Thin suspend wrappers over the portfolio API. Each call runs inside the inherited safeApiCall
 * and returns a BaseResult, with no caching or shared state. Some methods take their arguments in
 * a different order from the API call they forward to, so that mapping is done here.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.PortfolioManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.portfolio.PortfolioResponse
import com.norrirel.core.network.models.task.portfolio.PortfoliosHierarchyResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class PortfolioDataProviders @Inject constructor(
    private val apiService: PortfolioManagerApi
) : BaseRepo() {

    suspend fun getPortfolios(workspaceId: Long?): BaseResult<PortfoliosHierarchyResponse> = safeApiCall { apiService.getPortfolios(workspaceId) }

    /**
     * The arguments are reordered on the way through, so title, which is second here, goes last to
     * the API after portfolioId.
     */
    suspend fun createPortfolio(workspaceId: Long?, title: String, portfolioId: Long?): BaseResult<PortfolioResponse> = safeApiCall { apiService.createPortfolio(workspaceId, portfolioId, title) }

    suspend fun deletePortfolio(portfolioId: Long, workspaceId: Long): BaseResult<BaseResponse> = safeApiCall { apiService.deletePortfolio(workspaceId, portfolioId) }

    suspend fun moveFolderAndProject(
        workspaceId: Long?,
        targetId: Long?,
        targetType: String?,
        placeId: Long?,
        placeType: String?,
        direction: String
    ): BaseResult<BaseResponse> = safeApiCall {
        // A null target type or place type is sent as an empty string. Every other argument is
        // forwarded unchanged.
        apiService.moveFolderAndProject(workspaceId, targetId, targetType.orEmpty(), placeId, placeType.orEmpty(), direction)
    }
}
