/*
 * Shows nine circular avatars that enter one at a time and each fly along a curved path with a
 * growing and shrinking scale, repeating forever. prepare creates the image views, adds them and
 * starts each one's animation through nextView. The curve starts at the screen's right edge, or at
 * its left edge when the locale string contains "ar" or "fa". Its end depends on this layout's
 * measured height, so prepare is meant to run after layout.
 */
package com.dalmelor.raz.kozi.view.act.match

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.entity.RankingEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.lib.tools.DensityToolsKoz
import com.dalmelor.raz.lib.tools.ext.color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class MatchLoadingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Passed straight to LayoutParams, so each avatar is 100 by 100 pixels.
     */
    internal val childWith = 100
    internal val maxChildCount = 9

    /**
     * Each avatar scales from 0.2 up to 1.5 and back to 0.2 over one lap.
     */
    private val minScale = 0.2f
    private val maxScale = 1.5f

    fun prepare(userShows: List<RankingEntityKoz>) {
        MainScope().launch {
            launch(Dispatchers.Main) {
                (0 until maxChildCount).forEach {
                    ShapeableImageView(context).apply {
                        strokeWidth = 1.0f
                        strokeColor = ColorStateList.valueOf(R.color.koz_ff.color)
                        layoutParams = LayoutParams(childWith, childWith)
                        setPadding(2, 2, 2, 2)
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        shapeAppearanceModel = ShapeAppearanceModel.builder(
                            context,
                            R.style.koz_image_circle,
                            R.style.koz_image_circle
                        ).build()
                    }.apply {
                        addView(this)
                        // A list shorter than maxChildCount is used again from its start.
                        nextView(this, userShows[it % userShows.size])
                    }
                    // Children start 700 ms apart, so the ninth is added 5.6 s after the first.
                    delay(700)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    internal fun nextView(imageView: ShapeableImageView, entity: RankingEntityKoz) {
        ImageLoaderManagerKoz.instance.loadImgKoz(imageView, entity.avatar, null)
        // auto RTL
        val local =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) resources.configuration.locales[0] else resources.configuration.locale
        val rtl = local.toString().lowercase(Locale.ROOT).contains("ar") || local.toString().lowercase(Locale.ROOT)
            .contains("fa")// 包含阿拉伯语或波斯语
        // For a 1080 px wide screen and a 1000 px tall layout in left-to-right mode, the path runs
        // from (1080,0) with control points (1080,0) and (-720,500) to (1080,900). It bulges left
        // and comes back to the right edge, stopping one avatar height above the bottom.
        // Right-to-left mirrors this from x = 0 with a control point at 1620.
        val path = Path().apply {
            moveTo(if (rtl) 0f else DensityToolsKoz.getDeviceScreenWidthKoz().toFloat(), 0f)
            cubicTo(
                if (rtl) 0f else DensityToolsKoz.getDeviceScreenWidthKoz().toFloat(),
                0f,
                if (rtl) DensityToolsKoz.getDeviceScreenWidthKoz() * 3 / 2.0f else -DensityToolsKoz.getDeviceScreenWidthKoz() * 2 / 3.0f,
                measuredHeight / 2.0f,
                if (rtl) 0f else DensityToolsKoz.getDeviceScreenWidthKoz().toFloat(),
                measuredHeight.toFloat() - imageView.layoutParams.height
            )
        }
        // One animator drives both the X and Y properties from the path, so the view's top-left
        // corner follows the curve.
        ObjectAnimator.ofFloat(imageView, X, Y, path).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.also { move ->
            ObjectAnimator.ofFloat(imageView, "scaleX", minScale, maxScale, minScale).also {
                ObjectAnimator.ofFloat(imageView, "scaleY", minScale, maxScale, minScale)
                    .also { b ->
                        it.repeatCount = ValueAnimator.INFINITE
                        it.repeatMode = ValueAnimator.RESTART
                        b.repeatCount = ValueAnimator.INFINITE
                        b.repeatMode = ValueAnimator.RESTART
                    }.run {
                        AnimatorSet().apply {
                            playTogether(move, it, this@run)
                            // The duration applies to all three animators. At 6300 ms, which is
                            // nine times the 700 ms start gap, the nine avatars stay evenly spaced
                            // along the path.
                            duration = 6300
                        }.start()
                    }
            }
        }
    }
}
