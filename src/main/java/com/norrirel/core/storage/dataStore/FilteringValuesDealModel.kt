/*
 * Holds deal filter values: executor and tag lists, plus single latestUpdated and statuses
 * strings.
 */
package com.norrirel.core.storage.dataStore

data class FilteringValuesDealModel(
    val executors: List<String>,
    val latestUpdated: String,
    val statuses: String,
    val tags: List<String>,
)
