package com.norrirel.features.main.task_manager.settings_task.screens.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.norrirel.R
import java.io.File

class ComposeFileProvider : FileProvider(R.xml.task_file_paths) {
    companion object {
        /**
         * A new empty file in cache/images for the camera to write into, shared through this provider.
         */
        fun getImageUri(context: Context): Uri {
            val directory = File(context.cacheDir, "images")
            directory.mkdirs()
            val file = File.createTempFile("selected_image_", ".jpg", directory)
            return getUriForFile(context, context.packageName + ".task_file_provider", file)
        }
    }
}
