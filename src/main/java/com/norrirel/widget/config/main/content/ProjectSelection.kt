package com.norrirel.widget.config.main.content

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norrirel.core.common.utils.file.convertBitmapFile
import com.norrirel.core.compose.image_coil.getRemoteProjectImage
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.widget.models.EntityWidgetModel
import java.io.File

/**
 * A null project resets the selection to id -1 with an empty name, avatar path and URL.
 */
suspend fun updateSelectedProject(
    project: ProjectItemModel?,
    selectedProject: MutableState<EntityWidgetModel>,
    context: Context
) {
    var file: File? = null
    val medium = project?.avatar?.images?.medium
    if (project != null && medium != null) {
        // Store the project avatar as a local file so the widget can load it
        val projectBitmap =
            context.getRemoteProjectImage(medium)
        // The project id is passed as the file name. If no bitmap is fetched, path stays
        // empty while logo still keeps the remote URL.
        file = projectBitmap?.let { context.convertBitmapFile(it, project.id.toString()) }
    }
    selectedProject.value = EntityWidgetModel(
        id = project?.id ?: -1,
        title = project?.name ?: "",
        color = project?.color,
        path = file?.absolutePath ?: "",
        logo = project?.avatar?.images?.medium ?: ""
    )
}
