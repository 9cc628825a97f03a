/*
 * Diff item holding an optional drawable, an optional Glide request and three optional titles. Its
 * hash sums the hashes of the request and the titles, with each null counting as zero, and leaves
 * the drawable out.
 */
package com.norrirel.presentation.main.adapter.attributes.model

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

/**
 * Объект для работы с изменениями
 */
class DiffAttributeChoosingAccessory(
    var drawableAttribute: Drawable?,
    var requestBuilder: RequestBuilder<Drawable>?,
    var titleOne: String?,
    var titleTwo: String?,
    var titleTree: String?
) : DiffAttributeBaseItem() {
    override fun itemHash() = hashCode()

    override fun hashCode() =
        requestBuilder.hashCode() + titleOne.hashCode() + titleTwo.hashCode() + titleTree.hashCode()
}
