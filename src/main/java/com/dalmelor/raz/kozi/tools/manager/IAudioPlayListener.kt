/*
 * Callbacks reporting playback start, completion and stop, each with the played URI.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.net.Uri

interface IAudioPlayListener {
    fun onStart(uri: Uri)
    fun onComplete(uri: Uri)
    fun onStop(uri: Uri)
}
