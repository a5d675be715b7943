package com.dalmelor.raz.lib.views

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * Media engine that Jzvd builds through its (Jzvd) constructor when given MediaExo::class.java.
 * No ExoPlayer build is served here, so it plays through the platform MediaPlayer engine that
 * jiaozivideoplayer ships (JZMediaSystem).
 */
class MediaExo(jzvd: Jzvd) : JZMediaSystem(jzvd)
