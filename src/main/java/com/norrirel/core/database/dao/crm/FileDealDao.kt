/*
 * Stores the file rows attached to deals in files_deal, scoped by workspace and deal. saveFiles
 * swaps a deal's whole set of files in one transaction.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.crm.file.FileDealItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FileDealDao {
    @Query("SELECT * FROM files_deal WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    fun getFilesByDealId(dealId: String, workspaceId: Long?): Flow<List<FileDealItemEntity>>

    /**
     * Emits a new count whenever files_deal changes.
     */
    @Query("SELECT COUNT(id) FROM files_deal WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    fun getFlowCountFilesByDealId(dealId: String, workspaceId: Long): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(item: FileDealItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(list: List<FileDealItemEntity>)

    /**
     * Targets the row id column, not file_id, so no workspace or deal filter applies.
     */
    @Query("UPDATE files_deal SET link = :link WHERE id = :id")
    suspend fun updateLinkByFile(id: Long, link: String?)

    @Query("DELETE FROM files_deal WHERE workspace_id = :workspaceId AND file_id = :fileId AND deal_id = :dealId")
    suspend fun deleteById(fileId: String?, dealId: String?, workspaceId: Long?)

    @Query("DELETE FROM files_deal WHERE workspace_id = :workspaceId AND deal_id = :dealId")
    suspend fun deleteByDealId(dealId: String?, workspaceId: Long?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFiles(list: List<FileDealItemEntity>)

    /**
     * A null dealId or workspaceId compares as SQL NULL and matches nothing, so the delete removes
     * no rows and the new items are only added.
     */
    @Transaction
    suspend fun saveFiles(dealId: String?, workspaceId: Long?, items: List<FileDealItemEntity>) {
        deleteByDealId(dealId, workspaceId)
        insertFiles(items)
    }
}
