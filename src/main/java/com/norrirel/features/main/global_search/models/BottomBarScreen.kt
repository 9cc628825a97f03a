/*
 * Defines a closed set of three bottom bar destinations, each pairing a route string with a
 * service type and a color, so a when over them must cover all three.
 */
package com.norrirel.features.main.global_search.models

import androidx.compose.ui.graphics.Color
import com.norrirel.domain.models.base.service.ServiceTypeEnum

sealed class BottomBarScreen(
    val route: String,
    val type: ServiceTypeEnum,
    val color: Color
) {
    /**
     * Each color is an ARGB long with alpha FF, so it is fully opaque.
     */
    object Tasks : BottomBarScreen(
        route = "tasks",
        type = ServiceTypeEnum.taskManager,
        color = Color(color = 0xFF6C78F4)
    )

    object Crm : BottomBarScreen(
        route = "crm",
        type = ServiceTypeEnum.crm,
        color = Color(color = 0xFFEF7171)
    )

    object Documents : BottomBarScreen(
        route = "knowledgebase",
        type = ServiceTypeEnum.knowledgeBase,
        color = Color(0xFFFFB55D)
    )
}
