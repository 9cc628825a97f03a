/*
 * A web view whose output has rounded corners. Each draw renders the page into an offscreen ARGB
 * bitmap and erases the corners with a cached alpha mask. The buffer is then copied to the real
 * canvas. Every constructor runs init and then initView. init turns the radius into pixels and
 * sets up the paints, and the mask is rebuilt only when the canvas size changes.
 */
package com.norrirel.presentation.components.browser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

class DescriptionWebView : AdvancedWebView {

    companion object {
        /**
         * Radius in dp, converted to pixels in init; at a density of 2 it becomes 24 px.
         */
        private const val CORNER_RADIUS = 12f
    }

    private var cornerRadius: Float = 0f
    private lateinit var paint: Paint
    private lateinit var maskPaint: Paint
    private var maskBitmap: Bitmap? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
        initView(context)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, context.resources.displayMetrics)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // CLEAR erases destination pixels wherever the mask bitmap is opaque.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Ensures draw is called for this view so the corner masking runs.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        // A fresh full-size buffer is allocated on every draw call.
        val bitmapBuffer = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val bufferCanvas = Canvas(bitmapBuffer)
        super.draw(bufferCanvas)

        // Rebuild the mask when the canvas size no longer matches it
        val currentMask = maskBitmap
        if (currentMask == null || currentMask.width != canvas.width || currentMask.height != canvas.height) {
            maskBitmap = createMask(canvas.width, canvas.height)
        }

        // Clears the buffer's corners before it reaches the screen.
        bufferCanvas.drawBitmap(maskBitmap!!, 0f, 0f, maskPaint)
        canvas.drawBitmap(bitmapBuffer, 0f, 0f, paint)
    }

    private fun createMask(width: Int, height: Int): Bitmap {
        val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val maskCanvas = Canvas(mask)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint.color = Color.WHITE
        // Starts fully opaque so that every pixel would be erased.
        maskCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Clearing the rounded rectangle leaves the mask opaque only in the four corner areas
        // outside it.
        maskCanvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            paint
        )

        return mask
    }

    fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Lays the page out at its viewport width and zooms out so the whole width fits the view.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

}
