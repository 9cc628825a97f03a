/*
 * Returns the workspace and project ids unchanged as a pair, nulls included.
 */
package com.norrirel.widget.config.main.filter

internal suspend fun fetchProject(
    workspaceId: Long?,
    projectId: Long?
): Pair<Long?, Long?> {
    return Pair(workspaceId, projectId)
}
