/*
 * Centres a drawable on the middle of the text's ascent-to-descent box: getSize widens the line's
 * metrics only as far as the drawable needs, and draw moves the canvas to the matching spot.
 */
package com.dalmelor.raz.lib.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * ImageSpan whose drawable is centred vertically on the text line instead of sitting on the
 * baseline.
 */
class ImageSpanKoz(context: Context, @DrawableRes resId: Int) : ImageSpan(context, resId) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // With ascent -30 and descent 10 the middle is -10, so a 60-pixel drawable gives
            // ascent -40 and descent 20; draw then puts its top at y-40.
            val centerY = fontMetrics.ascent + fontHeight / 2
            // Grow the line only when the drawable is taller than the text.
            fm.ascent = minOf(fontMetrics.ascent, centerY - bounds.height() / 2)
            fm.descent = maxOf(fontMetrics.descent, centerY + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fontMetrics = paint.fontMetricsInt
        // Centre of the text relative to the baseline y.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - d.bounds.height() / 2
        // Restoring afterwards keeps the translation off the rest of the line.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
