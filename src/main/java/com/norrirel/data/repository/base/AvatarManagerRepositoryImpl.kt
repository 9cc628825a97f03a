/*
 * Connects the avatar picker's remote catalogue, its local database tables and a paged photo
 * search, and turns each into domain models. getAvatars downloads the catalogue, maps every
 * section to entities and saves them through the DAO inside one transaction callback. The
 * get…Avatar flows read those tables back and map again on every database emission. The grouped
 * sections rebuild parent-and-children models from flat joined rows. Unsplash search skips the
 * database and pages straight from the data provider.
 */
package com.norrirel.data.repository.base

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.network.dataproviders.base.AvatarDataProviders
import com.norrirel.core.database.repository.base.AvatarDataBaseRepository
import com.norrirel.data.mapper.base.avatar.ColorAvatarItemMapper
import com.norrirel.data.mapper.base.avatar.EmojiGroupsItemMapper
import com.norrirel.data.mapper.base.avatar.EmojiItemMapper
import com.norrirel.data.mapper.base.avatar.GalleriesGroupsItemMapper
import com.norrirel.data.mapper.base.avatar.GalleriesItemMapper
import com.norrirel.data.mapper.base.avatar.GradientsAvatarsMapper
import com.norrirel.data.mapper.base.avatar.IconAvatarsMapper
import com.norrirel.data.mapper.base.avatar.MainGalleriesItemMapper
import com.norrirel.data.mapper.base.avatar.MainGalleriesMapper
import com.norrirel.data.paging.UnsplashPagingSource
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.base.avatar.EmojiGroupsItemModel
import com.norrirel.domain.models.base.avatar.GalleriesAvatarsModel
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.domain.models.base.avatar.UnsplashItemModel
import com.norrirel.domain.repository.base.AvatarManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The item mappers work in both directions, but the three group mappers are only used when saving.
 */
