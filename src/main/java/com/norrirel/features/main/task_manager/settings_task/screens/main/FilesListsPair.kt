/*
 * Returns the file list and the sign-file list unchanged as one Pair, in argument order, so both
 * travel together as a single value.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel

internal class FilesListsPair() {
    suspend operator fun invoke(
        files: List<FileTaskItemModel>,
        signFiles: List<SignFileTaskAdvancedModel>
    ): Pair<List<FileTaskItemModel>, List<SignFileTaskAdvancedModel>> {
        return Pair(files, signFiles)
    }
}
