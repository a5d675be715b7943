/*
 * Extends the JzvdStd player so that each change to playing, pause, error or completion reaches
 * one optional listener, after the player's own handling. The volume calls go straight to the
 * media engine and do nothing while it is null.
 */
package com.dalmelor.raz.lib.views

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * Video player view that reports its playing, pause, error and completion states to a callback
 * and can mute or unmute its sound.
 */
class StdAssert(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    interface StateCallBack {
        fun statePlaying()
        fun stateError()
        fun stateAutoComplete()
        fun onStatePause()
    }

    /**
     * Holds one listener at a time, and setStateCallBack replaces it; until one is set, the state
     * overrides run only the player's own handling.
     */
    private var stateCallBack: StateCallBack? = null

    fun setStateCallBack(callBack: StateCallBack) {
        stateCallBack = callBack
    }

    /**
     * Silences the sound; only acts once the media engine exists (after setUp and start).
     */
    fun audioMin() {
        mediaInterface?.setVolume(0f, 0f)
    }

    fun audioNormal() {
        mediaInterface?.setVolume(1f, 1f)
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        stateCallBack?.statePlaying()
    }

    override fun onStatePause() {
        super.onStatePause()
        stateCallBack?.onStatePause()
    }

    override fun onStateError() {
        super.onStateError()
        stateCallBack?.stateError()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        stateCallBack?.stateAutoComplete()
    }
}
