/*
 * Builds a suspend callback that adds memberId to the deal's JSON-encoded assignee list inside one
 * transaction, then returns whether the response's success flag is true.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.BaseResponse

internal fun attachAssignee(
    impl: DealManagerRepositoryImpl,
    dealId: String?,
    workspaceId: Long?,
    memberId: String,
): suspend (BaseResponse) -> Boolean = { response ->

    val gson = GsonBuilder().create()

    impl.transactionDataProvider.runAsTransaction {
        val dealDao = it.dealDao()

        val assigneesJson = dealDao.getAssigneesByDealId(dealId, workspaceId)

        // TypeToken keeps the List<String> element type, which erasure would otherwise drop, so
        // Gson can decode the array.
        val listType = object : TypeToken<List<String>>() {}.type

        // Null or empty JSON starts an empty list; e.g. ["a"] with memberId "b" becomes ["a","b"].
        val assignees: MutableList<String> = if (!assigneesJson.isNullOrEmpty()) {
            gson.fromJson(assigneesJson, listType)
        } else {
            mutableListOf()
        }

        val exists = assignees.find { assignee ->
            assignee == memberId
        }

        // Add the member only once
        if (exists == null) {
            assignees += memberId
        }

        val newJson = gson.toJson(assignees)

        dealDao.updateAssigneeByDealId(
            assignees = newJson,
            dealId = dealId,
            workspaceId = workspaceId
        )
    }

    response.success == true
}
