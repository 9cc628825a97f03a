/*
 * Adds a nested navigation graph with one web page destination, which reads the title and url path
 * arguments and passes them, with the controller, to WebPageScreen.
 */
package com.norrirel.features.web_page.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.web_page.ui.WebPageScreen

internal object InternalWebPageFeatureApi : FeatureApi {

    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        navGraphBuilder.navigation(
            route = "web_page_nested_route",
            startDestination = "web_page/{title}/{url}"
        ) {
            // Title and url fill path segments, so a slash inside either must be encoded before
            // navigating here.
            composable(route = "web_page/{title}/{url}") {
                // A missing argument becomes an empty string, so WebPageScreen never receives
                // null.
                val title = it.arguments?.getString("title").orEmpty()
                val url = it.arguments?.getString("url").orEmpty()
                WebPageScreen(
                    title = title,
                    url = url,
                    navController = navController
                )
            }
        }
    }
}
