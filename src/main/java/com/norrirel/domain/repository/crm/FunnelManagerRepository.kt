/*
 * Covers funnels: workspace lists, single lookups, counts, paging, and remote create, update,
 * delete, bookmark, avatar and permission calls. It also keeps a locally stored "current" funnel
 * (id, name, privacy, avatar) with setters, suspend getters and Flow getters. Remote calls return
 * BaseResult, except changeDefaultPermission, which returns a Flow of DeprecatedBaseResult.
 */
package com.norrirel.domain.repository.crm

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.funnel.FunnelsResponseModel
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface FunnelManagerRepository {
    fun getFunnels(workspaceId: Long): Flow<List<FunnelItemModel>>

    /**
     * Keyed by funnelId alone, with no workspace argument, and emits null when nothing matches.
     */
    fun getFunnelData(funnelId: String): Flow<FunnelWithCurrencyItemModel?>

    /**
     * Returns the response model, unlike the Boolean results of the other remote calls.
     */
    suspend fun getRemoteFunnels(workspaceId: Long): BaseResult<FunnelsResponseModel>

    /**
     * funnelId may be null, and the result is null when no funnel is found.
     */
    suspend fun getFunnelItemById(
        funnelId: String?,
        workspaceId: Long,
    ): FunnelItemModel?

    fun getCountFunnelsInWorkspace(wsId: Long): Flow<Long>

    fun getPagingFunnels(search: String, workspaceId: Long): Flow<PagingData<FunnelItemModel>>

    suspend fun deleteFunnel(funnelId: String, workspaceId: Long): BaseResult<Boolean>

    /**
     * isFavorite and isPrivate must always be supplied, while name and currencyId are nullable.
     */
    suspend fun updateFunnel(
        funnelId: String,
        isFavorite: Boolean,
        workspaceId: Long,
        name: String?,
        isPrivate: Boolean,
        currencyId: Int?
    ): BaseResult<Boolean>

    /**
     * On success the result is a Pair whose first item is a Boolean and whose second item is a
     * String.
     */
    suspend fun createFunnel(
        workspaceId: Long,
        name: String,
        currencyId: Int?
    ): BaseResult<Pair<Boolean, String>>

    /**
     * The outcome arrives only through collecting the returned Flow.
     */
    fun changeDefaultPermission(
        funnelId: String,
        workspaceId: Long,
        permission: String
    ): Flow<DeprecatedBaseResult<Boolean>>

    suspend fun bookmarkFunnel(funnelId: String, workspaceId: Long): BaseResult<Boolean>

    suspend fun uploadAvatarFunnel(
        funnelId: String,
        workspaceId: Long,
        data: AvatarSaveParamsObjectModel
    ): BaseResult<Boolean>

    /**
     * Every stored-funnel stream has a nullable element type, so collectors must handle null.
     */
    fun getFlowStorageFunnelId(): Flow<String?>
    fun getFlowStorageFunnelIsPrivate(): Flow<Boolean?>
    fun getFlowStorageFunnelName(): Flow<String?>
    fun getFlowStorageFunnelAvatar(): Flow<AvatarObjectBaseModel?>

    /**
     * Typed non-null even though setStorageFunnelId accepts null.
     */
    suspend fun getStorageFunnelId(): String
    suspend fun getStorageFunnelAvatar(): AvatarObjectBaseModel?
    suspend fun getStorageFunnelName(): String?
    suspend fun setStorageFunnelId(funnelId: String?): Boolean
    suspend fun setStorageFunnelName(name: String?): Boolean
    suspend fun setStorageFunnelIsPrivate(isPrivate: Boolean): Boolean
    suspend fun setStorageFunnelAvatar(avatar: AvatarObjectBaseModel?): Boolean


    /**
     * Returns a Boolean outcome for clearing the store.
     */
    suspend fun clearStorage(): Boolean
}
