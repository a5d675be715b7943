/*
 * Root fragment base that caches the host activity in onCreate and exposes rootView and the layout
 * id that subclasses inflate.
 */
package com.dalmelor.raz.lib.ui.frag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * fragment基类
 */
abstract class BaseLibFragment : Fragment() {

    lateinit var mContext: FragmentActivity
    var rootView: View? = null

    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

}
