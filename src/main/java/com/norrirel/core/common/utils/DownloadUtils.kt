/*
 * Queues an authorized download of a link into the public Downloads folder, reporting success as a
 * Boolean.
 */
package com.norrirel.core.common.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.norrirel.core.network.constants.getBearerAccessToken

/**
 * Hands the file to the system DownloadManager; true when the download was queued.
 */
fun downloadFile(activity: Activity, accessToken: String, fileName: String, link: String): Boolean {
    return try {
        // The token goes out as an Authorization header built by getBearerAccessToken. fileName
        // serves both as the notification title and as the saved name.
        val request = DownloadManager.Request(Uri.parse(link))
            .setTitle(fileName)
            .addRequestHeader("Authorization", getBearerAccessToken(accessToken))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        true
    } catch (e: Exception) {
        false
    }
}
