/*
 * Lists the three operations a task sync can take.
 */
package com.norrirel.domain.models.taskManager.syncing

enum class SyncingTaskOperation {
    /**
     * Lowercase names, so name yields exactly these strings.
     */
    update, create, delete
}
