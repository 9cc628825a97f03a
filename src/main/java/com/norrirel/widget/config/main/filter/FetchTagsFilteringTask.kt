/*
 * Pairs the workspace id with the selected tag strings unchanged, passing nulls through.
 */
package com.norrirel.widget.config.main.filter

internal suspend fun fetchTagsFilteringTask(
    workspaceId: Long?,
    selectedTags: List<String?>?
): Pair<Long?, List<String?>?> {
    return Pair(workspaceId, selectedTags)
}
