/*
 * Builds the payload for the media preview gallery when a media item in a comment is chosen. Each
 * media node becomes a pair of a type tag and an encoded address. The listener then gets the
 * chosen index, the author's display name, the formatted creation time and that list.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.runtime.State
import com.norrirel.core.common.utils.formatTextFullDate
import com.norrirel.core.compose.components.markdown.read.node.AstMediaImage
import com.norrirel.core.compose.components.markdown.read.node.AstMediaType
import com.norrirel.core.compose.components.markdown.read.node.AstMediaVideo
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class PreviewGalleryAction(
    private val isDevApp: State<Boolean>,
    private val workspaceId: Long?,
    private val item: CommentTaskAdvancedUIModel,
    private val showPreviewGalleryListener: (Int, String, String, List<Pair<String, String>>) -> Unit,
    private val timeZone: String,
) : (Int, List<AstMediaType>) -> Unit {
    override fun invoke(index: Int, mediaList: List<AstMediaType>) {
        // A video address is built from the workspace and file id under a host chosen by the
        // isDevApp value read at call time. An image uses its destination as it stands. Any other
        // media type maps to null and is dropped, while the index is passed on as given. Each
        // address is percent-encoded as UTF-8, so its slashes and colons become escapes.
        val previewMediaList = mediaList.map { astMediaType ->
            when (astMediaType) {
                is AstMediaVideo -> {
                    val baseUrl = if (isDevApp.value) {
                        "https://apidev.tasktracker.example"
                    } else {
                        "https://api.tasktracker.example"
                    }
                    "video" to URLEncoder.encode(
                        "$baseUrl/ws/$workspaceId/files/${astMediaType.fileId}",
                        StandardCharsets.UTF_8.toString()
                    )
                }

                is AstMediaImage -> {
                    "image" to URLEncoder.encode(
                        astMediaType.destination,
                        StandardCharsets.UTF_8.toString()
                    )
                }

                else -> null
            }
        }.mapNotNull { it }
        // The author falls back from name to email to an empty string. createdAt is multiplied by
        // 1000 before formatting, so 5 becomes 5000, and a null createdAt gives an empty string.
        showPreviewGalleryListener(
            index,
            item.author?.name ?: item.author?.email ?: "",
            item.createdAt?.let { formatTextFullDate(it * 1000, timeZone, true, true) } ?: "",
            previewMediaList
        )
    }
}
