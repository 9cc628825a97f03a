package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow класс для получения списка индификаторов документов, которые раскрыты
 *
 * Подгоняет тип данных под нужный и парсит его в итоговый объект из JSON
 *
 */

class DocumentExpandedListFlow(private val upstream: Flow<Preferences>,private val gson: Gson) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect {
            val jsonList = it[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_LIST]
            // A null or empty string skips parsing and emits an empty list. The TypeToken keeps
            // the element type Long; an invalid JSON string makes Gson throw.
            collector.emit(
                if (jsonList.isNullOrEmpty())
                    emptyList()
                else
                    gson.fromJson(jsonList,object: TypeToken<List<Long>>(){}.type)
            )
        }
    }
}
