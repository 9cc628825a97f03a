/*
 * Description routes; the screen pattern carries url and text path arguments.
 */
package com.norrirel.core.common.navigation

object DescriptionFeature {
    const val nestedRoute = "description_nested_route"
    const val descriptionScreenRoute = "description_screen_route/{url}/{text}"
}
