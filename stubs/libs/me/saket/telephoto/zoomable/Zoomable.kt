// Stand-in for telephoto's zoomable (not served by the registry here): pinch-zoom, pan and double-tap zoom of any content, capped by ZoomSpec.maxZoomFactor.
package me.saket.telephoto.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.unit.IntSize

data class ZoomSpec(val maxZoomFactor: Float = 2f)

@Stable
class ZoomableState internal constructor(val zoomSpec: ZoomSpec) {
    var zoom by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    // Keeps the content point under the centroid in place while zooming, then pans; the content
    // never leaves the viewport.
    internal fun transform(size: IntSize, centroid: Offset, pan: Offset, zoomChange: Float) {
        val newZoom = (zoom * zoomChange).coerceIn(1f, zoomSpec.maxZoomFactor.coerceAtLeast(1f))
        val anchor = centroid - Offset(size.width / 2f, size.height / 2f)
        val moved = anchor - (anchor - offset) * (newZoom / zoom) + pan
        val maxX = size.width * (newZoom - 1f) / 2f
        val maxY = size.height * (newZoom - 1f) / 2f
        zoom = newZoom
        offset = Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY))
    }

    internal fun toggle(size: IntSize, at: Offset) {
        // This stub changes the zoom at once on double-tap, with no animation, unlike telephoto,
        // which animates the change.
        if (zoom > 1f) transform(size, at, Offset.Zero, 1f / zoom)
        else transform(size, at, Offset.Zero, 2f)
    }
}

@Composable
fun rememberZoomableState(zoomSpec: ZoomSpec = ZoomSpec()): ZoomableState =
    remember(zoomSpec) { ZoomableState(zoomSpec) }

// Single-finger drags are left to parents (pager, list) until the content is zoomed in.
fun Modifier.zoomable(state: ZoomableState): Modifier = this
    .clipToBounds()
    .pointerInput(state) {
        detectTapGestures(onDoubleTap = { state.toggle(size, it) })
    }
    .pointerInput(state) {
        // When the fingers lift, the pan stops here with no fling, unlike telephoto, which carries
        // a pan on as a fling.
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                if (event.changes.any { it.isConsumed }) break
                val centroid = event.calculateCentroid(useCurrent = false)
                if (centroid.isSpecified && (event.changes.count { it.pressed } > 1 || state.zoom > 1f)) {
                    state.transform(size, centroid, event.calculatePan(), event.calculateZoom())
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            } while (event.changes.any { it.pressed })
        }
    }
    .graphicsLayer {
        scaleX = state.zoom
        scaleY = state.zoom
        translationX = state.offset.x
        translationY = state.offset.y
    }
