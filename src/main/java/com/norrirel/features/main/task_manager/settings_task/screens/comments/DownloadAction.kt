/*
 * Acts as a two-argument callback that downloads an attachment, given its title and URL. It
 * resolves the hosting activity from the context, starts the download with the held access token,
 * and shows a toast only when downloadFile returns true.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import android.content.Context
import com.norrirel.core.common.utils.downloadFile
import com.norrirel.core.common.utils.findActivity
import com.norrirel.utils.showToast
import com.norrirel.features.main.task_manager.settings_task.R

internal class DownloadAction(
    private val context: Context,
    private val accessToken: String
) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        // If no activity can be found from the context, nothing is downloaded and no message
        // appears.
        context.findActivity()?.let { activity ->
            if (downloadFile(
                    activity = activity,
                    accessToken = accessToken,
                    link = url,
                    fileName = title
                )
            ) {
                showToast(context, context.getString(R.string.text_file_download_has_started))
            }
        }
    }
}
