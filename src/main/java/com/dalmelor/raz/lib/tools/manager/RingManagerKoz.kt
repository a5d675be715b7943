/*
 * Holds one MediaPlayer per sound effect and gives play, pause and release calls for them, with
 * one shared instance reached through the companion Singleton. loadSoundKoz must run first with
 * raw resource ids. Each play method restarts its player from the start, the two stop methods
 * pause players that report playing, and destroyKoz stops and releases them all. Players left null
 * because their id was 0 are skipped by the safe calls in every method.
 */
package com.dalmelor.raz.lib.tools.manager

import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import com.dalmelor.raz.lib.tools.ext.common.getCondition

/**
 * 声音管理工具
 */
class RingManagerKoz private constructor() {
    private var ring: MediaPlayer? = null
    private var matchRing: MediaPlayer? = null
    private var matchChange: MediaPlayer? = null
    private var luckyBox: MediaPlayer? = null
    private var luckyBoxWinning: MediaPlayer? = null
    private var luckyBoxWinningDmd: MediaPlayer? = null
    private var luckyBoxWinningVip: MediaPlayer? = null
    private var luckyBoxNotWinning: MediaPlayer? = null

    /**
     * 加载声音文件
     */
    fun loadSoundKoz(
        context: AppCompatActivity,
        ring: Int,
        matchRing: Int = 0,
        matchChange: Int = 0,
        luckyBox: Int = 0,
        luckyBoxWinning: Int = 0,
        luckyBoxWinningDmd: Int = 0,
        luckyBoxWinningVip: Int = 0,
        luckyBoxNotWinning: Int = 0
    ) {
        this.ring = MediaPlayer.create(context, ring)
        // This loops until stopSoundKoz pauses it or destroyKoz ends it. MediaPlayer.create
        // returns null when the resource can't be loaded, and then this call is skipped.
        this.ring?.isLooping = true
        // An id of 0 marks the sound as unused: the field stays null and each later call on it is
        // skipped through the safe call. Only ring has no such check.
        this.matchRing = if (matchRing != 0) MediaPlayer.create(context, matchRing) else null
        this.matchRing?.isLooping = false
        this.matchChange = if (matchChange != 0) MediaPlayer.create(context, matchChange) else null
        this.matchChange?.isLooping = false

        // The lucky box sound loops like ring, while its four result sounds below play once.
        this.luckyBox = if (luckyBox != 0) MediaPlayer.create(context, luckyBox) else null
        this.luckyBox?.isLooping = true
        this.luckyBoxWinning = if (luckyBoxWinning != 0) MediaPlayer.create(context, luckyBoxWinning) else null
        this.luckyBoxWinning?.isLooping = false
        this.luckyBoxWinningDmd = if (luckyBoxWinningDmd != 0) MediaPlayer.create(context, luckyBoxWinningDmd) else null
        this.luckyBoxWinningDmd?.isLooping = false
        this.luckyBoxWinningVip = if (luckyBoxWinningVip != 0) MediaPlayer.create(context, luckyBoxWinningVip) else null
        this.luckyBoxWinningVip?.isLooping = false
        this.luckyBoxNotWinning = if (luckyBoxNotWinning != 0) MediaPlayer.create(context, luckyBoxNotWinning) else null
        this.luckyBoxNotWinning?.isLooping = false
    }

    /**
     * seekTo(0) before start makes each call replay from the beginning, whether the player was
     * paused partway, had finished, or is still playing.
     */
    fun playRingKoz() {
        this.ring?.seekTo(0)
        this.ring?.start()
    }

    fun playMatchKoz() {
        this.matchRing?.seekTo(0)
        this.matchRing?.start()
    }

    fun playChangeKoz() {
        this.matchChange?.seekTo(0)
        this.matchChange?.start()
    }

    fun playLuckyBoxKoz() {
        this.luckyBox?.seekTo(0)
        this.luckyBox?.start()
    }

    fun playLuckyBoxWinningKoz() {
        this.luckyBoxWinning?.seekTo(0)
        this.luckyBoxWinning?.start()
    }

    fun playLuckyBoxWinningDmdKoz() {
        this.luckyBoxWinningDmd?.seekTo(0)
        this.luckyBoxWinningDmd?.start()
    }

    fun playLuckyBoxWinningVipKoz() {
        this.luckyBoxWinningVip?.seekTo(0)
        this.luckyBoxWinningVip?.start()
    }

    fun playLuckyBoxNotWinningKoz() {
        this.luckyBoxNotWinning?.seekTo(0)
        this.luckyBoxNotWinning?.start()
    }

    /**
     * This pauses only the four one-shot result sounds and leaves the looping luckyBox and the
     * other players running; a later play call restarts from position 0.
     */
    fun stopLuckyBoxResultKoz() {
        if (this.luckyBoxWinning?.isPlaying.getCondition()) this.luckyBoxWinning?.pause()
        if (this.luckyBoxWinningDmd?.isPlaying.getCondition()) this.luckyBoxWinningDmd?.pause()
        if (this.luckyBoxWinningVip?.isPlaying.getCondition()) this.luckyBoxWinningVip?.pause()
        if (this.luckyBoxNotWinning?.isPlaying.getCondition()) this.luckyBoxNotWinning?.pause()
    }

    /**
     * This pauses rather than stops, so the players stay prepared and the play methods can run
     * them again with seekTo and start.
     */
    fun stopSoundKoz() {
        if (this.ring?.isPlaying.getCondition()) this.ring?.pause()
        if (this.matchRing?.isPlaying.getCondition()) this.matchRing?.pause()
        if (this.matchChange?.isPlaying.getCondition()) this.matchChange?.pause()
        if (this.luckyBox?.isPlaying.getCondition()) this.luckyBox?.pause()
        if (this.luckyBoxWinning?.isPlaying.getCondition()) this.luckyBoxWinning?.pause()
        if (this.luckyBoxWinningDmd?.isPlaying.getCondition()) this.luckyBoxWinningDmd?.pause()
        if (this.luckyBoxWinningVip?.isPlaying.getCondition()) this.luckyBoxWinningVip?.pause()
        if (this.luckyBoxNotWinning?.isPlaying.getCondition()) this.luckyBoxNotWinning?.pause()
    }

    /**
     * The fields keep the released players, so loadSoundKoz has to run again before any play call
     * after this.
     */
    fun destroyKoz() {
        this.ring?.stop()
        this.ring?.release()
        this.matchRing?.stop()
        this.matchRing?.release()
        this.matchChange?.stop()
        this.matchChange?.release()
        this.luckyBox?.stop()
        this.luckyBox?.release()
        this.luckyBoxWinning?.stop()
        this.luckyBoxWinning?.release()
        this.luckyBoxWinningDmd?.stop()
        this.luckyBoxWinningDmd?.release()
        this.luckyBoxWinningVip?.stop()
        this.luckyBoxWinningVip?.release()
        this.luckyBoxNotWinning?.stop()
        this.luckyBoxNotWinning?.release()
    }

    /**
     * The private constructor leaves this companion as the only way to get an instance, created on
     * the first getInstance call.
     */
    companion object : Singleton<RingManagerKoz>(::RingManagerKoz)
}
