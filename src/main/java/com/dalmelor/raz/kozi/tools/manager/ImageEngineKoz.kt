/*
 * Serves the EasyPhotos image-loading hooks from one shared instance, delegating every load to
 * Glide bound to the given context.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine
import com.dalmelor.raz.lib.tools.manager.Singleton

class ImageEngineKoz private constructor() : ImageEngine {
    companion object : Singleton<ImageEngineKoz>(creator = { ImageEngineKoz() })

    /**
     * Photos and animated GIFs fade in with a cross-fade.
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Forcing a bitmap decode shows the GIF as a still frame without animation.
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Blocks the calling thread until Glide returns a bitmap sized to width and height; load
     * failures are thrown from get(), so callers must handle exceptions and stay off the main
     * thread.
     */
    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
