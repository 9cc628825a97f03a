package com.norrirel.core.common.utils.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

class FileUtils(private val context: Context) {

    /**
     * Local path of the uri: file uris give their path, content is copied into the app's cache.
     */
    fun getPath(uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path.orEmpty()
        return ContentUriUtils.copyFileToInternalStorage(context, uri).orEmpty()
    }
}
