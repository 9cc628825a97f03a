/*
 * Loads remote images as small bitmaps through Coil's shared singleton loader, using the url as
 * the disk cache key with memory and disk caching enabled. Both functions suspend while the
 * request runs and return null on an ErrorResult.
 */
package com.norrirel.core.compose.image_coil

import android.content.Context
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.transformations
import coil3.toBitmap
import coil3.transform.CircleCropTransformation
import com.norrirel.core.common.utils.invalidUrl

public suspend fun Context.getRemoteExecutorImage(url: String): Bitmap? {
	// Returns null without making any request when invalidUrl rejects the url.
	if (invalidUrl(url)) return null
	val imageRequest = ImageRequest.Builder(this)
		.data(url)
		.size(100, 100)
		.diskCacheKey(url)
		.memoryCachePolicy(CachePolicy.ENABLED)
		.diskCachePolicy(CachePolicy.ENABLED)
		.transformations(CircleCropTransformation())
		.build()
	// The bitmap is produced at 100 by 100 to match the size requested above.
	return when (val result = SingletonImageLoader.get(this).execute(imageRequest)) {
		is ErrorResult -> null
		is SuccessResult -> result.image.toBitmap(100, 100)
	}
}

/**
 * Unlike the executor image, this applies no url check and no circle crop, and the result is a 48
 * by 48 bitmap.
 */
public suspend fun Context.getRemoteProjectImage(url: String): Bitmap? {
	val imageRequest = ImageRequest.Builder(this)
		.data(url)
		.size(48, 48)
		.diskCacheKey(url)
		.memoryCachePolicy(CachePolicy.ENABLED)
		.diskCachePolicy(CachePolicy.ENABLED)
		.build()
	return when (val result = SingletonImageLoader.get(this).execute(imageRequest)) {
		is ErrorResult -> null
		is SuccessResult -> result.image.toBitmap(48, 48)
	}
}
