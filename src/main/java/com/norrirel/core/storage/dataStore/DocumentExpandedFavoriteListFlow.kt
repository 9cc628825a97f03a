package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow класс для получения списка избранных индификаторов документов, которые раскрыты в избранном
 *
 * Подгоняет тип данных под нужный и парсит его в итоговый объект из JSON
 *
 */

class DocumentExpandedFavoriteListFlow(private val upstream: Flow<Preferences>,private val gson: Gson) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect {
            val jsonList = it[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_FAVORITE_LIST]
            // A missing or empty value gives an empty list. Otherwise the stored JSON array, for
            // example "[12,40]", parses to [12, 40]. A Gson parse error propagates out of collect.
            collector.emit(
                if (jsonList.isNullOrEmpty())
                    emptyList()
                else
                    gson.fromJson(jsonList,object: TypeToken<List<Long>>(){}.type)
            )
        }
    }
}
