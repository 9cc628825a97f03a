/*
 * Caches member records in the members table, keyed by id: upserts replace a row with the same
 * key, getFlowMember observes one member and re-emits after changes to the table, and the suspend
 * getters read once.
 */
package com.norrirel.core.database.dao.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norrirel.core.database.models.MemberEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MembersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertMember(list: MemberEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertMembers(list: List<MemberEntity>)

    @Query("SELECT * FROM members WHERE id = :memberId")
    fun getFlowMember(memberId: String): Flow<MemberEntity>

    @Query("SELECT * FROM members WHERE id = :memberId")
    suspend fun getMember(memberId: String): MemberEntity

    @Query("SELECT * FROM members")
    suspend fun getMembers(): List<MemberEntity>

    /**
     * Changes only the logo column, leaving the rest of the row as stored.
     */
    @Query("UPDATE members SET logo = :logo WHERE id = :id")
    suspend fun updateLogo(logo: String, id: String)

    @Update
    suspend fun updateMember(list: MemberEntity)
}
