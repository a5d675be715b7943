/*
 * Data binding adapters that load images into an ImageView from resource ids, URLs or drawables.
 * URL loads, plain and blurred, go to the ImageLoaderManagerKoz singleton with an optional
 * fallback drawable. The three bind_iv_img_webp overloads call Glide directly with a CenterInside
 * transform that is also wrapped for animated WebP drawables, and data binding picks the overload
 * by the bound expression's type.
 */
package com.dalmelor.raz.kozi.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz

@BindingAdapter(value = ["android:bind_src"])
fun src(iv: ImageView, @DrawableRes resId: Int?) {
    // A null or zero id is skipped, so the view keeps whatever image it already shows.
    resId?.let { if (it != 0) iv.setImageResource(it) }
}

/**
 * requireAll = false lets a layout set only the URL or only the default, and an unset attribute
 * arrives as null.
 */
@BindingAdapter(
    value = ["android:bind_iv_img_url", "android:bind_iv_img_default"],
    requireAll = false
)
fun setImageViewUrl(iv: ImageView, imgUrl: String?, drawable: Drawable?) {
    ImageLoaderManagerKoz.getInstance().loadImgKoz(iv, imgUrl, drawable)
}

@BindingAdapter(
    value = ["android:bind_iv_blur_img_url", "android:bind_iv_img_default"],
    requireAll = false
)
fun setBlurImageViewUrl(iv: ImageView, imgUrl: String?, drawable: Drawable?) {
    ImageLoaderManagerKoz.getInstance().loadImgByLayerBlurKoz(iv, imgUrl, drawable)
}

@BindingAdapter(value = ["android:bind_iv_img_webp"])
fun setWebpUrl(iv: ImageView, res: Drawable?) {
    // One CenterInside instance scales static bitmaps and, through WebpDrawableTransformation,
    // each frame of an animated WebP, so both kinds scale alike.
    val centerInside = CenterInside()
    Glide.with(iv.context)
        .load(res)
        .optionalTransform(centerInside)
        .optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(centerInside)
        )
        .into(iv)
}

@BindingAdapter(value = ["android:bind_iv_img_webp"])
fun setWebpUrl(iv: ImageView, res: String?) {
    val centerInside = CenterInside()
    Glide.with(iv.context)
        .load(res)
        .optionalTransform(centerInside)
        .error(com.dalmelor.raz.kozi.R.mipmap.koz_banner)
        .placeholder(com.dalmelor.raz.kozi.R.mipmap.koz_banner)
        .optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(centerInside)
        )
        .into(iv)
}

@BindingAdapter(value = ["android:bind_iv_img_webp"])
fun setWebpUrl(iv: ImageView, @DrawableRes res: Int?) {
    // The Glide request is built inside post, so it starts only when the view's message queue
    // reaches it, not during binding.
    iv.post {
        val centerInside = CenterInside()
        Glide.with(iv.context)
            .load(res)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(centerInside)
            )
            .into(iv)
    }
}