@Singleton
class AvatarManagerRepositoryImpl @Inject constructor(
    val avatarDataProviders: AvatarDataProviders,
    val avatarDataBaseRepository: AvatarDataBaseRepository,
    val colorAvatarItemMapper: ColorAvatarItemMapper,
    val iconAvatarsMapper: IconAvatarsMapper,
    val emojiGroupsItemMapper: EmojiGroupsItemMapper,
    val emojiItemMapper: EmojiItemMapper,
    val mainGalleriesMapper: MainGalleriesMapper,
    val mainGalleriesItemMapper: MainGalleriesItemMapper,
    val gradientsAvatarsMapper: GradientsAvatarsMapper,
    val galleriesItemMapper: GalleriesItemMapper,
    val galleriesGroupsItemMapper: GalleriesGroupsItemMapper,
    val transactionDataProvider: TransactionDataProvider,
) : AvatarManagerRepository {

    // Stores the fetched avatar catalogue in one database transaction.
    override suspend fun getAvatars(): BaseResult<Boolean> = avatarDataProviders.getAvatars().mapperResult { response ->
        transactionDataProvider.runAsTransaction { database ->
            response.data?.let { data ->
                data.colors.map { it -> colorAvatarItemMapper.mapResponseToEntity(it) }
                    .also { database.avatarBaseDao().saveColorsAvatar(it) }

                // If data is null, the whole let block is skipped, so nothing is written, yet the
                // response's success flag is still returned.
                data.icons.map { it -> iconAvatarsMapper.mapResponseToEntity(it) }
                    .also { database.avatarBaseDao().saveIconsAvatar(it) }

                // Groups are saved before their emojis, and the same order holds for both gallery
                // sections.
                data.emojiGroups.map { it -> emojiGroupsItemMapper.mapResponseToEntity(it) }
                    .also { database.avatarBaseDao().saveEmojiGroupsAvatar(it) }

                // Each emoji entity is tagged with its group's id. A group whose emojis is null
                // adds nothing. For example, groups holding 3 emojis and null give 3 entities.
                data.emojiGroups.flatMap { group ->
                    group.emojis?.map { emojiItemMapper.mapResponseToEntity(group.id, it) }
                        ?: emptyList()
                }.also { database.avatarBaseDao().saveEmojisAvatar(it) }

                data.mainGalleries.map { mainGalleriesMapper.mapResponseToEntity(it) }
                    .also { database.avatarBaseDao().saveMainGalleriesGroupAvatar(it) }

                // These are flattened the same way as the emojis, with every item carrying the id
                // of its parent main gallery.
                data.mainGalleries.flatMap { group ->
                    group.items?.map {
                        mainGalleriesItemMapper.mapResponseToEntity(
                            group.id,
                            it
                        )
                    } ?: emptyList()
                }.also { database.avatarBaseDao().saveMainGalleriesAvatar(it) }

                data.galleries.map { galleriesGroupsItemMapper.mapResponseToEntity(it) }
                    .also { database.avatarBaseDao().saveGalleriesGroupsAvatar(it) }

                // Each gallery item is tagged with its parent gallery's id, and a group with null
                // items is skipped.
                data.galleries.flatMap { group ->
                    group.items?.map {
                        galleriesItemMapper.mapResponseToEntity(
                            group.id,
                            it
                        )
                    } ?: emptyList()
                }.also { database.avatarBaseDao().saveGalleriesAvatar(it) }

                data.gradients.map { gradientsAvatarsMapper.mapResponseToEntity(it) }
                    .also { database.avatarBaseDao().saveGradientsAvatar(it) }

            }
        }
        // This becomes the value that mapperResult hands back, whether or not any rows were saved.
        response.success
    }

    /**
     * Each row is mapped one-to-one, so the list keeps the order the database emits.
     */
    override fun getColorsAvatar(): Flow<List<ColorAvatarModel>> = avatarDataBaseRepository.getColorsAvatar().map {
        it.map { colorAvatarItemMapper.mapEntityToDomain(it) }
    }

    override fun getIconsAvatar(): Flow<List<IconAvatarsModel>> = avatarDataBaseRepository.getIconsAvatar().map {
        it.map { iconAvatarsMapper.mapEntityToDomain(it) }
    }

    override fun getMainGalleriesAvatar(): Flow<List<MainGalleriesModel>> =
        avatarDataBaseRepository.getMainGalleriesAvatar().map {
            // The flat rows are grouped by their author field, and groupBy keeps first-seen order.
            // Rows (A,g1), (A,g2), (B,null) give A with two items and B with an empty list. All
            // rows with a null author fall into one model whose id and name are null.
            it.groupBy { it.author }.map { (author, main) ->
                MainGalleriesModel(
                    id = author?.id,
                    name = author?.name,
                    authorName = author?.author_name,
                    authorLink = author?.author_link,
                    items = main.mapNotNull {
                        // A row without a joined gallery item is dropped from items, but its group
                        // still appears.
                        it.mainGalleries?.let {
                            mainGalleriesItemMapper.mapEntityToModel(
                                it
                            )
                        }
                    }
                )
            }
        }

    /**
     * Built the same way as the main galleries: one model per author group, with null joined items
     * left out.
     */
    override fun getGalleryAvatar(): Flow<List<GalleriesAvatarsModel>> =
        avatarDataBaseRepository.getFlowGalleryAvatar().map { galleries ->
            galleries.groupBy { it.author }.map { (author, main) ->
                GalleriesAvatarsModel(
                    id = author?.id,
                    name = author?.name,
                    authorName = author?.author_name,
                    authorLink = author?.author_link,
                    items = main.mapNotNull {
                        it.galleries?.let { galleries ->
                            galleriesItemMapper.mapEntityToModel(galleries)
                        }
                    }
                )
            }
        }

    /**
     * A plain one-to-one mapping with no grouping, unlike the gallery and emoji sections.
     */
    override fun getGradientsAvatar(): Flow<List<GradientsAvatarsModel>> =
        avatarDataBaseRepository.getFlowGradientsAvatar().map { gradients ->
            gradients.map { gradientsAvatarsMapper.mapEntityToModel(it) }
        }

    override fun getEmojisAvatar(): Flow<List<EmojiGroupsItemModel>> =
        avatarDataBaseRepository.getEmojiGroupsAvatar().map {
            // Emoji rows are grouped by author into one model per group. A row with a null emoji
            // adds no item, so a group can come out with an empty emojis list.
            it.groupBy { it.author }.map { (author, main) ->
                EmojiGroupsItemModel(
                    id = author?.id,
                    name = author?.name,
                    emojis = main.mapNotNull {
                        it.emoji?.let { item -> emojiItemMapper.mapEntityToModel(item) }
                    }
                )
            }
        }

    /**
     * Each call builds a new Pager, and the Paging library calls the factory again whenever the
     * source is invalidated, so every source starts from a fresh search. Pages hold 20 items, and
     * placeholders are on.
     */
    override fun getUnsplashAvatar(search: String): Flow<PagingData<UnsplashItemModel>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = true),
            pagingSourceFactory = { UnsplashPagingSource(search, avatarDataProviders) }
        ).flow
}
