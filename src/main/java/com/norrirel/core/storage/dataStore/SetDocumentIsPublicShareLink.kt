/*
 * Records in mutable preferences, as a Boolean, whether the document has a public share link.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setDocumentIsPublicShareLink(isPublicShareLink: Boolean) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_PUBLIC_SHARE_LINK] = isPublicShareLink
}
