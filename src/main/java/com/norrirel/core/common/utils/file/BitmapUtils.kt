package com.norrirel.core.common.utils.file

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Writes the bitmap as PNG to the app's files dir under the given name.
 */
fun Context.convertBitmapFile(bitmap: Bitmap, name: String = "avatar"): File {
    val file = File(filesDir, "$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
