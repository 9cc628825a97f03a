/*
 * Builds the response handlers that the funnel repository hands to its network calls, each bound
 * to a repository, a workspace id and, where needed, a funnel id or favorite flag. Some return the
 * invoke method of a small block object built with those values. Others wrap a repository method
 * in a suspend lambda that receives the response.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.crm.funnel.FunnelResponse
import com.norrirel.core.network.models.crm.funnel.FunnelsResponse
import com.norrirel.domain.models.crm.funnel.FunnelsResponseModel

internal fun createFunnelMapper(repository: FunnelManagerRepositoryImpl, workspaceId: Long) =
    CreateFunnelBlock(repository, workspaceId)::invoke

internal fun bookmarkFunnelMapper(repository: FunnelManagerRepositoryImpl, workspaceId: Long, funnelId: String) =
    BookmarkFunnelBlock(repository, workspaceId, funnelId)::invoke

/**
 * The lambda only forwards, and the repository both maps and saves the funnels before returning
 * the result model.
 */
internal fun getRemoteFunnelsMapper(repository: FunnelManagerRepositoryImpl, workspaceId: Long): suspend (FunnelsResponse) -> FunnelsResponseModel =
    { repository.mapAndSaveRemoteFunnels(workspaceId, it) }

internal fun updateFunnelMapper(repository: FunnelManagerRepositoryImpl, workspaceId: Long, isFavorite: Boolean, funnelId: String): suspend (FunnelResponse) -> Boolean =
    { repository.applyFunnelUpdate(workspaceId, isFavorite, funnelId, it) }

internal fun uploadAvatarFunnelMapper(repository: FunnelManagerRepositoryImpl, workspaceId: Long, funnelId: String): suspend (AvatarResponse) -> Boolean =
    { repository.applyFunnelAvatarUpload(workspaceId, funnelId, it) }

/**
 * The funnel id comes before the workspace id here, unlike the bookmark mapper, so callers must
 * keep that order.
 */
internal fun deleteFunnelMapper(repository: FunnelManagerRepositoryImpl, funnelId: String, workspaceId: Long) =
    DeleteFunnelBlock(repository, funnelId, workspaceId)::invoke
