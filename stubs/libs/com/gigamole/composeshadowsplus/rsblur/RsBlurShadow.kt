// Stand-in for ComposeShadowsPlus' rsBlurShadow (not served by the registry here): draws a blurred, optionally spread and offset copy of the shape behind the content.
package com.gigamole.composeshadowsplus.rsblur

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * clipUnderContent cuts the shadow out where the shape itself lies, so a see-through background
 * does not show it; useShadowLayer blurs with Paint.setShadowLayer instead of a BlurMaskFilter.
 */
fun Modifier.rsBlurShadow(
    radius: Dp,
    color: Color,
    shape: Shape = RectangleShape,
    spread: Dp = 0.dp,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    clipUnderContent: Boolean = true,
    useShadowLayer: Boolean = false
): Modifier = drawBehind {
    val spreadPx = spread.toPx()
    val shadow = Path().apply {
        addOutline(shape.createOutline(Size(size.width + 2 * spreadPx, size.height + 2 * spreadPx), layoutDirection, this@drawBehind))
        translate(Offset(offset.x.toPx() - spreadPx, offset.y.toPx() - spreadPx))
    }
    val blur = radius.toPx()
    val paint = Paint().also { it.color = color }
    if (blur > 0f) paint.asFrameworkPaint().apply {
        if (useShadowLayer) setShadowLayer(blur, 0f, 0f, color.toArgb())
        else maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
    }
    drawIntoCanvas { canvas ->
        canvas.save()
        if (clipUnderContent) {
            canvas.clipPath(Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawBehind)) }, ClipOp.Difference)
        }
        canvas.drawPath(shadow, paint)
        canvas.restore()
    }
}
