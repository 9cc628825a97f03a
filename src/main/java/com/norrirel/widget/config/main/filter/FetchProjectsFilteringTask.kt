/*
 * Pairs the workspace id with the requested project id list unchanged, passing nulls through.
 */
package com.norrirel.widget.config.main.filter

internal suspend fun fetchProjectsFilteringTask(
    workspaceId: Long?,
    needReceiveProjectIds: List<Long>?
): Pair<Long?, List<Long>?> {
    return Pair(workspaceId, needReceiveProjectIds)
}
