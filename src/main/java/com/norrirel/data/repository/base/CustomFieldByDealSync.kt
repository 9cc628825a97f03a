/*
 * Stores a newly created custom field from a server response and links it to one deal. The
 * response data is mapped to an entity, and then one transaction upserts the field and appends its
 * id to the deal's JSON list of linked fields, so both writes commit together. The result is only
 * the response's success flag, so a missing payload or an unmappable entity still returns true
 * with no local write.
 */
package com.norrirel.data.repository.base

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.base.customFields.CustomFieldResponse

class CustomFieldByDealSync(
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val workspaceId: Long,
    private val dealId: String
) {
    suspend operator fun invoke(successResponse: CustomFieldResponse): Boolean {
        if (successResponse.success == true) {
            val data = successResponse.data ?: return successResponse.success == true
            val entity = repository.customFieldItemMapper.mapResponseToEntity(workspaceId, data)
            entity ?: return successResponse.success == true
            val gson = GsonBuilder().create()

            repository.transactionDataProvider.runAsTransaction { append ->
                append.customFieldsDao().upsertCustomField(item = entity)

                // Link the new field to the deal by appending its id to the stored JSON list
                val customFieldDeal = append.customFieldsDealDao().getCustomFieldByDeal(dealId = dealId, workspaceId = workspaceId)
                // Only an existing non-empty JSON string is parsed, so a deal with no stored list
                // keeps a null list and its row is never updated.
                val customFieldsDealList: MutableList<HashMap<String, Any>>? = if (!customFieldDeal.isNullOrEmpty()) {
                    val listType = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                    gson.fromJson<MutableList<HashMap<String, Any>>>(customFieldDeal, listType)
                } else null
                // A stored list [{"id":"a"}] becomes [{"id":"a"},{"id":"b"}] when the new field's
                // id is "b".
                customFieldsDealList?.add(hashMapOf("id" to entity.id))
                if (customFieldsDealList == null) return@runAsTransaction
                append.customFieldsDealDao().updateCustomFieldsByDealId(dealId = dealId, workspaceId = workspaceId, customFields = gson.toJson(customFieldsDealList))
            }
        }
        return successResponse.success == true
    }
}
