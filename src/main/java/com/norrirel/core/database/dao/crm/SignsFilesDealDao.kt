/*
 * Room data access for the signs_file_deal table, holding signature rows per file and deal.
 * saveSignsFile deletes one file's rows within a deal and then inserts the new list in one
 * transaction, so the list replaces that set. Flow reads observe signatures by file and deal or by
 * deal alone, and is_signed can be set per row and file.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.crm.signs.SignsDealItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SignsFilesDealDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSignFile(item: SignsDealItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSignsFile(list: List<SignsDealItemEntity>)

    /**
     * Rows are matched by primary key, and rows that are not stored are skipped.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSignsFile(list: List<SignsDealItemEntity>)

    /**
     * A null id matches no row.
     */
    @Query("DELETE FROM signs_file_deal WHERE id = :id")
    suspend fun deleteById(id: Long?)

    @Query("DELETE FROM signs_file_deal WHERE id = :signId AND file_id = :fileId")
    suspend fun deleteSignByFileId(fileId: String, signId: String)

    /**
     * Arguments are fileId then dealId, and only that file's rows in that deal are removed.
     */
    @Query("DELETE FROM signs_file_deal WHERE deal_id = :dealId AND file_id = :fileId")
    suspend fun deleteByDealId(fileId: String, dealId: String)

    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM signs_file_deal WHERE file_id = :fileId AND deal_id = :dealId")
    fun getSignsByFileId(fileId: String, dealId: String): Flow<List<SignsDealItemEntity>>

    @Query("SELECT * FROM signs_file_deal WHERE deal_id = :dealId")
    fun getSignsFilesByDealId(dealId: String): Flow<List<SignsDealItemEntity>>

    /**
     * The transaction keeps observers from seeing an empty set between the delete and the insert.
     */
    @Transaction
    suspend fun saveSignsFile(fileId: String, dealId: String, items: List<SignsDealItemEntity>) {
        // Clearing first makes rows missing from items disappear, and an empty items leaves the
        // file with no signatures in that deal.
        deleteByDealId(fileId, dealId)
        insertSignsFile(items)
    }

    /**
     * Only is_signed changes, on the row whose id equals userId for that file.
     */
    @Query("UPDATE signs_file_deal SET is_signed = :isSigned WHERE id = :userId AND file_id = :fileId")
    suspend fun updateSignByFileId(fileId: String, userId: String, isSigned: Boolean)
}
