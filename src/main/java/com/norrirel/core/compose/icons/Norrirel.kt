/*
 * Builds a 68 by 16 wordmark as a Compose ImageVector made only of filled paths. It has a zigzag
 * glyph on the left, three groups of three capsule bars inside a rounded rectangular frame in the
 * middle, and a stem with two diagonals on the right. One composable assembles every path through
 * ImageVector.Builder and caches the result with remember, keyed on both colors. The glyphs take
 * color, while the frame and the first bar group take frameColor. Paths are painted in declaration
 * order, so where two overlap, the later one sits on top.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Must be called from a composition, since remember is composable. While color and frameColor stay
 * the same across recompositions it returns the cached vector, and a change to either one rebuilds
 * every path. The colors are baked into SolidColor brushes at build time, so the vector follows
 * new colors only through this rebuild.
 */
@Composable
fun vectorIconNorrirel(
    color: Color,
    frameColor: Color
): ImageVector = remember(color, frameColor) {
    // Viewport and default size are both 68 by 16, so one path unit equals one dp at default size;
    // drawn 34 dp wide, each unit becomes 0.5 dp. All coordinates below are absolute within this
    // viewport, so moving one point never shifts the points after it.
    ImageVector.Builder(
        name = "vector_icon_norrirel",
        defaultWidth = 68.dp,
        defaultHeight = 16.dp,
        viewportWidth = 68f,
        viewportHeight = 16f
    ).apply {
        // letter W
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Traces the whole zigzag as one closed outline around a thick stroke. It starts at
            // the bottom of the left leg and runs up its outer edge. Stroke thickness lives in the
            // coordinates, because the shape is filled rather than stroked.
            moveTo(7.04433F, 13.261F)
            curveTo(6.5767F, 13.261F, 6.1581F, 12.9788F, 5.9912F, 12.5534F)
            lineTo(2.7403F, 4.22787F)
            curveTo(2.5199F, 3.6614F, 2.8115F, 3.0276F, 3.3927F, 2.8106F)
            curveTo(3.9738F, 2.5936F, 4.624F, 2.8801F, 4.8467F, 3.4465F)
            // This is the upper inner notch at y 9.07649; the right-hand notch uses the same
            // height.
            lineTo(7.04433F, 9.07649F)
            lineTo(9.24199F, 3.44654F)
            // Rounds over the middle peak, whose top x of 10.2952 sits midway between the two
            // bottoms: 10.2952 - 7.0443 = 3.2509 and 13.546 - 10.2952 = 3.2508.
            curveTo(9.409F, 3.0211F, 9.8276F, 2.739F, 10.2952F, 2.739F)
            curveTo(10.7628F, 2.739F, 11.1814F, 3.0211F, 11.3484F, 3.4465F)
            lineTo(13.546F, 9.07649F)
            lineTo(15.7437F, 3.44654F)
            curveTo(15.9641F, 2.8801F, 16.6165F, 2.5957F, 17.1977F, 2.8106F)
            curveTo(17.7788F, 3.0255F, 18.0705F, 3.6614F, 17.8501F, 4.2279F)
            // The right outer edge comes back down, then the outline returns along the inside
            // edges through the lower notch at (10.2952, 6.92348) under the peak.
            lineTo(14.5992F, 12.5556F)
            curveTo(14.4322F, 12.981F, 14.0136F, 13.2631F, 13.546F, 13.2631F)
            curveTo(13.0784F, 13.2631F, 12.6598F, 12.981F, 12.4928F, 12.5556F)
            lineTo(10.2952F, 6.92348F)
            lineTo(8.09752F, 12.5534F)
            // The last rounded bottom ends on the moveTo point to within the rounding of the
            // figures, so close adds no visible segment.
            curveTo(7.9305F, 12.9788F, 7.5119F, 13.261F, 7.0443F, 13.261F)
            close()
        }

        // second E, top bar
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // This capsule bar is 2.1964 tall (2.739 to 4.9354) and spans x 33.4341 to 42.1891.
            // Each end is two cubics, with the first control point on the start's y and the second
            // on the end's x, which gives a near-semicircle of radius about 1.1.
            moveTo(41.0624F, 4.93543F)
            horizontalLineTo(34.5607F)
            curveTo(33.9395F, 4.9354F, 33.4341F, 4.4428F, 33.4341F, 3.8372F)
            curveTo(33.4341F, 3.2317F, 33.9395F, 2.739F, 34.5607F, 2.739F)
            horizontalLineTo(41.0624F)
            curveTo(41.6837F, 2.739F, 42.1891F, 3.2317F, 42.1891F, 3.8372F)
            curveTo(42.1891F, 4.4428F, 41.6859F, 4.9354F, 41.0624F, 4.9354F)
            close()
        }

        // second E, middle bar
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // The middle bar stops about 1.57 short of the outer bars (40.6239 against 42.1891).
            // It is centered on y 7.9998, the viewport midline of 8.
            moveTo(39.4972F, 9.09803F)
            horizontalLineTo(34.5742F)
            curveTo(33.9529F, 9.098F, 33.4475F, 8.6054F, 33.4475F, 7.9998F)
            curveTo(33.4475F, 7.3943F, 33.9529F, 6.9016F, 34.5742F, 6.9016F)
            horizontalLineTo(39.4972F)
            curveTo(40.1184F, 6.9016F, 40.6239F, 7.3943F, 40.6239F, 7.9998F)
            curveTo(40.6239F, 8.6054F, 40.1184F, 9.098F, 39.4972F, 9.098F)
            close()
        }

        // second E, bottom bar
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // The bottom bar (11.0645 to 13.2609) mirrors the top bar about y 8: 2.739 + 13.261 =
            // 16.
            moveTo(41.0734F, 13.2609F)
            horizontalLineTo(34.5717F)
            curveTo(33.9505F, 13.2609F, 33.4451F, 12.7682F, 33.4451F, 12.1627F)
            curveTo(33.4451F, 11.5571F, 33.9505F, 11.0645F, 34.5717F, 11.0645F)
            horizontalLineTo(41.0734F)
            curveTo(41.6947F, 11.0645F, 42.2001F, 11.5571F, 42.2001F, 12.1627F)
            curveTo(42.2001F, 12.7682F, 41.6969F, 13.2609F, 41.0734F, 13.2609F)
            close()
        }

        // third E, top bar
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Same bar shape shifted right by 11.0061 (44.4402 - 33.4341), the same step that
            // separates the first and second groups (33.4341 - 22.428).
            moveTo(52.0685F, 4.93543F)
            horizontalLineTo(45.5668F)
            curveTo(44.9456F, 4.9354F, 44.4402F, 4.4428F, 44.4402F, 3.8372F)
            curveTo(44.4402F, 3.2317F, 44.9456F, 2.739F, 45.5668F, 2.739F)
            horizontalLineTo(52.0685F)
            curveTo(52.6898F, 2.739F, 53.1952F, 3.2317F, 53.1952F, 3.8372F)
            curveTo(53.1952F, 4.4428F, 52.692F, 4.9354F, 52.0685F, 4.9354F)
            close()
        }

        // third E, middle bar
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // The middle bar is shortened again, ending at 51.6187 against 53.1952 for the outer
            // bars.
            moveTo(50.4921F, 9.09803F)
            horizontalLineTo(45.569F)
            curveTo(44.9478F, 9.098F, 44.4424F, 8.6054F, 44.4424F, 7.9998F)
            curveTo(44.4424F, 7.3943F, 44.9478F, 6.9016F, 45.569F, 6.9016F)
            horizontalLineTo(50.4921F)
            curveTo(51.1133F, 6.9016F, 51.6187F, 7.3943F, 51.6187F, 7.9998F)
            curveTo(51.6187F, 8.6054F, 51.1155F, 9.098F, 50.4921F, 9.098F)
            close()
        }

        // third E, bottom bar
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Ends at 53.1952, inside the frame's inner right edge at 54.9163, so this whole group
            // stays in the frame's open center.
            moveTo(52.0685F, 13.2609F)
            horizontalLineTo(45.5668F)
            curveTo(44.9456F, 13.2609F, 44.4402F, 12.7682F, 44.4402F, 12.1627F)
            curveTo(44.4402F, 11.5571F, 44.9456F, 11.0645F, 45.5668F, 11.0645F)
            horizontalLineTo(52.0685F)
            curveTo(52.6898F, 11.0645F, 53.1952F, 11.5571F, 53.1952F, 12.1627F)
            curveTo(53.1952F, 12.7682F, 52.692F, 13.2609F, 52.0685F, 13.2609F)
            close()
        }

        //vertical stem of K
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // The stem is 2.2533 wide (57.7263 to 59.9796) and centered on x 58.853. Its rounded
            // caps sit at 2.739 and 13.261, the same heights as the other glyphs.
            moveTo(58.853F, 13.261F)
            curveTo(58.2318F, 13.261F, 57.7263F, 12.7683F, 57.7263F, 12.1628F)
            verticalLineTo(3.83722F)
            curveTo(57.7263F, 3.2317F, 58.2318F, 2.739F, 58.853F, 2.739F)
            curveTo(59.4742F, 2.739F, 59.9796F, 3.2317F, 59.9796F, 3.8372F)
            verticalLineTo(12.1649F)
            curveTo(59.9774F, 12.7705F, 59.4742F, 13.261F, 58.853F, 13.261F)
            close()
        }

        // upper diagonal of K
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts at (58.8529, 11.1795), on the stem's center line, so its lower end lies over
            // the stem. With full fill alpha and the same color, that overlap shows no seam. It
            // rises to about (66.16, 3.07), with rounded ends.
            moveTo(58.8529F, 11.1795F)
            curveTo(58.5612F, 11.1795F, 58.2718F, 11.071F, 58.0513F, 10.8518F)
            curveTo(57.6149F, 10.4199F, 57.6194F, 9.7254F, 58.0625F, 9.3F)
            lineTo(64.5642F, 3.05583F)
            curveTo(65.0073F, 2.6304F, 65.7198F, 2.6348F, 66.1562F, 3.0667F)
            curveTo(66.5926F, 3.4986F, 66.5881F, 4.1931F, 66.1451F, 4.6185F)
            lineTo(59.6434F, 10.8627F)
            curveTo(59.4229F, 11.0754F, 59.1379F, 11.1795F, 58.8529F, 11.1795F)
            close()
        }

        // lower leg of K
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // This leg runs from the bottom at y 13.261 up to its rounded upper end near (60.2,
            // 8.8). That end lies under the band of the upper diagonal, so the two strokes join by
            // overlapping rather than by sharing an edge.
            moveTo(65.3526F, 13.261F)
            curveTo(65.0676F, 13.261F, 64.7804F, 13.1568F, 64.5622F, 12.9441F)
            lineTo(60.2292F, 8.78134F)
            curveTo(59.7861F, 8.3559F, 59.7817F, 7.6614F, 60.2181F, 7.2295F)
            curveTo(60.6545F, 6.7976F, 61.3692F, 6.7933F, 61.8101F, 7.2187F)
            lineTo(66.1431F, 11.3815F)
            curveTo(66.5862F, 11.8068F, 66.5906F, 12.5014F, 66.1542F, 12.9333F)
            curveTo(65.936F, 13.1525F, 65.6443F, 13.261F, 65.3526F, 13.261F)
            close()
        }

        // frame
        path(
            fill = SolidColor(frameColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // The frame spans x 19.6179 to 56.0296 and the full height from 0 to 16. Its outer
            // contour runs left along the bottom, up the left side, right along the top and down
            // the right side. Its corners are cubics about 3.8 wide and 3.7 tall.
            moveTo(52.1954F, 16.0F)
            horizontalLineTo(23.4521F)
            curveTo(21.3391F, 16.0F, 19.6179F, 14.3245F, 19.6179F, 12.2626F)
            verticalLineTo(3.73738F)
            curveTo(19.6179F, 1.6755F, 21.3391F, 0.0F, 23.4521F, 0.0F)
            horizontalLineTo(52.1954F)
            curveTo(54.3084F, 0.0F, 56.0296F, 1.6755F, 56.0296F, 3.7374F)
            verticalLineTo(12.2626F)
            curveTo(56.0296F, 14.3245F, 54.3084F, 16.0F, 52.1954F, 16.0F)
            close()
            // The inner contour runs the other way round, so under NonZero the winding inside it
            // sums to zero and the middle stays unfilled. That leaves a band 1.0852 thick at top
            // and bottom and 1.1133 at the sides (20.7312 - 19.6179). Reversing either contour
            // would fill the whole rectangle, covering the two bar groups drawn before it and
            // hiding the first group, which shares frameColor.
            moveTo(23.4521F, 1.08519F)
            curveTo(21.9514F, 1.0852F, 20.7312F, 2.2746F, 20.7312F, 3.7374F)
            verticalLineTo(12.2626F)
            curveTo(20.7312F, 13.7254F, 21.9514F, 14.9148F, 23.4521F, 14.9148F)
            horizontalLineTo(52.1954F)
            curveTo(53.6961F, 14.9148F, 54.9163F, 13.7254F, 54.9163F, 12.2626F)
            verticalLineTo(3.73738F)
            curveTo(54.9163F, 2.2746F, 53.6961F, 1.0852F, 52.1954F, 1.0852F)
            horizontalLineTo(23.4521F)
            close()
        }
        //first E, bottom bar
        path(
            fill = SolidColor(frameColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Drawn after the frame and in frameColor. These bars sit in the frame's open center
            // (x 22.428 to 31.183), clear of its inner left edge at 20.7312.
            moveTo(30.0563F, 11.0645F)
            horizontalLineTo(23.5546F)
            // The left cap here is four cubics through an extra point at x 23.3409 on each edge,
            // unlike the two-cubic caps of the other groups. The outline still spans y 11.0645 to
            // 13.2609.
            curveTo(23.4812F, 11.0645F, 23.4099F, 11.0731F, 23.3409F, 11.0862F)
            curveTo(22.8221F, 11.1838F, 22.428F, 11.6288F, 22.428F, 12.1627F)
            curveTo(22.428F, 12.6987F, 22.8199F, 13.1415F, 23.3409F, 13.2392F)
            curveTo(23.4099F, 13.2522F, 23.4812F, 13.2609F, 23.5546F, 13.2609F)
            horizontalLineTo(30.0563F)
            curveTo(30.6776F, 13.2609F, 31.183F, 12.7682F, 31.183F, 12.1627F)
            curveTo(31.183F, 11.5571F, 30.6776F, 11.0645F, 30.0563F, 11.0645F)
            close()
        }
        // first E, top bar
        path(
            fill = SolidColor(frameColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts partway around the left cap rather than at a corner, then runs right along
            // the lower edge. Each bar is a single contour, so neither its start point nor its
            // direction changes the fill.
            moveTo(23.3409F, 4.91373F)
            curveTo(23.4099F, 4.9268F, 23.4812F, 4.9354F, 23.5546F, 4.9354F)
            horizontalLineTo(30.0563F)
            curveTo(30.6776F, 4.9354F, 31.183F, 4.4428F, 31.183F, 3.8372F)
            curveTo(31.183F, 3.2317F, 30.6776F, 2.739F, 30.0563F, 2.739F)
            horizontalLineTo(23.5546F)
            curveTo(23.4812F, 2.739F, 23.4099F, 2.7477F, 23.3409F, 2.7607F)
            curveTo(22.8221F, 2.8584F, 22.428F, 3.3033F, 22.428F, 3.8372F)
            curveTo(22.428F, 4.3711F, 22.8221F, 4.8161F, 23.3409F, 4.9137F)
            close()
        }
        // first E, middle bar
        path(
            fill = SolidColor(frameColor),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Same left-cap construction. The right end at 29.6043 is 1.5787 short of the outer
            // bars' 31.183, matching the shortened middle bars of the other groups.
            moveTo(23.3409F, 9.07633F)
            curveTo(23.4099F, 9.0893F, 23.4812F, 9.098F, 23.5546F, 9.098F)
            horizontalLineTo(28.4777F)
            curveTo(29.0989F, 9.098F, 29.6043F, 8.6054F, 29.6043F, 7.9998F)
            curveTo(29.6043F, 7.3943F, 29.0989F, 6.9016F, 28.4777F, 6.9016F)
            horizontalLineTo(23.5546F)
            curveTo(23.4812F, 6.9016F, 23.4099F, 6.9103F, 23.3409F, 6.9233F)
            curveTo(22.8221F, 7.021F, 22.428F, 7.4659F, 22.428F, 7.9998F)
            curveTo(22.428F, 8.5359F, 22.8221F, 8.9787F, 23.3409F, 9.0763F)
            // This is the last path declared, so it paints over everything before it. The build
            // call after the apply block turns all collected paths into the ImageVector kept by
            // remember.
            close()
        }
    }.build()
}
