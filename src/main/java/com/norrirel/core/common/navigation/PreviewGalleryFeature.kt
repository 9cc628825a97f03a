/*
 * Preview gallery routes; the screen pattern carries position, data, token, title and description
 * arguments.
 */
package com.norrirel.core.common.navigation

object PreviewGalleryFeature {
    const val nestedRoute = "preview_gallery_nested_route"
    const val previewGalleryScreenRoute = "preview_gallery_screen_route/{position}/{data}/{token}/{title}/{description}"
}
