/*
 * Holds integer state codes and a source-only annotation for lint to restrict Int parameters to
 * them.
 */
package com.dalmelor.raz.kozi.model

import androidx.annotation.IntDef

object StateKoz {
    const val NORMAL = 0
    const val ERROR = 1
    const val PROGRESS = 2
    const val CANCEL = 3
    const val PAUSE = 4

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NORMAL, ERROR, PROGRESS, CANCEL, PAUSE)
    annotation class Value
}
