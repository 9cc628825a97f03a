/*
 * Holds each workspace's currencies in the currencies table, read in auto_id order either as Flows
 * or as one-shot calls. The save methods delete and then insert inside one transaction.
 * saveCurrencies replaces a workspace's whole list, while saveCurrency swaps one currency by its
 * id.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.CurrencyItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CurrenciesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCurrency(list: CurrencyItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCurrencies(list: List<CurrencyItemEntity>)

    @Update
    suspend fun updateCurrency(item: CurrencyItemEntity)

    /**
     * Looks up by id within the workspace; LIMIT 1 keeps a single row even if several match.
     */
    @Query("Select * from currencies Where id = :currencyId AND workspace_id = :wsId LIMIT 1")
    suspend fun getCurrency(currencyId: Int, wsId: Long): CurrencyItemEntity

    /**
     * Emits the workspace's row with the lowest auto_id and emits again whenever the table
     * changes.
     */
    @Query("Select * from currencies Where workspace_id = :wsId order by auto_id ASC LIMIT 1")
    fun getFirstCurrencies(wsId: Long): Flow<CurrencyItemEntity>

    @Transaction
    @Query("Select * from currencies Where workspace_id = :wsId order by auto_id ASC")
    fun getCurrencies(wsId: Long): Flow<List<CurrencyItemEntity>>

    @Query("Select * from currencies Where workspace_id = :wsId order by auto_id ASC")
    suspend fun getSuspendCurrencies(wsId: Long): List<CurrencyItemEntity>

    @Query("delete from currencies WHERE workspace_id = :workspaceId")
    suspend fun deleteCurrenciesByWorkspaceId(workspaceId: Long)

    @Query("delete from currencies WHERE id = :currencyId AND workspace_id = :workspaceId")
    suspend fun deleteCurrency(currencyId: Int?, workspaceId: Long)

    @Query("delete from currencies")
    suspend fun deleteAllCurrencies()

    @Transaction
    suspend fun saveCurrency(
        workspaceId: Long,
        currency: CurrencyItemEntity,
    ) {
        this.deleteCurrency(currency.id, workspaceId)
        this.insertCurrency(currency)
    }

    @Transaction
    suspend fun saveCurrencies(
        workspaceId: Long,
        currencies: List<CurrencyItemEntity>,
    ) {
        // Any currency of the workspace that is not in the new list is gone afterwards; an empty
        // list leaves the workspace with none.
        this.deleteCurrenciesByWorkspaceId(workspaceId)
        this.insertCurrencies(currencies)
    }
}
