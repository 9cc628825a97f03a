/*
 * Sets the Material 3 corner radii for four shape sizes; extraLarge (12dp) rounds less than large
 * (16dp).
 */
package com.norrirel.core.compose.themes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(12.dp)
)
