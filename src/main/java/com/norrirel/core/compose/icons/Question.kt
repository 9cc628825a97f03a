/*
 * Builds a 20 dp icon as an ImageVector in the given color, remembered per color so recomposing
 * with the same color reuses one built vector. The apply block adds four filled paths, and later
 * paths paint over earlier ones where they overlap: a faded arc segment, a curved hook, a small
 * rounded square below it, and an open ring around them. Each path wraps the color in its own
 * SolidColor, so the color is fixed when the vector is built.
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
fun vectorIconQuestion(color: Color): ImageVector {
    // The color is the remember key because the brushes capture it at build time; without the key,
    // a changed color would keep showing the old vector.
    return remember(color) {
        // The viewport matches the default size, so one path unit is one dp at 20 dp; at 40 dp
        // every coordinate doubles.
        ImageVector.Builder(
            name = "vector_icon_question",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // At fillAlpha 0.39 this segment is fainter than the full-alpha paths. It fills the
            // band between radii of about 6.7 and 8.3 around (10,10), from about (12.2,16.2) to
            // (17.6,13.3), inside the lower-right gap of the last path's ring.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f
            ) {
                moveTo(13.25f, 17.6666f)
                curveTo(12.8333f, 17.8332f, 12.3333f, 17.6666f, 12.1667f, 17.2499f)
                curveTo(12f, 16.8332f, 12.1667f, 16.3333f, 12.5833f, 16.1666f)
                curveTo(12.75f, 16.0833f, 12.8333f, 16.0832f, 12.9166f, 15.9999f)
                curveTo(14.25f, 15.3332f, 15.25f, 14.3333f, 15.9167f, 12.9999f)
                curveTo(16f, 12.9166f, 16f, 12.7499f, 16.0833f, 12.6666f)
                curveTo(16.25f, 12.2499f, 16.75f, 12.0832f, 17.1667f, 12.2499f)
                curveTo(17.5833f, 12.4166f, 17.75f, 12.9166f, 17.5833f, 13.3333f)
                curveTo(17.5f, 13.4999f, 17.4166f, 13.6666f, 17.3333f, 13.8333f)
                curveTo(16.5f, 15.4999f, 15.1666f, 16.7499f, 13.5833f, 17.5833f)
                curveTo(13.5833f, 17.5833f, 13.4166f, 17.5832f, 13.25f, 17.6666f)
                close()
            }
            // The hook is one closed outline whose ends are the flat horizontal cuts: the left tip
            // spans x 7.29 to 8.54 at y 7.92, and the stem foot spans x 9.38 to 10.63 at y 11.67.
            path(fill = SolidColor(color)) {
                moveTo(11.1288f, 5.3872f)
                lineTo(11.0833f, 5.369f)
                curveTo(10.3879f, 5.0909f, 9.6122f, 5.0909f, 8.9169f, 5.369f)
                lineTo(8.7678f, 5.4286f)
                curveTo(7.8154f, 5.8096f, 7.1699f, 6.6976f, 7.0915f, 7.7084f)
                curveTo(7.0826f, 7.8232f, 7.1767f, 7.9166f, 7.2917f, 7.9166f)
                horizontalLineTo(8.5417f)
                curveTo(8.6568f, 7.9166f, 8.7479f, 7.8223f, 8.7714f, 7.7097f)
                curveTo(8.8397f, 7.382f, 9.0677f, 7.1037f, 9.3868f, 6.9761f)
                lineTo(9.5358f, 6.9165f)
                curveTo(9.8339f, 6.7973f, 10.1663f, 6.7973f, 10.4643f, 6.9165f)
                lineTo(10.5099f, 6.9347f)
                curveTo(10.9569f, 7.1135f, 11.2501f, 7.5465f, 11.2501f, 8.028f)
                curveTo(11.2501f, 8.4417f, 11.0331f, 8.825f, 10.6784f, 9.0378f)
                lineTo(10.613f, 9.077f)
                curveTo(9.7754f, 9.5795f, 9.2414f, 10.4887f, 9.174f, 11.4585f)
                curveTo(9.166f, 11.5733f, 9.26f, 11.6667f, 9.3751f, 11.6667f)
                lineTo(10.6251f, 11.6666f)
                curveTo(10.7402f, 11.6666f, 10.8319f, 11.5728f, 10.8496f, 11.4591f)
                curveTo(10.9097f, 11.0716f, 11.1348f, 10.7076f, 11.4705f, 10.5062f)
                lineTo(11.5359f, 10.4669f)
                curveTo(12.3926f, 9.9529f, 12.9167f, 9.0271f, 12.9167f, 8.028f)
                curveTo(12.9167f, 6.865f, 12.2087f, 5.8192f, 11.1288f, 5.3872f)
                close()
            }
            // The dot spans x 9.17 to 10.83 and y 13.33 to 15, with corners rounded by about 0.33.
            // Its top sits 1.67 below the stem foot.
            path(fill = SolidColor(color)) {
                moveTo(9.5001f, 13.3334f)
                curveTo(9.316f, 13.3334f, 9.1667f, 13.4827f, 9.1667f, 13.6667f)
                verticalLineTo(14.6667f)
                curveTo(9.1667f, 14.8508f, 9.316f, 15.0001f, 9.5001f, 15.0001f)
                horizontalLineTo(10.5001f)
                curveTo(10.6842f, 15.0001f, 10.8334f, 14.8508f, 10.8334f, 14.6667f)
                verticalLineTo(13.6667f)
                curveTo(10.8334f, 13.4827f, 10.6842f, 13.3334f, 10.5001f, 13.3334f)
                horizontalLineTo(9.5001f)
                close()
            }
            // The ring lies between radius 8.33 and 6.67 around (10,10). It sweeps three quarters
            // of a turn from the right at (18.33,10), over the top and left, to the bottom at
            // (10,18.33). The short curves are rounded end caps, and the lower-right quarter is
            // left to the faded segment.
            path(fill = SolidColor(color)) {
                moveTo(18.3334f, 10.0001f)
                curveTo(18.3334f, 10.5001f, 18.0001f, 10.8334f, 17.5001f, 10.8334f)
                curveTo(17.0001f, 10.8334f, 16.6667f, 10.5001f, 16.6667f, 10.0001f)
                curveTo(16.6667f, 6.3334f, 13.6667f, 3.3334f, 10.0001f, 3.3334f)
                curveTo(6.3334f, 3.3334f, 3.3334f, 6.3334f, 3.3334f, 10.0001f)
                curveTo(3.3334f, 13.6667f, 6.3334f, 16.6667f, 10.0001f, 16.6667f)
                curveTo(10.5001f, 16.6667f, 10.8334f, 17.0001f, 10.8334f, 17.5001f)
                curveTo(10.8334f, 18.0001f, 10.5001f, 18.3334f, 10.0001f, 18.3334f)
                curveTo(5.4167f, 18.3334f, 1.6667f, 14.5834f, 1.6667f, 10.0001f)
                curveTo(1.6667f, 5.4167f, 5.4167f, 1.6667f, 10.0001f, 1.6667f)
                curveTo(14.5834f, 1.6667f, 18.3334f, 5.4167f, 18.3334f, 10.0001f)
                close()
            }
        }.build()
    }
}
