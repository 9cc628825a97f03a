/*
 * Keeps portfolio data in sync between a remote API and local database stores. Network calls go
 * through api, and each result is passed to mapperResult. Its lambda writes any returned data to
 * the portfolio or hierarchy store and then produces the value handed back to the caller. The two
 * getters read only database flows and map them to domain models, so they show new data only after
 * a remote call has stored it.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.task.PortfoliosDataBaseRepository
import com.norrirel.core.database.repository.task.PortfoliosHierarchyDataBaseRepository
import com.norrirel.core.network.dataproviders.task.PortfolioDataProviders
import com.norrirel.data.mapper.task.portfolio.PortfolioHierarchyItemMapper
import com.norrirel.data.mapper.task.portfolio.PortfolioItemMapper
import com.norrirel.data.mapper.task.portfolio.PortfoliosMapper
import com.norrirel.domain.models.taskManager.portfolio.HierarchyPortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfoliosResponseModel
import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PortfoliosHierarchyManagerRepositoryImpl @Inject constructor(
    val api: PortfolioDataProviders,
    val portfoliosHierarchyDataBaseRepository: PortfoliosHierarchyDataBaseRepository,
    val portfoliosDataBaseRepository: PortfoliosDataBaseRepository,
    val portfolioHierarchyItemMapper: PortfolioHierarchyItemMapper,
    val portfoliosMapper: PortfoliosMapper,
    val portfolioItemMapper: PortfolioItemMapper,
    val transactionDataProvider: TransactionDataProvider
) : PortfoliosHierarchyManagerRepository {

    override suspend fun createPortfolio(
        workspaceId: Long,
        title: String,
        portfolioId: Long?
    ): BaseResult<Boolean> {
        val res = api.createPortfolio(workspaceId, title, portfolioId)
        return res.mapperResult {
            // The response is stored only if it carries a portfolio and the mapper returns a
            // non-null entity; otherwise nothing is inserted, but the result still follows the
            // success flag alone.
            it.portfolio?.let { dto ->
                portfolioItemMapper.mapResponseToEntity(workspaceId, dto)?.let {
                    portfoliosDataBaseRepository.insertPortfolio(it)
                }
            }
            // A null success flag counts as false, the same as an explicit false.
            it.success == true
        }
    }

    /**
     * Each emission from the store is mapped element by element, so every database change produces
     * a new domain list of the same length.
     */
    override fun getPortfoliosByWorkspace(workspaceId: Long): Flow<List<PortfolioItemModel>> {
        return portfoliosDataBaseRepository.getPortfoliosByWorkspaceId(workspaceId)
            .map {
                it.map { e ->
                    portfolioItemMapper.mapEntityToDomain(e)
                }
            }
    }

    override fun getPortfoliosHierarchyByWorkspace(workspaceId: Long): Flow<List<HierarchyPortfolioItemModel>> {
        return portfoliosHierarchyDataBaseRepository.getPortfoliosByWorkspaceId(workspaceId).map {
            it.map { e -> portfolioHierarchyItemMapper.mapEntityToDomain(e) }
        }
    }

    override suspend fun getRemotePortfoliosHierarchy(workspaceId: Long): BaseResult<PortfoliosResponseModel> {
        val res = api.getPortfolios(workspaceId)
        // All local writes for the refresh run inside one transaction, so portfolios and hierarchy
        // are updated together.
        return res.mapperResult { response ->
            transactionDataProvider.runAsTransaction { _ ->
                response.portfolios?.let { ps ->
                    val entities = ps.map { p ->
                        portfolioItemMapper.mapResponseToEntity(workspaceId, p)
                    }
                    portfoliosDataBaseRepository.setPortfolios(workspaceId, entities)
                }
                // A null hierarchy in the response leaves the stored hierarchy untouched, just as
                // a null portfolios list leaves stored portfolios alone.
                response.hierarchy?.let {
                    val hierarchyEntities = portfolioHierarchyItemMapper.mapResponseListToEntityList(it, workspaceId)
                    // Deleting the workspace's rows before inserting replaces the hierarchy
                    // instead of appending to it; reversing the order would wipe the fresh rows.
                    portfoliosHierarchyDataBaseRepository.deleteHierarchyPortfolios(workspaceId)
                    portfoliosHierarchyDataBaseRepository.insertHierarchyPortfolios(hierarchyEntities)
                }
            }
            // The returned model is built from the network response itself, not read back from the
            // database.
            return@mapperResult portfoliosMapper.mapResponseToResponseDomain(response, workspaceId)
        }
    }

    override suspend fun deletePortfolio(
        portfolioId: Long,
        workspaceId: Long
    ): BaseResult<Boolean> {
        val res = api.deletePortfolio(portfolioId, workspaceId)
        return res.mapperResult {
            // The local row is removed only when the success flag is true.
            if (it.success == true) {
                portfoliosDataBaseRepository.deletePortfolio(portfolioId, workspaceId)
            }
            // For example, a response with success null skips the local delete and returns false.
            return@mapperResult it.success == true
        }
    }

    override suspend fun moveFolderAndProject(
        workspaceId: Long?,
        targetId: Long?,
        targetType: String?,
        placeId: Long?,
        placeType: String?,
        direction: TypeDirectionEnum
    ): BaseResult<Boolean> {
        // The direction is sent as its enum name; nothing is written locally, so stored hierarchy
        // stays stale until getRemotePortfoliosHierarchy runs again.
        val res = api.moveFolderAndProject(workspaceId, targetId, targetType, placeId, placeType, direction.name)
        return res.mapperResult { it.success == true }
    }
}
