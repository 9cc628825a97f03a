/*
 * Keeps the avatar lookup tables in a Room database in step with lists from callers, and exposes
 * several of them as Flows that re-emit when their tables change. Colors, gallery groups,
 * galleries, gradients and icons are saved by clearing the table and inserting the new list. Emoji
 * groups, emojis, main gallery groups and main galleries are synced by id instead, so matching
 * rows are updated, new ones inserted and absent ones deleted. Each save method is a @Transaction,
 * so its reads and writes commit together or not at all.
 */
package com.norrirel.core.database.dao.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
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

import kotlinx.coroutines.flow.Flow

@Dao
interface AvatarBaseDao {

    /**
     * Clears avatar_color and then inserts, so the table ends up holding exactly the given colors,
     * and an empty list leaves it empty. If the insert fails, the delete is rolled back with it.
     */
    @Transaction
    suspend fun saveColorsAvatar(colors: List<AvatarColorBaseEntity>) {
        deleteColorsAvatar()
        insertColorsAvatar(colors)
    }

    /**
     * The table was just emptied, so REPLACE only matters for conflicts within the list itself,
     * where a later entry overwrites an earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertColorsAvatar(list: List<AvatarColorBaseEntity>)

    @Query("DELETE FROM avatar_color")
    suspend fun deleteColorsAvatar()

    @Query("SELECT * FROM avatar_color")
    fun getFlowColorsAvatar(): Flow<List<AvatarColorBaseEntity>>

    /**
     * Syncs avatar_emoji_group by id. deletable starts as every stored row. An incoming item whose
     * id is still in deletable goes to the update list and its stored row is taken out; any other
     * item goes to the insert list. Whatever is left in deletable is then deleted. For example,
     * stored ids a and b with incoming b and c give insert c, update b and delete a. The lookups
     * are linear, so the cost grows with stored rows times incoming items.
     */
    @Transaction
    suspend fun saveEmojiGroupsAvatar(emojiGroups: List<AvatarEmojiGroupBaseEntity>) {
        val deletable = getEmojiGroupsAvatar().toMutableList()
        val insertable = mutableListOf<AvatarEmojiGroupBaseEntity>()
        val updatetable = mutableListOf<AvatarEmojiGroupBaseEntity>()

        // A matched stored row is removed from deletable, so a second incoming item with the same
        // id finds no match and goes to the insert list.
        emojiGroups.forEach { item ->
            deletable.find { it.id == item.id }?.let {
                updatetable.add(item)
                deletable.remove(it)
            } ?: run {
                insertable.add(item)
            }
        }
        insertEmojiGroupAvatar(insertable)
        updateEmojiGroupAvatar(updatetable)
        deletable.forEach { deleteEmojiGroupAvatar(it.id) }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEmojiGroupAvatar(list: List<AvatarEmojiGroupBaseEntity>)

    /**
     * Uses Room's default ABORT strategy, so a key conflict here throws and rolls back the whole
     * save.
     */
    @Insert
    suspend fun insertEmojiGroupAvatar(list: List<AvatarEmojiGroupBaseEntity>)

    @Query("DELETE FROM avatar_emoji_group WHERE id = :id")
    suspend fun deleteEmojiGroupAvatar(id: String)

    @Query("SELECT * FROM avatar_emoji_group")
    suspend fun getEmojiGroupsAvatar(): List<AvatarEmojiGroupBaseEntity>

    /**
     * Same id-based sync as saveEmojiGroupsAvatar, applied to avatar_emoji.
     */
    @Transaction
    suspend fun saveEmojisAvatar(emojis: List<AvatarEmojiBaseEntity>) {
        val deletable = getEmojisAvatar().toMutableList()
        val insertable = mutableListOf<AvatarEmojiBaseEntity>()
        val updatetable = mutableListOf<AvatarEmojiBaseEntity>()

        emojis.forEach { item ->
            deletable.find { it.id == item.id }?.let {
                updatetable.add(item)
                deletable.remove(it)
            } ?: run {
                insertable.add(item)
            }
        }

        insertEmojiAvatar(insertable)
        updateEmojiAvatar(updatetable)
        deletable.forEach { deleteEmojiAvatar(it.id) }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEmojiAvatar(list: List<AvatarEmojiBaseEntity>)

    @Insert
    suspend fun insertEmojiAvatar(list: List<AvatarEmojiBaseEntity>)

    @Query("DELETE FROM avatar_emoji WHERE id = :id")
    suspend fun deleteEmojiAvatar(id: String)

    @Query("SELECT * FROM avatar_emoji")
    suspend fun getEmojisAvatar(): List<AvatarEmojiBaseEntity>

    @Transaction
    @Query("SELECT * FROM avatar_emoji")
    fun getFlowEmojiGroupsAvatar(): Flow<List<AvatarEmbeddedEmojisBaseModel>>

    /**
     * Same id-based sync, applied to avatar_main_galleries_group.
     */
    @Transaction
    suspend fun saveMainGalleriesGroupAvatar(mainGalleries: List<AvatarMainGalleriesGroupBaseEntity>) {
        val deletable = getMainGalleriesGroupAvatar().toMutableList()
        val insertable = mutableListOf<AvatarMainGalleriesGroupBaseEntity>()
        val updatetable = mutableListOf<AvatarMainGalleriesGroupBaseEntity>()

        mainGalleries.forEach { item ->
            deletable.find { it.id == item.id }?.let {
                updatetable.add(item)
                deletable.remove(it)
            } ?: run {
                insertable.add(item)
            }
        }
        insertMainGalleriesGroupAvatar(insertable)
        updateMainGalleriesGroupAvatar(updatetable)
        deletable.forEach { deleteMainGalleriesGroupAvatar(it.id) }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMainGalleriesGroupAvatar(list: List<AvatarMainGalleriesGroupBaseEntity>)

    @Insert
    suspend fun insertMainGalleriesGroupAvatar(list: List<AvatarMainGalleriesGroupBaseEntity>)

    @Query("DELETE FROM avatar_main_galleries_group WHERE id = :id")
    suspend fun deleteMainGalleriesGroupAvatar(id: String)

    @Query("SELECT * FROM avatar_main_galleries_group")
    suspend fun getMainGalleriesGroupAvatar(): List<AvatarMainGalleriesGroupBaseEntity>

    /**
     * Same id-based sync for avatar_main_galleries. Unlike the other synced tables, its insert
     * uses REPLACE, so a conflicting insert overwrites the stored row instead of aborting.
     */
    @Transaction
    suspend fun saveMainGalleriesAvatar(mainGalleries: List<AvatarMainGalleriesBaseEntity>) {
        val deletable = getMainGalleriesAvatar().toMutableList()
        val insertable = mutableListOf<AvatarMainGalleriesBaseEntity>()
        val updatetable = mutableListOf<AvatarMainGalleriesBaseEntity>()

        mainGalleries.forEach { item ->
            deletable.find { it.id == item.id }?.let {
                updatetable.add(item)
                deletable.remove(it)
            } ?: run {
                insertable.add(item)
            }
        }
        insertMainGalleriesAvatar(insertable)
        updateMainGalleriesAvatar(updatetable)
        deletable.forEach { deleteMainGalleriesAvatar(it.id) }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMainGalleriesAvatar(list: List<AvatarMainGalleriesBaseEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMainGalleriesAvatar(list: List<AvatarMainGalleriesBaseEntity>)

    @Query("DELETE FROM avatar_main_galleries WHERE id = :id")
    suspend fun deleteMainGalleriesAvatar(id: String)

    @Query("SELECT * FROM avatar_main_galleries")
    suspend fun getMainGalleriesAvatar(): List<AvatarMainGalleriesBaseEntity>

    /**
     * Re-emits the embedded main-gallery models after each committed write to the tables the query
     * reads.
     */
    @Transaction
    @Query("SELECT * FROM avatar_main_galleries")
    fun getFlowMainGalleriesAvatar(): Flow<List<AvatarEmbeddedMainGalleriesBaseModel>>

    @Transaction
    @Query("SELECT * FROM avatar_galleries")
    fun getFlowGalleryAvatar(): Flow<List<AvatarEmbeddedGalleryBaseModel>>

    /**
     * Clear-and-insert save for avatar_galleries_group.
     */
    @Transaction
    suspend fun saveGalleriesGroupsAvatar(galleriesGroups: List<AvatarGalleriesGroupBaseEntity>) {
        deleteGalleriesGroupAvatar()
        insertGalleriesGroupAvatar(galleriesGroups)
    }

    @Query("DELETE FROM avatar_galleries_group")
    suspend fun deleteGalleriesGroupAvatar()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGalleriesGroupAvatar(list: List<AvatarGalleriesGroupBaseEntity>)

    /**
     * Clear-and-insert save for avatar_galleries, whose rows are read back through
     * getFlowGalleryAvatar.
     */
    @Transaction
    suspend fun saveGalleriesAvatar(galleries: List<AvatarGalleriesBaseEntity>) {
        deleteGalleriesAvatar()
        insertGalleriesAvatar(galleries)
    }

    @Query("DELETE FROM avatar_galleries")
    suspend fun deleteGalleriesAvatar()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGalleriesAvatar(list: List<AvatarGalleriesBaseEntity>)

    /**
     * Clear-and-insert save for avatar_gradient, so a failed insert also undoes the delete.
     */
    @Transaction
    suspend fun saveGradientsAvatar(gradients: List<AvatarGradientBaseEntity>) {
        deleteGradientsAvatar()
        inserGradientsAvatar(gradients)
    }

    @Query("DELETE FROM avatar_gradient")
    suspend fun deleteGradientsAvatar()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserGradientsAvatar(list: List<AvatarGradientBaseEntity>)

    @Query("SELECT * FROM avatar_gradient")
    fun getFlowGradientsAvatar(): Flow<List<AvatarGradientBaseEntity>>

    /**
     * Clear-and-insert save for avatar_icon, observed through getFlowIconsAvatar.
     */
    @Transaction
    suspend fun saveIconsAvatar(icons: List<AvatarIconBaseEntity>) {
        deleteIconsAvatar()
        inserIconsAvatar(icons)
    }

    @Query("DELETE FROM avatar_icon")
    suspend fun deleteIconsAvatar()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserIconsAvatar(list: List<AvatarIconBaseEntity>)

    @Query("SELECT * FROM avatar_icon")
    fun getFlowIconsAvatar(): Flow<List<AvatarIconBaseEntity>>
}
