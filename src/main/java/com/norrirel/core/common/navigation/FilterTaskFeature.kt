/*
 * Route names for the task filter graph and its filter screen.
 */
package com.norrirel.core.common.navigation

object FilterTaskFeature {
    const val nestedRoute = "filter_task_nested_route"
    const val filterScreenRoute = "filter_task_screen_route"
}
