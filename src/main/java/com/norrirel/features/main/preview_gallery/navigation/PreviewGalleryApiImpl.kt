/*
 * Public entry point for the preview gallery graph: registerGraph passes both arguments unchanged
 * to the internal singleton, which builds the destinations.
 */
package com.norrirel.features.main.preview_gallery.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class PreviewGalleryApiImpl: PreviewGalleryApi {

    override fun registerGraph(
        navController: NavHostController, navGraphBuilder: NavGraphBuilder,
    ) {
        InternalPreviewGalleryFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
