/*
 * Holds one selectable filter field's display data: its enum type, icon, label and selection flag.
 */
package com.norrirel.features.main.task_manager.filter.screens.edit

import androidx.compose.ui.graphics.vector.ImageVector

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum

internal data class TypeFilterItemModel(
    val type: FieldFilterTaskEnum,
    val image: ImageVector,
    val title: String,
    val isSelected: Boolean,
)
