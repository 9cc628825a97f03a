package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow класс для получения аватарки документа
 *
 * Подгоняет тип данных под нужный
 *
 */

class DocumentAvatarFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            // Emits once per upstream change, even when the avatar is unchanged; a missing key
            // becomes an empty string, never null.
            collector.emit(it[KnowledgeBaseDataStore.KEY_DOCUMENT_AVATAR].orEmpty())
        }
    }
}
