/*
 * Runs a suspending block against AppDatabase inside one Room transaction and returns its result;
 * an exception rolls back the block's writes.
 */
package com.norrirel.core.database.dao

import androidx.room.withTransaction
import com.norrirel.core.database.AppDatabase
import javax.inject.Inject

class TransactionDataProvider @Inject constructor(
    private val db: AppDatabase
) {

    suspend fun <R> runAsTransaction(block: suspend (db: AppDatabase) -> R): R {
        return db.withTransaction {
            block(db)
        }
    }
}
