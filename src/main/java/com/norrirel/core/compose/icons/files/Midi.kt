/*
 * Builds a 22 by 22 dp file-type icon as a Compose ImageVector: a grey page with a folded
 * top-right corner, a purple banner across its lower half, and white glyph shapes on the banner.
 * Each path call adds one filled shape, and later paths paint over earlier ones, so the banner
 * covers the page and the glyphs cover the banner. No path has a stroke.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconMidi(): ImageVector {
  // Built with no keys, so the vector is created once for this call site and reused on
  // recomposition.
  return remember {
    // Viewport equals the dp size, so one path unit maps to one dp at default size.
    Builder(
      name = "vector_icon_midi",
      defaultWidth = 22.0.dp,
      defaultHeight = 22.0.dp,
      viewportWidth = 22.0f,
      viewportHeight = 22.0f
    ).apply {
      // Page body: left edge at x 4.125 with rounded corners of radius 1.375, right edge at x
      // 20.625.
      path(
        fill = SolidColor(Color(0xFFE2E5E7)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        moveTo(5.5f, 0.0f)
        curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
        verticalLineTo(20.625f)
        curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
        horizontalLineTo(19.25f)
        curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
        verticalLineTo(5.5f)
        // Diagonal from (20.625, 5.5) to (15.125, 0) cuts off the top-right corner where the fold
        // is drawn.
        lineTo(15.125f, 0.0f)
        horizontalLineTo(5.5f)
        close()
      }
      // Darker fold triangle fills the cut corner, with a rounded inner corner ending at (16.5,
      // 5.5).
      path(
        fill = SolidColor(Color(0xFFB0B7BD)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        moveTo(16.5f, 5.5f)
        horizontalLineTo(20.625f)
        lineTo(15.125f, 0.0f)
        verticalLineTo(4.125f)
        curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
        close()
      }
      // Shadow triangle under the fold, from (16.5, 5.5) down the right edge to y 9.625.
      path(
        fill = SolidColor(Color(0xFFCAD1D8)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        moveTo(20.625f, 9.625f)
        lineTo(16.5f, 5.5f)
        horizontalLineTo(20.625f)
        verticalLineTo(9.625f)
        close()
      }
      // Banner rectangle from x 1.375 to 17.875 and y 10.3125 to 18.5625, with corner radius
      // 0.6875; it starts left of the page edge at 4.125, so it sticks out past the page.
      path(
        fill = SolidColor(Color(0xFFA066AA)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        moveTo(17.875f, 17.875f)
        curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
        horizontalLineTo(2.0625f)
        curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
        verticalLineTo(11.0f)
        curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
        horizontalLineTo(17.1875f)
        curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
        verticalLineTo(17.875f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        // Zigzag glyph with two vertical legs at x about 3.9 to 4.6 and 7.0 to 7.6 joined by
        // diagonals that dip to a middle point near (5.76, 14.48).
        moveTo(4.60336f, 14.087f)
        verticalLineTo(16.1206f)
        curveTo(4.6034f, 16.3633f, 4.4054f, 16.5001f, 4.2074f, 16.5001f)
        curveTo(4.0314f, 16.5001f, 3.878f, 16.3633f, 3.878f, 16.1206f)
        verticalLineTo(13.0262f)
        curveTo(3.878f, 12.7402f, 4.12f, 12.646f, 4.2074f, 12.646f)
        curveTo(4.3669f, 12.646f, 4.4604f, 12.7402f, 4.5539f, 12.8447f)
        lineTo(5.76318f, 14.4768f)
        lineTo(7.01649f, 12.7835f)
        curveTo(7.198f, 12.5587f, 7.6428f, 12.646f, 7.6428f, 13.0262f)
        verticalLineTo(16.1206f)
        curveTo(7.6428f, 16.3633f, 7.4895f, 16.5001f, 7.3135f, 16.5001f)
        curveTo(7.1155f, 16.5001f, 6.9615f, 16.3633f, 6.9615f, 16.1206f)
        verticalLineTo(14.087f)
        lineTo(6.04918f, 15.2413f)
        curveTo(5.8512f, 15.484f, 5.6044f, 15.484f, 5.4222f, 15.2413f)
        lineTo(4.60336f, 14.087f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        // Narrow vertical bar 0.726 wide, rounded at both ends, from y about 12.6 to 16.6.
        moveTo(8.62054f, 13.0263f)
        curveTo(8.6205f, 12.5754f, 9.3465f, 12.5589f, 9.3465f, 13.0263f)
        verticalLineTo(16.1641f)
        curveTo(9.3465f, 16.6206f, 8.6205f, 16.6316f, 8.6205f, 16.1641f)
        verticalLineTo(13.0263f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        // Rounded glyph with a straight left side and a curved right side whose outer curve
        // reaches about x 13.9.
        moveTo(10.6973f, 16.5002f)
        curveTo(10.5158f, 16.5002f, 10.3178f, 16.4005f, 10.3178f, 16.1592f)
        verticalLineTo(13.0373f)
        curveTo(10.3178f, 12.8393f, 10.5158f, 12.6963f, 10.6973f, 12.6963f)
        horizontalLineTo(11.9561f)
        curveTo(14.4682f, 12.6963f, 14.4132f, 16.5002f, 12.0056f, 16.5002f)
        horizontalLineTo(10.6973f)
        close()
        // Second subpath runs the opposite way to the outer one, down then right then up, so under
        // NonZero fill the winding numbers cancel and it leaves a hole instead of filling.
        moveTo(11.0431f, 13.3666f)
        verticalLineTo(15.8292f)
        horizontalLineTo(11.9554f)
        curveTo(13.4397f, 15.8292f, 13.5057f, 13.3666f, 11.9554f, 13.3666f)
        horizontalLineTo(11.0431f)
        close()
      }
      // Same bar shape as the earlier one, moved right by 5.9866.
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        moveTo(14.6071f, 13.0263f)
        curveTo(14.6071f, 12.5754f, 15.3331f, 12.5589f, 15.3331f, 13.0263f)
        verticalLineTo(16.1641f)
        curveTo(15.3331f, 16.6206f, 14.6071f, 16.6316f, 14.6071f, 16.1641f)
        verticalLineTo(13.0263f)
        close()
      }
      // Strip drawn last from x 4.125 to the banner's right edge, 0.6875 tall directly under the
      // banner's bottom edge; its right end follows the banner's rounded corner back to the start
      // point.
      path(
        fill = SolidColor(Color(0xFFCAD1D8)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
      ) {
        moveTo(17.1875f, 18.5625f)
        horizontalLineTo(4.125f)
        verticalLineTo(19.25f)
        horizontalLineTo(17.1875f)
        curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
        verticalLineTo(17.875f)
        curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
        close()
      }
    }.build()
  }
}
