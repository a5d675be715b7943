/*
 * TextView that draws its own text, centred, with a horizontal gradient across its measured width
 * instead of the usual TextView text drawing.
 */
package com.dalmelor.raz.lib.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    private val mTextBound = Rect()
    /**
     * Gradient colors, set through setGradientColor. LinearGradient needs at least two of them
     * when the view draws.
     */
    private var colorArr: IntArray = intArrayOf()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val width = this.measuredWidth
        val text = this.text.toString()
        paint?.getTextBounds(text, 0, text.length, mTextBound)
        val linearGradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            this.colorArr, null,
            Shader.TileMode.MIRROR
        )
        paint?.shader = linearGradient
        // Centres by the text bounds. A 300×60 view with text 100×20 draws at x 150−50=100 and
        // baseline y 30+10−5=35.
        canvas.drawText(
            text,
            (this.measuredWidth / 2 - mTextBound.width() / 2).toFloat(),
            (this.measuredHeight / 2 + mTextBound.height() / 2 - 5).toFloat(),
            this.paint
        )
    }

    fun setGradientColor(colorArr: IntArray) {
        this.colorArr = colorArr
        this.invalidate()
    }

}
