/*
 * Immutable UI row model for one selectable filter field: enum value, icon, label and selection
 * flag.
 */
package com.norrirel.features.main.crm_manager.filter.screens.edit

import androidx.compose.ui.graphics.vector.ImageVector

import com.norrirel.domain.models.crm.filter.FieldFilterDealEnum

internal data class TypeFilterItemModel(
    val type: FieldFilterDealEnum,
    val image: ImageVector,
    val title: String,
    val isSelected: Boolean,
)
