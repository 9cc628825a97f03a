/*
 * Registers the preview gallery as a nested navigation graph holding a single screen destination.
 * When that destination opens, its arguments are read from the back stack entry: position, token,
 * a JSON list of items, title and description. The JSON is parsed into string pairs, and
 * PreviewGalleryScreen is shown with these values and the NavHostController.
 */
package com.norrirel.features.main.preview_gallery.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.preview_gallery.screen.PreviewGalleryScreen

/**
 * Singleton that does the real graph registration; it is internal, so outside this module it is
 * reached through PreviewGalleryApiImpl.
 */
internal object InternalPreviewGalleryFeatureApi: FeatureApi {

    override fun registerGraph(
        navController: NavHostController, navGraphBuilder: NavGraphBuilder
    ) {
        navGraphBuilder.navigation(
            startDestination = "preview_gallery_screen_route/{position}/{data}/{token}/{title}/{description}",
            route = "preview_gallery_nested_route"
        ) {

            composable(route = "preview_gallery_screen_route/{position}/{data}/{token}/{title}/{description}",
                arguments = listOf(
                    navArgument("position") { type = NavType.IntType },
                    navArgument("token") { type = NavType.StringType },
                    navArgument("data") { type = NavType.StringType },
                    navArgument("title") {
                        type = NavType.StringType
                        // The title falls back to an empty string when the argument is absent.
                        defaultValue = ""
                    },
                    navArgument("description") {
                        type = NavType.StringType
                        // The description may be null here; the content block below turns null
                        // into an empty string before passing it on.
                        nullable = true
                        defaultValue = null
                    },
                ),
                content = {

                    val position = it.arguments?.getInt("position") ?: 0
                    val token = it.arguments?.getString("token") ?: ""
                    val title = it.arguments?.getString("title") ?: ""
                    val description = it.arguments?.getString("description") ?: ""

                    // Перед открытием экрана ("PreviewGalleryScreen") разбор полученных данных
                    val data: List<Pair<String, String>>? = it.arguments?.getString("data")?.let { dataJson ->
                        val gson = GsonBuilder().create()
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<Pair<String, String>> at runtime, which erasure would otherwise
                        // lose; for example, [{"first":"a","second":"b"}] becomes one Pair("a",
                        // "b").
                        val type = object : TypeToken<List<Pair<String, String>>>() {}.type
                        gson.fromJson<List<Pair<String, String>>>(dataJson, type)
                    } ?: emptyList()

                    if (data == null) {
                        navController.popBackStack()
                    } else {
                        PreviewGalleryScreen(
                            navController = navController,
                            position = position,
                            title = title,
                            description = description,
                            items = data,
                            accessToken = token
                        )
                    }
                })
        }
    }
}
