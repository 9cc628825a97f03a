/*
 * Passes avatar picker data between callers and AvatarBaseDao without changing it. Six read
 * methods return the DAO's Flow of lists directly, so collectors get whatever the DAO emits. Nine
 * suspend save methods each forward a whole list in one DAO call. Grouped content (emojis, main
 * galleries, galleries) is written through two separate calls, one for groups and one for their
 * items, and nothing here wraps them in a transaction or fixes their order.
 */
package com.norrirel.core.database.repository.base

import com.norrirel.core.database.dao.base.AvatarBaseDao
import com.norrirel.core.database.models.base.avatar.AvatarColorBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarEmbeddedEmojisBaseModel
import com.norrirel.core.database.models.base.avatar.AvatarEmbeddedGalleryBaseModel
import com.norrirel.core.database.models.base.avatar.AvatarEmbeddedMainGalleriesBaseModel
import com.norrirel.core.database.models.base.avatar.AvatarEmojiBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarEmojiGroupBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarIconBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesBaseEntity
import com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesGroupBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesGroupBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGradientBaseEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AvatarDataBaseRepository @Inject constructor(
    private val avatarBaseDao: AvatarBaseDao
)  {

    /**
     * Returns embedded models rather than plain entities, so each element is assembled as the
     * DAO's relation defines.
     */
    fun getEmojiGroupsAvatar(): Flow<List<AvatarEmbeddedEmojisBaseModel>> {
        return avatarBaseDao.getFlowEmojiGroupsAvatar()
    }

    fun getColorsAvatar(): Flow<List<AvatarColorBaseEntity>> {
        return avatarBaseDao.getFlowColorsAvatar()
    }

    fun getIconsAvatar(): Flow<List<AvatarIconBaseEntity>> {
        return avatarBaseDao.getFlowIconsAvatar()
    }

    fun getMainGalleriesAvatar(): Flow<List<AvatarEmbeddedMainGalleriesBaseModel>> {
        return avatarBaseDao.getFlowMainGalleriesAvatar()
    }

    /**
     * Named with a Flow prefix unlike the earlier getters, but it works the same way and returns
     * the DAO stream unchanged.
     */
    fun getFlowGalleryAvatar() : Flow<List<AvatarEmbeddedGalleryBaseModel>> {
        return avatarBaseDao.getFlowGalleryAvatar()
    }

    fun getFlowGradientsAvatar() : Flow<List<AvatarGradientBaseEntity>> {
        return avatarBaseDao.getFlowGradientsAvatar()
    }

    /**
     * Suspends until the DAO call completes, so callers must run it in a coroutine; the list is
     * forwarded as is.
     */
    suspend fun saveColorsAvatar(colors: List<AvatarColorBaseEntity>) {
        avatarBaseDao.saveColorsAvatar(colors)
    }

    suspend fun saveIconsAvatar(icons: List<AvatarIconBaseEntity>) {
        avatarBaseDao.saveIconsAvatar(icons)
    }

    suspend fun saveGradientsAvatar(gradients: List<AvatarGradientBaseEntity>) {
        avatarBaseDao.saveGradientsAvatar(gradients)
    }

    /**
     * Writes only group rows; the emojis themselves go through saveEmojisAvatar as a separate
     * call.
     */
    suspend fun saveEmojiGroupsAvatar(emojiGroups: List<AvatarEmojiGroupBaseEntity>) {
        avatarBaseDao.saveEmojiGroupsAvatar(emojiGroups)
    }

    suspend fun saveEmojisAvatar(emojis: List<AvatarEmojiBaseEntity>) {
        avatarBaseDao.saveEmojisAvatar(emojis)
    }

    /**
     * Stores only the group rows; the galleries inside them are saved by saveMainGalleriesAvatar.
     */
    suspend fun saveMainGalleriesGroupAvatar(mainGalleries: List<AvatarMainGalleriesGroupBaseEntity>) {
        avatarBaseDao.saveMainGalleriesGroupAvatar(mainGalleries)
    }

    suspend fun saveMainGalleriesAvatar(mainGalleries: List<AvatarMainGalleriesBaseEntity>) {
        avatarBaseDao.saveMainGalleriesAvatar(mainGalleries)
    }

    suspend fun saveGalleriesGroupsAvatar(galleriesGroups: List<AvatarGalleriesGroupBaseEntity>) {
        avatarBaseDao.saveGalleriesGroupsAvatar(galleriesGroups)
    }

    suspend fun saveGalleriesAvatar(galleries: List<AvatarGalleriesBaseEntity>) {
        avatarBaseDao.saveGalleriesAvatar(galleries)
    }
}
