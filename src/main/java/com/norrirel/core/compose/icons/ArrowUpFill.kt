/*
 * Builds a 20 by 20 dp icon of a filled disc with an upward arrow cut out of it, and caches it per
 * colour. The disc is centred at 10, 10 with a radius of about 9.17. Both shapes are subpaths of
 * one path, so the fill rule decides that the arrow's area stays unpainted.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconArrowUpFill(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder(
            name = "ArrowUpFill",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // EmptyPath is the builder's default and applies no clipping, so the group only nests
            // the path.
            group(
                clipPathData = EmptyPath,
            ) {
                // Even-odd counts crossings rather than winding direction, so the arrow becomes a
                // hole whichever way its outline is traced. Under the default non-zero rule, the
                // disc would be cut only if the two outlines wound in opposite directions.
                path(
                    fill = SolidColor(color),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(19.1668f, 10.0002f)
                    curveTo(19.1668f, 15.0628f, 15.0628f, 19.1668f, 10.0002f, 19.1668f)
                    curveTo(4.9376f, 19.1668f, 0.8335f, 15.0628f, 0.8335f, 10.0002f)
                    curveTo(0.8335f, 4.9376f, 4.9376f, 0.8335f, 10.0002f, 0.8335f)
                    curveTo(15.0628f, 0.8335f, 19.1668f, 4.9376f, 19.1668f, 10.0002f)
                    close()
                    // The arrowhead's tip is near x 10, y 5.2, its barbs end near x 5.4 and 14.6,
                    // and the shaft runs down to y 14.77.
                    moveTo(6.3326f, 10.4812f)
                    lineTo(9.3181f, 7.3206f)
                    verticalLineTo(14.0924f)
                    curveTo(9.3181f, 14.4691f, 9.6235f, 14.7744f, 10.0002f, 14.7744f)
                    curveTo(10.3768f, 14.7744f, 10.6822f, 14.4691f, 10.6822f, 14.0924f)
                    verticalLineTo(7.3206f)
                    lineTo(13.6677f, 10.4812f)
                    curveTo(13.9209f, 10.7492f, 14.3314f, 10.7492f, 14.5846f, 10.4812f)
                    curveTo(14.8378f, 10.2131f, 14.8378f, 9.7785f, 14.5846f, 9.5105f)
                    lineTo(10.917f, 5.6279f)
                    curveTo(10.4107f, 5.0918f, 9.5897f, 5.0918f, 9.0833f, 5.6279f)
                    lineTo(5.4158f, 9.5105f)
                    curveTo(5.1626f, 9.7785f, 5.1626f, 10.2131f, 5.4158f, 10.4812f)
                    curveTo(5.669f, 10.7492f, 6.0795f, 10.7492f, 6.3326f, 10.4812f)
                    close()
                }
            }
        }.build()
    }
