/*
 * Builds a 22 by 22 dp vector icon of a document page with a folded top-right corner, a green
 * label band and three white letter-like shapes on that band. The composable getter wraps the
 * build in remember, so the ImageVector is built on first composition and reused on recomposition.
 * Paths are painted in the order they are added, each over the ones before: page, fold, corner
 * shade, band, the three white shapes, then a grey strip under the band.
 */
package com.norrirel.core.compose.icons.files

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
 * The getter is composable, so this property can only be read from a composable context.
 */
public val vectorIconCdr: ImageVector
    /**
     * remember has no keys, so the vector is never rebuilt for a call site that stays in the
     * composition; each separate call site keeps its own copy.
     */
    @Composable get() = remember {
        // The viewport matches the default size, so one path unit is one dp and every coordinate
        // below reads directly in dp.
        ImageVector.Builder(
 			name = "vector_icon_cdr",
 			defaultWidth = 22.dp,
 			defaultHeight = 22.dp,
 			viewportWidth = 22f,
 			viewportHeight = 22f,
 		).apply {
 			// Page
 			path(
				fill = SolidColor(Color(0xFFE2E5E7)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// The page runs from x 4.125 to 20.625 with corners rounded by 1.375 units; the
 				// start at x 5.5 is 4.125 plus that radius.
 				moveTo(5.5F, 0.0F)
 				curveTo(4.7438F, 0.0F, 4.125F, 0.6188F, 4.125F, 1.375F)
 				verticalLineTo(20.625F)
 				curveTo(4.125F, 21.3813F, 4.7438F, 22.0F, 5.5F, 22.0F)
 				horizontalLineTo(19.25F)
 				curveTo(20.0063F, 22.0F, 20.625F, 21.3813F, 20.625F, 20.625F)
 				verticalLineTo(5.5F)
 				// A diagonal from (20.625, 5.5) to (15.125, 0) cuts off the top-right corner of
 				// the page, and the fold path below fills that gap.
 				lineTo(15.125F, 0.0F)
 				horizontalLineTo(5.5F)
 				close()
 			}
 			// Fold
 			path(
				fill = SolidColor(Color(0xFFB0B7BD)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// The fold is the triangle in the cut corner; the curve closing it rounds its
 				// lower-left corner with the same 1.375 radius as the page.
 				moveTo(16.5F, 5.5F)
 				horizontalLineTo(20.625F)
 				lineTo(15.125F, 0.0F)
 				verticalLineTo(4.125F)
 				curveTo(15.125F, 4.8812F, 15.7437F, 5.5F, 16.5F, 5.5F)
 				close()
 			}
 			// Corner
 			path(
				fill = SolidColor(Color(0xFFCAD1D8)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// This small triangle on the right edge, from y 5.5 down to 9.625, uses a darker
 				// grey than the page, so it reads as a shadow under the fold.
 				moveTo(20.625F, 9.625F)
 				lineTo(16.5F, 5.5F)
 				horizontalLineTo(20.625F)
 				verticalLineTo(9.625F)
 				close()
 			}
 			// Band
 			path(
				fill = SolidColor(Color(0xFF84BD5A)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// The band spans x 1.375 to 17.875, so it sticks out 2.75 units past the page's
 				// left edge at 4.125; its corners are rounded by 0.6875, which is 2.0625 minus
 				// 1.375.
 				moveTo(17.875F, 17.875F)
 				curveTo(17.875F, 18.2531F, 17.5656F, 18.5625F, 17.1875F, 18.5625F)
 				horizontalLineTo(2.0625F)
 				curveTo(1.6844F, 18.5625F, 1.375F, 18.2531F, 1.375F, 17.875F)
 				verticalLineTo(11.0F)
 				curveTo(1.375F, 10.6219F, 1.6844F, 10.3125F, 2.0625F, 10.3125F)
 				horizontalLineTo(17.1875F)
 				curveTo(17.5656F, 10.3125F, 17.875F, 10.6219F, 17.875F, 11.0F)
 				verticalLineTo(17.875F)
 				close()
 			}
 			// White1
 			path(
				fill = SolidColor(Color(0xFFFFFFFF)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// One closed outline traces an open arc whose two ends are rounded by short
 				// curves, so it needs no hole.
 				moveTo(3.89258F, 14.5703F)
 				curveTo(3.8926F, 13.5095F, 4.5574F, 12.5979F, 5.8224F, 12.5979F)
 				curveTo(6.3002F, 12.5979F, 6.6797F, 12.7402F, 7.0812F, 13.0867F)
 				curveTo(7.2297F, 13.2235F, 7.2455F, 13.4662F, 7.097F, 13.6195F)
 				curveTo(6.9485F, 13.7508F, 6.723F, 13.735F, 6.5917F, 13.6037F)
 				curveTo(6.3662F, 13.3672F, 6.1352F, 13.3019F, 5.8224F, 13.3019F)
 				curveTo(4.9761F, 13.3019F, 4.5691F, 13.9007F, 4.5691F, 14.571F)
 				curveTo(4.5691F, 15.253F, 4.9699F, 15.88F, 5.8224F, 15.88F)
 				curveTo(6.1352F, 15.88F, 6.4267F, 15.7528F, 6.6797F, 15.528F)
 				curveTo(6.8502F, 15.396F, 7.0867F, 15.4613F, 7.185F, 15.594F)
 				curveTo(7.273F, 15.715F, 7.317F, 15.9178F, 7.1245F, 16.1103F)
 				curveTo(6.7395F, 16.4685F, 6.2782F, 16.5393F, 5.8217F, 16.5393F)
 				curveTo(4.4921F, 16.5393F, 3.8926F, 15.6318F, 3.8926F, 14.5703F)
 				close()
 			}
 			// White2
 			path(
				fill = SolidColor(Color(0xFFFFFFFF)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// This shape has two subpaths wound in opposite directions, so under NonZero fill
 				// the inner one leaves an unfilled hole.
 				moveTo(8.38133F, 16.5002F)
 				curveTo(8.1998F, 16.5002F, 8.0018F, 16.4012F, 8.0018F, 16.1599F)
 				verticalLineTo(13.0373F)
 				curveTo(8.0018F, 12.84F, 8.1998F, 12.6963F, 8.3813F, 12.6963F)
 				horizontalLineTo(9.64014F)
 				curveTo(12.1523F, 12.6963F, 12.0973F, 16.5002F, 9.6896F, 16.5002F)
 				horizontalLineTo(8.38133F)
 				close()
 				moveTo(8.72783F, 13.3673F)
 				verticalLineTo(15.8299F)
 				horizontalLineTo(9.64014F)
 				curveTo(11.1245F, 15.8299F, 11.1905F, 13.3673F, 9.6401F, 13.3673F)
 				horizontalLineTo(8.72783F)
 				close()
 			}
 			// White3
 			path(
				fill = SolidColor(Color(0xFFFFFFFF)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// The outer subpath includes a slanted leg from (14.58, 15.03) to the rounded foot
 				// near (15.31, 15.92) and back up to (13.86, 15.15).
 				moveTo(13.0021F, 16.1427F)
 				curveTo(13.0021F, 16.6205F, 12.2712F, 16.6377F, 12.2712F, 16.1537F)
 				verticalLineTo(13.0318F)
 				curveTo(12.2712F, 12.84F, 12.4197F, 12.6963F, 12.6006F, 12.6963F)
 				horizontalLineTo(14.0629F)
 				curveTo(15.4592F, 12.6963F, 15.7452F, 14.5656F, 14.5799F, 15.0324F)
 				lineTo(15.3107F, 15.9234F)
 				curveTo(15.5967F, 16.3469F, 15.0247F, 16.7532F, 14.6947F, 16.3359F)
 				lineTo(13.8649F, 15.1479F)
 				horizontalLineTo(13.0014F)
 				verticalLineTo(16.1427F)
 				horizontalLineTo(13.0021F)
 				close()
 				// As in the previous shape, this inner subpath winds the other way to cut a hole
 				// in the upper bowl.
 				moveTo(13.0021F, 14.5161F)
 				horizontalLineTo(14.0629F)
 				curveTo(14.7779F, 14.5161F, 14.8219F, 13.3618F, 14.0629F, 13.3618F)
 				horizontalLineTo(13.0021F)
 				verticalLineTo(14.5161F)
 				close()
 			}
 			// Bottom
 			path(
				fill = SolidColor(Color(0xFFCAD1D8)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 1.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 1.0f,
				pathFillType = PathFillType.NonZero,
			) {
 				// The strip lies just below the band's bottom edge, from the page edge at x 4.125
 				// to 17.875, in the same grey as the corner shade.
 				moveTo(17.1875F, 18.5625F)
 				horizontalLineTo(4.125F)
 				verticalLineTo(19.25F)
 				horizontalLineTo(17.1875F)
 				curveTo(17.5656F, 19.25F, 17.875F, 18.9406F, 17.875F, 18.5625F)
 				verticalLineTo(17.875F)
 				// This curve retraces the band's rounded bottom-right corner in reverse, so the
 				// strip's top edge meets the band with no gap.
 				curveTo(17.875F, 18.2531F, 17.5656F, 18.5625F, 17.1875F, 18.5625F)
 				close()
 			}
 		}.build()
    }
