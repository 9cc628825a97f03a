/*
 * Defines the fixed set of bottom-bar destinations, each pairing a route string with a service
 * type and an ARGB accent color.
 */
package com.norrirel.features.main.services.models

import androidx.compose.ui.graphics.Color
import com.norrirel.domain.models.base.service.ServiceTypeEnum

/**
 * The class is sealed, so a when over these four objects needs no else branch.
 */
sealed class BottomBarScreen(val route: String, val type: ServiceTypeEnum, val color: Color) {
    object Members: BottomBarScreen("members", ServiceTypeEnum.users, Color(0xFF35AAFF))
    object Funnels: BottomBarScreen("crm", ServiceTypeEnum.crm, Color(0xFFEF7171))
    object Tasks: BottomBarScreen("tasks", ServiceTypeEnum.taskManager, Color(0xFF6C78F4))
    object Documents: BottomBarScreen("knowledgebase", ServiceTypeEnum.knowledgeBase, Color(0xFFFFB55D))
}
