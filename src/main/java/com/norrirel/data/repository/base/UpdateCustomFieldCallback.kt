/*
 * Handles the server response to a custom-field update: only when success is true does it write
 * the new name and config to the local database and return true.
 */
package com.norrirel.data.repository.base

import com.google.gson.Gson
import com.norrirel.core.network.models.BaseResponse

internal class UpdateCustomFieldCallback(
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val fieldId: String,
    private val name: String?,
    private val config: HashMap<String, Any>?,
    private val gson: Gson
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        var result = false

        if (response.success == true) {
            // A null name becomes an empty string, while a null config stays null instead of being
            // serialized to JSON by Gson.
            repository.customFieldsDataBaseRepository.updateCustomField(
                fieldId, name ?: "", config?.let { gson.toJson(it) }
            )
            result = true
        }

        return result
    }
}
