/*
 * Scales an IntArray of amplitudes against the sample's largest value and keeps an integer
 * progress. Each setter stores its value and calls invalidate. onDraw then recomputes the bar
 * count, heights and colour split from the current size and padding. setProgress reports to the
 * listener with fromUser false, and touches report with fromUser true.
 */
package com.norrirel.presentation.components.audioPlayer.seekBar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Draws an audio sample as vertical bars; bars left of the progress (0–100) take the progress
 * colour, and a touch moves the progress.
 */
class WaveformSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var onProgressChanged: SeekBarOnProgressChanged? = null

    private var sample = IntArray(0)
    private var progress = 0
    private var waveWidth = 2f
    private var waveGap = 1f
    private var waveMinHeight = 1f
    private var waveCornerRadius = 0f
    private var waveGravity = WaveGravity.CENTER
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setWaveWidth(value: Float) { waveWidth = value; invalidate() }
    fun setWaveGap(value: Float) { waveGap = value; invalidate() }
    fun setWaveMinHeight(value: Float) { waveMinHeight = value; invalidate() }
    fun setWaveCornerRadius(value: Float) { waveCornerRadius = value; invalidate() }
    fun setWaveGravity(value: WaveGravity) { waveGravity = value; invalidate() }
    fun setWaveBackgroundColor(color: Int) { backgroundPaint.color = color; invalidate() }
    fun setWaveProgressColor(color: Int) { progressPaint.color = color; invalidate() }
    fun setSample(value: IntArray) { sample = value; invalidate() }

    fun setProgress(value: Int) {
        // Out-of-range values are clamped, so 150 becomes 100. The listener is told even when the
        // value is unchanged.
        progress = value.coerceIn(0, 100)
        onProgressChanged?.onProgressChanged(this, progress, false)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty sample draws nothing, which also keeps the indexing below off an empty array.
        if (sample.isEmpty()) return
        val available = (width - paddingLeft - paddingRight).toFloat()
        // Bars fill the padded width: 300px with width 2 and gap 1 gives 100 bars. At least one
        // bar is always drawn.
        val count = (available / (waveWidth + waveGap)).toInt().coerceAtLeast(1)
        // A maximum of zero or less becomes 1, so the height division never divides by zero.
        val max = sample.maxOrNull()?.takeIf { it > 0 } ?: 1
        val maxHeight = (height - paddingTop - paddingBottom).toFloat()
        val progressX = paddingLeft + available * progress / 100f
        for (i in 0 until count) {
            // Samples are picked by stepping through the array. Size 10 with 4 bars reads indices
            // 0, 2, 5 and 7, and the index stays below size because i is below count.
            val value = sample[i * sample.size / count]
            val barHeight = (maxHeight * value / max).coerceAtLeast(waveMinHeight)
            val left = paddingLeft + i * (waveWidth + waveGap)
            val top = when (waveGravity) {
                WaveGravity.TOP -> paddingTop.toFloat()
                WaveGravity.CENTER -> paddingTop + (maxHeight - barHeight) / 2
                WaveGravity.BOTTOM -> paddingTop + maxHeight - barHeight
            }
            rect.set(left, top, left + waveWidth, top + barHeight)
            // A bar takes the progress colour only if its left edge is before progressX, so at
            // progress 0 no bar is coloured.
            canvas.drawRoundRect(rect, waveCornerRadius, waveCornerRadius, if (left < progressX) progressPaint else backgroundPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val available = (width - paddingLeft - paddingRight).coerceAtLeast(1)
                // Touch x maps to a percentage of the padded width. With 10px padding on each side
                // and width 220, x=110 gives 50. The coerceAtLeast(1) above stops a zero width
                // from dividing by zero.
                progress = ((event.x - paddingLeft) * 100 / available).toInt().coerceIn(0, 100)
                onProgressChanged?.onProgressChanged(this, progress, true)
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
