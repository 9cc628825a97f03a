/*
 * Builds the mention icon as a 20 by 20 dp vector in one caller-supplied tint. It has a fully
 * opaque outer band and a second shape at 39 percent alpha. The builder runs inside remember keyed
 * on tint, so the ImageVector is built once per tint and reused across recompositions; a new tint
 * rebuilds it. Both paths share the same SolidColor tint and are painted in the order they are
 * added.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconMention(tint: Color): ImageVector = remember(tint) {
    // The viewport equals the default size, so one path unit is one dp; the point (10, 10) lands
    // at the icon's center.
    ImageVector.Builder(
        name =
            "vector_icon_mention",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        // First path, full opacity: an outer arc of radius about 8.33 (10 − 1.6667) around (10,
        // 10) runs from the upper right to the lower right. An inner arc of radius about 6.75 (10
        // − 3.2501) then runs back. This leaves a band about 1.58 units thick that is open between
        // the right side and the lower right.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(15.9168f, 4.0832f)
                curveTo(14.3334f, 2.4999f, 12.2501f, 1.6665f, 10.0001f, 1.6665f)
                curveTo(7.7501f, 1.6665f, 5.6667f, 2.4999f, 4.0834f, 4.0832f)
                curveTo(2.5001f, 5.6665f, 1.6667f, 7.7498f, 1.6667f, 9.9998f)
                curveTo(1.6667f, 12.2498f, 2.5001f, 14.3332f, 4.0834f, 15.9165f)
                curveTo(5.6667f, 17.4998f, 7.7501f, 18.3332f, 10.0001f, 18.3332f)
                curveTo(11.3334f, 18.3332f, 12.6668f, 17.9999f, 13.8334f, 17.4165f)
                curveTo(14.0001f, 17.3332f, 14.1668f, 17.1665f, 14.2501f, 16.9165f)
                curveTo(14.3334f, 16.6665f, 14.3334f, 16.4998f, 14.1667f, 16.3332f)
                curveTo(14.0001f, 15.9165f, 13.5001f, 15.7498f, 13.0834f, 15.9998f)
                curveTo(12.1668f, 16.4998f, 11.0834f, 16.7498f, 10.0001f, 16.7498f)
                curveTo(6.2501f, 16.7498f, 3.2501f, 13.7498f, 3.2501f, 9.9998f)
                curveTo(3.2501f, 6.2498f, 6.2501f, 3.2499f, 10.0001f, 3.2499f)
                curveTo(13.7501f, 3.2499f, 16.7501f, 6.2498f, 16.7501f, 9.9998f)
                curveTo(16.7501f, 10.4165f, 17.0834f, 10.8332f, 17.5834f, 10.8332f)
                curveTo(18.0834f, 10.8332f, 18.4168f, 10.4998f, 18.4168f, 9.9998f)
                curveTo(18.3334f, 7.7498f, 17.5001f, 5.6665f, 15.9168f, 4.0832f)
                close()
            }.nodes,
            fill = SolidColor(tint),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
        // Second path, 39 percent alpha: the first contour is a disc of radius about 4.25 (14.25 −
        // 10) joined to a tail that curls out to the right near (17.6, 13.4). The second contour
        // is a circle of radius about 2.58 (12.5833 − 10).
        addPath(
            pathData = PathBuilder().apply {
                moveTo(16.4167f, 12.2501f)
                curveTo(16.1667f, 12.5001f, 15.8333f, 12.6668f, 15.5f, 12.6668f)
                curveTo(14.8333f, 12.6668f, 14.25f, 12.0835f, 14.25f, 11.4168f)
                verticalLineTo(10.0835f)
                curveTo(14.25f, 7.7501f, 12.3333f, 5.8335f, 10.0f, 5.8335f)
                curveTo(7.6667f, 5.8335f, 5.75f, 7.7501f, 5.75f, 10.0835f)
                curveTo(5.75f, 12.4168f, 7.6667f, 14.3335f, 10.0f, 14.3335f)
                curveTo(11.1667f, 14.3335f, 12.25f, 13.8335f, 13.0833f, 13.0001f)
                curveTo(13.5833f, 13.8335f, 14.5f, 14.3335f, 15.5f, 14.3335f)
                curveTo(16.25f, 14.3335f, 17.0f, 14.0001f, 17.5833f, 13.4168f)
                curveTo(17.9167f, 13.0835f, 17.9167f, 12.5835f, 17.5833f, 12.2501f)
                curveTo(17.1667f, 11.9168f, 16.6667f, 11.9168f, 16.4167f, 12.2501f)
                close()
                // This circle winds opposite to the contour around it (right, bottom, left, top
                // versus top, left, bottom), so under NonZero the windings cancel to zero inside
                // it. It is cut out as a hole, turning the disc into a ring; reversing its point
                // order would fill it in.
                moveTo(12.5833f, 10.0002f)
                curveTo(12.5833f, 11.4168f, 11.4167f, 12.5835f, 10.0f, 12.5835f)
                curveTo(8.5833f, 12.5835f, 7.4167f, 11.4168f, 7.4167f, 10.0002f)
                curveTo(7.4167f, 8.5835f, 8.5833f, 7.4169f, 10.0f, 7.4169f)
                curveTo(11.4167f, 7.4169f, 12.5833f, 8.5835f, 12.5833f, 10.0002f)
                close()
            }.nodes,
            fill = SolidColor(tint),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
    }.build()
}
