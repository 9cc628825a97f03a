package com.norrirel.core.common.utils.file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object ContentUriUtils {

    /**
     * Copies the content behind the uri into the app's cache under its display name; null when
     * it cannot be read.
     */
    fun copyFileToInternalStorage(context: Context, uri: Uri): String? {
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
                ?: uri.lastPathSegment?.substringAfterLast('/')
                ?: System.currentTimeMillis().toString()
            val file = File(context.cacheDir, File(name).name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
