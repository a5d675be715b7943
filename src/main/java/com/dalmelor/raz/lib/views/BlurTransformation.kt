/*
 * Blurs Coil images. transform shrinks the input into a new ARGB bitmap, copies its pixels into an
 * array, runs boxBlur over rows and then columns twice, and writes the pixels back. add maintains
 * the per-channel running sums that boxBlur slides along each line.
 */
package com.dalmelor.raz.lib.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation that blurs the image: it is first scaled down by sampling, then box-blurred
 * twice in each direction with the given radius (in pixels of the scaled image), which comes
 * close to a Gaussian blur.
 */
class BlurTransformation @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING
) : Transformation {

    /**
     * Radius and sampling are part of the key, so differently blurred results are cached
     * separately.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Example: 1080x720 with sampling 4 gives 270x180; each side keeps at least 1 px.
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            scale(width.toFloat() / input.width, height.toFloat() / input.height)
            drawBitmap(input, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The radius is cut to whole pixels, at least 1: the default 25 averages n = 51 pixels.
        val r = radius.toInt().coerceAtLeast(1)
        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(2) {
            boxBlur(pixels, width, height, r, horizontal = true)
            boxBlur(pixels, width, height, r, horizontal = false)
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * One box-blur pass along rows or columns: each pixel becomes the mean of the 2r+1 pixels
     * around it, edge pixels repeated past the border. Channels are kept in running sums.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Reads come from this copy because results overwrite pixels while the window still needs
        // the original values.
        val line = IntArray(length)
        val n = 2 * r + 1
        for (l in 0 until lines) {
            val start = if (horizontal) l * width else l
            val step = if (horizontal) 1 else width
            for (i in 0 until length) line[i] = pixels[start + i * step]
            val sums = IntArray(4)
            // The first window is -r..r clamped to the edge: for r = 1 it holds line[0] twice and
            // line[1].
            for (k in -r..r) add(sums, line[k.coerceIn(0, length - 1)], 1)
            for (i in 0 until length) {
                // Each channel mean is truncated and repacked as A, R, G, B; a sum reaches at most
                // 255·n, which is 13005 for r = 25.
                pixels[start + i * step] =
                    (sums[0] / n shl 24) or (sums[1] / n shl 16) or (sums[2] / n shl 8) or (sums[3] / n)
                // Slides the window: pixel i - r leaves and pixel i + r + 1 enters, so the cost
                // per pixel does not depend on the radius.
                add(sums, line[(i - r).coerceIn(0, length - 1)], -1)
                add(sums, line[(i + r + 1).coerceIn(0, length - 1)], 1)
            }
        }
    }

    private fun add(sums: IntArray, pixel: Int, sign: Int) {
        sums[0] += sign * (pixel ushr 24)
        sums[1] += sign * (pixel shr 16 and 0xff)
        sums[2] += sign * (pixel shr 8 and 0xff)
        sums[3] += sign * (pixel and 0xff)
    }

    companion object {
        const val DEFAULT_RADIUS = 25f
        const val DEFAULT_SAMPLING = 1f
    }
}
