/*
 * Plays one clip at a time through a single MediaPlayer, kept together with the clip's uri and
 * listener. startPlayKoz first stops any current clip, then prepares the new one asynchronously
 * and starts it once it is ready. Completion, player errors, setup exceptions and stopPlayKoz all
 * end in finishKoz, which releases the player and hands back the listener once. A caller therefore
 * sees onStart only after preparation, then exactly one onComplete or onStop.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.tools.manager.Singleton
import com.orhanobut.logger.Logger

/**
 * Plays one voice message at a time; starting another stops the current one (its listener gets onStop).
 */
class AudioPlayManagerKoz private constructor() {
    private var mediaPlayer: MediaPlayer? = null
    private var listener: IAudioPlayListener? = null

    var playingUri: Uri? = null
        private set

    /** True from start until the clip completes or is stopped. */
    val isPlaying: Boolean
        get() = mediaPlayer != null

    private fun audioManagerKoz(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun isInNormalModeKoz(context: Context): Boolean = audioManagerKoz(context).mode == AudioManager.MODE_NORMAL

    /** Whether a voice/video call holds the audio (communication mode). */
    fun isInVOIPModeKoz(): Boolean =
        audioManagerKoz(AppManagerKoz.getContextKoz()).mode == AudioManager.MODE_IN_COMMUNICATION

    fun startPlayKoz(context: Context, uri: Uri, listener: IAudioPlayListener) {
        // Runs before the fields are overwritten, so the previous clip's listener gets onStop with
        // its own uri instead of being dropped.
        stopPlayKoz()
        this.listener = listener
        // Set before the try so that the catch path and a later stopPlayKoz can report this uri.
        playingUri = uri
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                setDataSource(context, uri)
                setOnPreparedListener {
                    it.start()
                    listener.onStart(uri)
                }
                setOnCompletionListener { finishKoz()?.onComplete(uri) }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { _, what, _ ->
                    Logger.t("AudioPlayManagerKoz").e("play error $what: $uri")
                    finishKoz()?.onStop(uri)
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            Logger.t("AudioPlayManagerKoz").e("cannot play $uri: $e")
            finishKoz()?.onStop(uri)
        }
    }

    fun stopPlayKoz() {
        val uri = playingUri ?: return
        finishKoz()?.onStop(uri)
    }

    /** Releases the player and returns the listener of the clip that ended. */
    private fun finishKoz(): IAudioPlayListener? {
        mediaPlayer?.release()
        mediaPlayer = null
        playingUri = null
        // Hands back the old listener and nulls the field, so a second finishKoz returns null and
        // the ?. calls skip it; each clip is reported once.
        return listener.also { listener = null }
    }

    companion object : Singleton<AudioPlayManagerKoz>(::AudioPlayManagerKoz)
}
