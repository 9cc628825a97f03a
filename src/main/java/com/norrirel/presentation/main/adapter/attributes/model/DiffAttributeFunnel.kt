/*
 * Diff item holding an optional drawable, an optional Glide request and two optional titles. Its
 * hash sums the request's and both titles' hashes, with nulls counting as zero, so the drawable
 * never affects itemHash.
 */
package com.norrirel.presentation.main.adapter.attributes.model

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

/**
 * Объект для работы с изменениями
 */
class DiffAttributeFunnel(
    var drawableAttribute: Drawable?,
    var requestBuilder: RequestBuilder<Drawable>?,
    var titleOne: String?,
    var titleTwo: String?
) : DiffAttributeBaseItem() {

    override fun itemHash() = hashCode()

    override fun hashCode() =
        requestBuilder.hashCode() + titleOne.hashCode() + titleTwo.hashCode()


}
