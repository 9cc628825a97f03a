/*
 * Holds task filter values: projects as Long ids, priorities as Ints, and overdue and status as
 * single strings.
 */
package com.norrirel.core.storage.dataStore

data class FilteringValuesTaskModel(
    val executors: List<String>,
    val authors: List<String>,
    val projects: List<Long>,
    val overdue: String,
    val status: String,
    val priorities: List<Int>,
    val typesOfTask: List<String>,
    val tags: List<String>,
)
