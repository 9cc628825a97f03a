package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow класс для получения списка индификаторов документов, которые раскрыты в списке доступных
 *
 * Подгоняет тип данных под нужный и парсит его в итоговый объект из JSON
 *
 */

class DocumentExpandedAvailableListFlow(private val upstream: Flow<Preferences>,private val gson: Gson) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect {
            val jsonList = it[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_AVAILABLE_LIST]
            // A missing or empty value gives an empty list without calling Gson. The TypeToken
            // keeps elements as Long, so "[3,7]" becomes [3, 7], not doubles; malformed JSON
            // throws and ends collection.
            collector.emit(
                if (jsonList.isNullOrEmpty())
                    emptyList()
                else
                    gson.fromJson(jsonList,object: TypeToken<List<Long>>(){}.type)
            )
        }
    }
}
