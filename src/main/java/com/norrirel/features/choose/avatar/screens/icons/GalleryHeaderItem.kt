/*
 * Composable header that shows the gallery's author name through HeaderTitleAvatar, passing an
 * empty string when the name is null.
 */
package com.norrirel.features.choose.avatar.screens.icons

import androidx.compose.runtime.Composable

import com.norrirel.domain.models.base.avatar.MainGalleriesModel

internal class GalleryHeaderItem(
    val value: MainGalleriesModel,
) {
    @Composable
    operator fun invoke() {
        val authorName = value.authorName
        HeaderTitleAvatar(authorName ?: "")
    }
}
