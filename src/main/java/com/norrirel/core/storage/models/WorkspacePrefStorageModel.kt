/*
 * Holds the saved workspace's id, avatar, tariff id and name.
 */
package com.norrirel.core.storage.models

class WorkspacePrefStorageModel(
    val id: Long,
    val avatar: String,
    val tariffId: String,
    val name: String,
)
