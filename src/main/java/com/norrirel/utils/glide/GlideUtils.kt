/*
 * Builds a Glide request for avatar images, cropped to fill and drawn with rounded corners whose
 * radius comes from a dimension resource read when the object is built. The crop and corner
 * options are created on first use and shared by every request.
 */
package com.norrirel.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GlideUtils(val context: Context) {

    val radius = context.resources.getDimensionPixelSize(
        com.norrirel.R.dimen.default_size_4dp
    )

    val requestOptions by lazy {
        RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(radius))
    }

    /**
     * Returns the request unstarted, so the caller still has to call into() to load the image.
     */
    fun applyAvatar(url: String?): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(url)
            .error(com.norrirel.R.drawable.no_image)
            .placeholder(com.norrirel.R.drawable.background_avatar_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptions)
    }
}
