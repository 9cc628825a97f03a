/*
 * Web page routes; the screen pattern carries title and url path arguments.
 */
package com.norrirel.core.common.navigation

object WebPageFeature {
    const val nestedRoute = "web_page_nested_route"
    const val webPageScreenRoute = "web_page/{title}/{url}"
}
