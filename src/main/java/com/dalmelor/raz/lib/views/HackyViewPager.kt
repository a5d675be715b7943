/*
 * ViewPager whose touch interception catches IllegalArgumentException from the superclass and then
 * returns false, so that event is not intercepted.
 */
package com.dalmelor.raz.lib.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (ignore: IllegalArgumentException) {
            //忽略父类拦截时抛出的异常，不拦截事件
        }
        return false
    }
}
