/*
 * Declares the sources of avatar choices: searched photos in pages, plus colors, gradients,
 * galleries, main galleries, icons and emoji groups as plain list flows.
 */
package com.norrirel.domain.repository.base

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.EmojiGroupsItemModel
import com.norrirel.domain.models.base.avatar.GalleriesAvatarsModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.domain.models.base.avatar.UnsplashItemModel
import kotlinx.coroutines.flow.Flow

interface AvatarManagerRepository {
    /**
     * The only paged source, keyed by a search string and delivered as PagingData, so callers feed
     * it to a paging adapter rather than reading a whole list.
     */
    fun getUnsplashAvatar(search: String): Flow<PagingData<UnsplashItemModel>>
    fun getColorsAvatar(): Flow<List<ColorAvatarModel>>
    fun getGradientsAvatar(): Flow<List<GradientsAvatarsModel>>
    fun getGalleryAvatar(): Flow<List<GalleriesAvatarsModel>>
    fun getMainGalleriesAvatar(): Flow<List<MainGalleriesModel>>
    fun getIconsAvatar(): Flow<List<IconAvatarsModel>>
    fun getEmojisAvatar(): Flow<List<EmojiGroupsItemModel>>
    /**
     * The only suspending member; it returns just a success flag in BaseResult, not avatar lists.
     */
    suspend fun getAvatars(): BaseResult<Boolean>
}
