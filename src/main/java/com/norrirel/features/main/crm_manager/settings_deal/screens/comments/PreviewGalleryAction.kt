/*
 * Builds the data the preview gallery needs from a comment's media and passes it to the listener.
 * Each media item becomes a type tag and an encoded URL. The author and date are also worked out.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import androidx.compose.runtime.State
import com.norrirel.core.common.utils.formatTextFullDate
import com.norrirel.core.compose.components.markdown.read.node.AstMediaImage
import com.norrirel.core.compose.components.markdown.read.node.AstMediaType
import com.norrirel.core.compose.components.markdown.read.node.AstMediaVideo
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class PreviewGalleryAction(
    private val isDevApp: State<Boolean>,
    private val workspaceId: Long?,
    private val item: CommentDealAdvancedUIModel,
    private val showPreviewGalleryListener: (Int, String, String, List<Pair<String, String>>) -> Unit,
    private val timeZone: String,
) : (Int, List<AstMediaType>) -> Unit {
    override fun invoke(position: Int, items: List<AstMediaType>) {
        // Video and image items become ("video", url) and ("image", url) pairs. All other media
        // types are left out, so the list can be shorter than items.
        val mediaUrlList = items.mapNotNull { mediaItem ->
            when (mediaItem) {
                is AstMediaVideo -> {
                    // The isDevApp state is read on each call, so the current value picks between
                    // the two hosts.
                    val baseUrl = if (isDevApp.value) "https://api-dev.service.example" else "https://api.service.example"
                    // The whole URL is form-encoded, so "/" becomes "%2F".
                    val encodedVideoUrl = URLEncoder.encode(
                        "$baseUrl/ws/$workspaceId/files/${mediaItem.fileId}",
                        StandardCharsets.UTF_8.toString()
                    )
                    "video" to encodedVideoUrl
                }

                is AstMediaImage -> {
                    val encodedImageUrl = URLEncoder.encode(
                        mediaItem.destination,
                        StandardCharsets.UTF_8.toString()
                    )
                    "image" to encodedImageUrl
                }

                else -> null
            }
        }

        // Uses the author's name, then their email, then an empty string.
        val author = item.author?.name ?: item.author?.email ?: ""
        // createdAt is in seconds and is turned into milliseconds, so 1000 becomes 1000000.
        // Without a timestamp, the date is empty.
        val date = item.createdAt?.let { timestamp ->
            formatTextFullDate(timestamp * 1000L, timeZone, true, true)
        } ?: ""

        showPreviewGalleryListener.invoke(position, author, date, mediaUrlList)
    }
}
