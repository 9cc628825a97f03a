/*
 * Diff item for a button with an id, an optional drawable or Glide request, a flag, and title and
 * hint text. Only id, title and hint feed its hash, so a change to the drawable, request or flag
 * alone leaves itemHash unchanged.
 */
package com.norrirel.presentation.main.adapter.attributes.model

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

/**
 * Объект для работы с изменениями
 */
class DiffAttributeButton(
    var id: Int,
    var drawableAttribute: Drawable?,
    val requestBuilder: RequestBuilder<Drawable>?,
    var isFormatTextIc: Boolean,
    var title: String,
    var hint: String,
) : DiffAttributeBaseItem()  {
    override fun itemHash() = hashCode()

    override fun hashCode() = id + title.hashCode() + hint.hashCode()
}
