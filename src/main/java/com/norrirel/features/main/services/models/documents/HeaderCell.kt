/*
 * Carries the display state of a section header cell: title, optional icon, text color, tariff and
 * loading flags, and optional add and expand callbacks.
 */
package com.norrirel.features.main.services.models.documents

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum

data class HeaderCell(
    val id: Int,
    val type: TypeDocumentEnum,
    val image: ImageVector? = null,
    val title: String,
    val availabilityTariff: Boolean,
    val textColor: Color,
    val onAddListener: (() -> Unit)? = null,
    val isExpanded: Boolean? = null,
    val onExpandedListener: ((Boolean) -> Unit)? = null,
    val isLoading: Boolean
) : DocumentItemCellModel {
    override val cellType: TypeDocumentEnum
        get() = type
}
