/*
 * Toggles one attribute inside a JSON string list stored under the filter-fields preference key,
 * in the shape of a DataStore edit transform. A missing or empty value starts an empty list.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

internal class SetFieldFilterAction(
    private val gson: Gson,
    private val attribute: String,
    private val isSelected: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val fieldsJson = preferences[FilterDealDataStore.KEY_FILTER_FIELDS]
        val fields: MutableList<String> = if (fieldsJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            gson.fromJson(fieldsJson, FieldFilterItemsType().type)
        }

        // A selected attribute is moved to the end of the list, an unselected one is dropped
        fields.remove(attribute)
        if (isSelected) {
            fields.add(attribute)
        }
        // An emptied list is written as "[]" rather than "", so ["x"] with "x" deselected stores
        // "[]", which later reads back as an empty list.
        preferences[FilterDealDataStore.KEY_FILTER_FIELDS] = gson.toJson(fields)
    }
}
