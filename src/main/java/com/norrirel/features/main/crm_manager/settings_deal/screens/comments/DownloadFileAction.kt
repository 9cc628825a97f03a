/*
 * Starts a file download from a title and URL, using the stored access token. If the download
 * starts, it shows a toast.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

import android.content.Context
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.downloadFile
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.settings_deal.R

internal class DownloadFileAction(
    private val context: Context,
    private val accessToken: String,
) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        // If no activity can be found from the context, the call does nothing and shows no
        // message.
        context
            .findActivity()
            ?.let { activity ->
                if (downloadFile(activity, accessToken, title, url)) {
                    context.showToast(
                        context.getString(R.string.text_file_download_has_started)
                    )
                }
            }
    }
}
