/*
 * Downloads an image with a fresh Coil loader and returns it as a 100×100 software bitmap.
 */
package com.norrirel.core.compose.components.image

import android.content.Context
import android.graphics.Bitmap

import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

suspend fun Context.getBitmapRemoteImage(
    url: String
): Bitmap {
    val loader = ImageLoader(this)
    // Hardware bitmaps cannot have their pixels read, so turning them off keeps the result usable
    // by toBitmap.
    val request = ImageRequest.Builder(this)
        .data(url)
        .allowHardware(false)
        .build()

    val result = loader.execute(request) as SuccessResult
    return result.image.toBitmap(100, 100)
}
