/*
 * Base activity that keeps itself in mContext and tracks whether it has been paused yet.
 */
package com.dalmelor.raz.lib.ui.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * activity基类
 */
abstract class BaseLibActivity : AppCompatActivity() {

    /**
     * This activity, set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: AppCompatActivity

    abstract val layoutResId: Int

    private var _firstLoad = true

    /**
     * True until the activity is first paused, so onResume sees it only on the first showing.
     */
    val firstLoad: Boolean
        get() = _firstLoad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
    }

    override fun onPause() {
        super.onPause()
        // Cleared on the first pause, so an onResume after returning to this screen sees firstLoad
        // as false.
        _firstLoad = false
    }
}
