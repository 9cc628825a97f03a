/*
 * Builds a 24 by 24 dp icon of one filled chevron and caches it per colour. The path is a single
 * closed band whose outer edge meets near x 8, y 12 and whose inner edge meets near x 10.4. Both
 * arms end in rounded caps near x 14.7, so the chevron points toward smaller x.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconArrowOne(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder(
            name = "icon_arrow_one",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(14.7446f, 17.3464f)
                curveTo(15.1458f, 17.7461f, 15.0455f, 18.4458f, 14.6443f, 18.7456f)
                curveTo(14.2432f, 19.1453f, 13.5411f, 19.0453f, 13.2402f, 18.6455f)
                lineTo(8.22566f, 12.6495f)
                curveTo(7.9248f, 12.2498f, 7.9248f, 11.7501f, 8.2257f, 11.3503f)
                lineTo(13.2402f, 5.35432f)
                curveTo(13.6414f, 4.9546f, 14.2432f, 4.8548f, 14.6443f, 5.2545f)
                curveTo(15.0455f, 5.6543f, 15.1458f, 6.2538f, 14.7446f, 6.6535f)
                // This inner corner and the next segment keep the band a little over 2 units thick
                // at the point, with a short rounded section between y 11.75 and 12.25.
                lineTo(10.4321f, 11.7502f)
                curveTo(10.3318f, 11.8501f, 10.3318f, 12.15f, 10.4321f, 12.2499f)
                lineTo(14.7446f, 17.3464f)
                close()
            }
        }.build()
    }
