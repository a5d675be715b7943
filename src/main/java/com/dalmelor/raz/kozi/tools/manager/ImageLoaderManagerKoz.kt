/*
 * Holds one Coil ImageLoader, with a shared memory cache and crossfade, and loads URLs into
 * ImageViews through it. Each public method builds a request with getRequestBuilderKoz, which
 * targets the view, sizes to it and sets the placeholder and error image, then enqueues it. The
 * three methods differ only in whether a BlurTransformation is added, and with which arguments.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import com.dalmelor.raz.lib.views.BlurTransformation

/**
 * IMAGE Loader Config
 */
class ImageLoaderManagerKoz private constructor(
    private val imageLoader: ImageLoader =
        ImageLoader.Builder(AppManagerKoz.getApplicationKoz())
            .memoryCache {
                /**
                 * The cache may use up to a quarter of the app's available memory, and every
                 * request enqueued on this loader shares it.
                 */
                MemoryCache.Builder(AppManagerKoz.getApplicationKoz())
                    .maxSizePercent(0.25)
                    .build()
            }
            .crossfade(true)
            .build()
) {

    companion object : Singleton<ImageLoaderManagerKoz>({ ImageLoaderManagerKoz() })


    private fun getRequestBuilderKoz(
        imageView: ImageView,
        url: String?,
        drawable: Drawable?
    ) =
        ImageRequest.Builder(imageView.context)
            .apply {
                // The given drawable serves as both placeholder and error image; only when it is
                // null does the elvis branch put the bundled empty image in both roles.
                drawable?.let {
                    error(it).placeholder(it)
                } ?: error(R.mipmap.koz_anchor_empty).placeholder(R.mipmap.koz_anchor_empty)
            }
            .data(url ?: "")
            .crossfade(750)
            .size(ViewSizeResolver(imageView))
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .allowHardware(true)
            .networkCachePolicy(CachePolicy.ENABLED)
            .target(imageView)


    // Enqueues on instance.imageLoader from the companion, so the load runs asynchronously and
    // Coil sets the result on the view.
    fun loadImgKoz(imageView: ImageView, url: String?, drawable: Drawable? = null) {
        instance.imageLoader.enqueue(getRequestBuilderKoz(imageView, url, drawable).build())
    }

    /**
     * 普通模糊
     */
    fun loadImgByNormalBlurKoz(imageView: ImageView, url: String?, drawable: Drawable? = null) {
        instance.imageLoader.enqueue(
            getRequestBuilderKoz(imageView, url, drawable).transformations(
                BlurTransformation(imageView.context)
            ).build()
        )
    }

    /**
     * 高级模糊
     */
    fun loadImgByLayerBlurKoz(imageView: ImageView, url: String?, drawable: Drawable? = null) {
        // Same request as the normal blur, but BlurTransformation also gets 10f and 3f after the
        // context.
        instance.imageLoader.enqueue(
            getRequestBuilderKoz(imageView, url, drawable).transformations(
                BlurTransformation(imageView.context, 10f, 3f)
            ).build()
        )
    }

}
