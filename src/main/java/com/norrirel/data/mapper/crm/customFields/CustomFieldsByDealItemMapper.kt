/*
 * Stores a deal's custom fields as one JSON text column and reads them back as a list of
 * string-keyed maps. Writing and reading share the single Gson instance held by the class.
 */
package com.norrirel.data.mapper.crm.customFields

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.crm.customFields.CustomFieldsDealItemEntity

class CustomFieldsByDealItemMapper {

    /**
     * A single Gson instance handles both serialising and parsing, so both directions use the same
     * default settings.
     */
    private val gson = GsonBuilder().create()

    fun mapEntityToDomain(
        customFields: String?
    ): List<HashMap<String, Any>>? {
        // The TypeToken keeps the generic list-of-maps type at runtime. Gson needs it to build
        // HashMaps rather than its own map type.
        val listType = object :
            TypeToken<List<HashMap<String, Any>>>() {}.type

        // A null or empty column gives null rather than an empty list. Note that values typed as
        // Any come back as Gson defaults, so a stored 5 reads back as 5.0.
        return if (customFields.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(customFields, listType)
        }
    }

    /**
     * A null list is still passed to Gson and stored as whatever text Gson produces for null.
     */
    fun mapToEntity(
        dealId: String,
        workspaceId: Long,
        customFields: List<HashMap<String, Any>>?
    ): CustomFieldsDealItemEntity = CustomFieldsDealItemEntity(
        deal_id = dealId,
        workspace_id = workspaceId,
        custom_fields = gson.toJson(customFields)
    )
}
