/*
 * Removes one member from a deal's locally stored assignees, held as a JSON array of strings, and
 * returns the server response's success flag.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.BaseResponse

internal suspend fun DealManagerRepositoryImpl.detachAssigneeIfSuccess(
    dealId: String?,
    workspaceId: Long?,
    memberId: String,
    response: BaseResponse,
): Boolean {
    val gson = GsonBuilder().create()
    // A null result becomes empty, skipping the JSON parse.
    val assigneesList = dealDataBaseRepository.getAssigneesByDealId(dealId, workspaceId) ?: ""
    val listType = object : TypeToken<List<String>>() {}.type

    val list: List<String> =
        if (assigneesList.isNotEmpty()) {
            gson.fromJson<List<String>>(assigneesList, listType)
        } else {
            mutableListOf()
        }

    // Drops every match; e.g. ["a","b","a"] without "a" leaves ["b"].
    val listWithoutMemberId = list.filter { it != memberId }

    val gsonWithoutMemberId = GsonBuilder().create()

    // An emptied list is written as [].
    dealDataBaseRepository.updateAssigneeByDealId(
        dealId,
        workspaceId,
        gsonWithoutMemberId.toJson(listWithoutMemberId),
    )

    return response.success == true
}
