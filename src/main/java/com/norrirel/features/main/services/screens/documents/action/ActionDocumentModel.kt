package com.norrirel.features.main.services.screens.documents.action

/**
 * Holds a document's id, optional parent, name and favorite flag.
 */
data class ActionDocumentModel(
    val id: Long,
    val parentId: Long?,
    val name: String,
    val isFavorite: Boolean
)
