/*
 * Holds a widget's filter choices as a mutable record that kotlinx.serialization can encode, with
 * every list empty and overdue and statuses set to "all" by default.
 */
package com.norrirel.widget.models

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding input that leaves out a field still succeeds and
 * falls back to that default.
 */
@Serializable
data class FilterWidgetDataModel(
    var filterFields: List<String> = emptyList(),
    var filterExecutors: List<String> = emptyList(),
    var filterAuthors: List<String> = emptyList(),
    var filterProjects: List<Long> = emptyList(),
    var overdue: String = "all",
    var statuses: String = "all",
    var priorities: List<Int> = emptyList(),
    var types: List<String> = emptyList(),
    var tags: List<String> = emptyList()
)
