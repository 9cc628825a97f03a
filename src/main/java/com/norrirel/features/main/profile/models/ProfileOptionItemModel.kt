/*
 * Profile item with an id, icon, title and text color; both rounding flags default to false and
 * the action icon to null.
 */
package com.norrirel.features.main.profile.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

public class ProfileOptionItemModel(
    public val id: Int,
    public val icon: ImageVector,
    public val title: String,
    public val textColor: Color,
    public val isTopRound: Boolean = false,
    public val isBottomRound: Boolean = false,
    public val action: ImageVector? = null
) : ProfileItemModel()
