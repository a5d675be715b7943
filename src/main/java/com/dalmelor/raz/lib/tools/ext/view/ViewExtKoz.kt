/*
 * View extensions that check whether a view is fully visible, hide the keyboard, throttle clicks,
 * push views clear of the system bars, detach views and compare them shallowly. The cover check
 * measures the view's on-screen rect, then climbs the parent chain and tests it against siblings
 * drawn later. Throttling keeps the last accepted click time in the view's tag under
 * R.id.koz_view_click_tag, so all throttled calls on one view share that state. The bar helpers
 * run inside post so that measured sizes and layout params are read after layout. Each helper adds
 * to the current values, so calling one twice adds the bar height twice.
 */
package com.dalmelor.raz.lib.tools.ext.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.getNavigationBarHeightKoz
import com.dalmelor.raz.lib.tools.getStatusBarHeightKoz
import com.dalmelor.raz.lib.tools.isNavigationBarVisibleKoz
import com.dalmelor.raz.lib.tools.isSupportNavigationBarKoz
import kotlin.jvm.JvmOverloads

/**
 * 是否被遮挡或覆盖, 不同于是否可见
 */
fun View.isViewCovered(): Boolean {
    val viewRect = Rect()
    // 是否显示出来了
    val isVisible = getGlobalVisibleRect(viewRect)
    // 是否显示了全部的高度
    val isVisibleHeight = viewRect.bottom - viewRect.top >= measuredHeight
    // 是否显示了全部的宽度
    val isVisibleWidth = viewRect.right - viewRect.left >= measuredWidth
    // 整体可见
    val totalViewVisible = isVisible && isVisibleHeight && isVisibleWidth
    // A view that is off screen or clipped in either direction counts as covered without checking
    // its siblings.
    if (!totalViewVisible) return true

    if (parent is ViewGroup) {
        var currentView: View = this
        // 不空且是 ViewGroup 类型,向上遍历
        while (currentView.parent is ViewGroup) {
            val currentParent = currentView.parent as ViewGroup
            // 载体不可见
            if (currentParent.visibility != View.VISIBLE) return true
            // In the default drawing order, later children draw over earlier ones, so only
            // siblings after currentView can cover it.
            val start = indexOfViewInParent(currentView, currentParent) + 1
            val end = currentParent.childCount
            for (i in start until end) {
                val viewRect = Rect()
                // This is always the original view's rect, compared against the later siblings at
                // every ancestor level.
                getGlobalVisibleRect(viewRect)
                val otherView = currentParent.getChildAt(i)
                val otherViewRect = Rect()
                otherView.getGlobalVisibleRect(otherViewRect)
                // 如果相交的话，说明被遮挡住了
                if (Rect.intersects(viewRect, otherViewRect)) {
                    return true
                }
            }
            // Climbs one level, so the loop ends when the parent is no longer a ViewGroup, such as
            // the window root.
            currentView = currentParent
        }
    } else {
        // 处在强大的最底层（枚举意义）全部可见
        return false;
    }
    return false
}

private fun indexOfViewInParent(view: View, parent: ViewGroup): Int {
    for (i in 0 until parent.childCount) {
        if (parent.getChildAt(i) == view) {
            return i
        }
    }
    // An index that is not found returns childCount, so start runs past end and no sibling is
    // checked.
    return parent.childCount
}

/**
 * 隐藏输入法
 */
fun View?.hideSoftKeyboard() {
    this ?: return
    clearFocus()
    val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    im.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 防抖
 */
@JvmOverloads
fun View.disposeThrottleClick(onClick: () -> Unit, interval: Long = 1000L) {
    if (interval > 0L) {
        // The tag holds the last accepted click time as a Long. When it is absent or not a Long it
        // reads as 0, so the first click always passes.
        val lastClickTime = getTag(R.id.koz_view_click_tag).let {
            (it as? Long) ?: 0L
        }
        val currentTime = System.currentTimeMillis()
        // With interval 1000 and a last accepted click at 5000, a click at 5800 is dropped because
        // 800 is not greater than 1000. A click at 6001 runs and stores 6001. Dropped clicks don't
        // update the time.
        if (currentTime - lastClickTime > interval) {
            onClick()
            setTag(R.id.koz_view_click_tag, currentTime)
        }
    } else {
        // An interval of zero or less turns throttling off.
        onClick()
    }
}

/**
 * setOnClickListener + 防抖
 */
@JvmOverloads
fun View.setOnThrottleClickListener(onClick: () -> Unit, interval: Long = 1000L) {
    this.setOnClickListener {
        disposeThrottleClick({ onClick() }, interval)
    }
}

/**
 * setOnClickListener + 防抖, interval first so the action can be a trailing lambda
 */
fun View.setOnThrottleClickListener(interval: Long = 1000L, onClick: () -> Unit) {
    // Swaps the argument order and delegates to the overload above.
    setOnThrottleClickListener(onClick, interval)
}

/**
 * 不包含 navigation 的 fit
 */
fun View.fitsStatusBar() {
    post {
        layoutParams?.let { params ->
            params.height = measuredHeight + getStatusBarHeightKoz()
            layoutParams = params
        }
        // 1. 避免 view 有一部分被 statusbar 挡住
        setPadding(
            paddingStart,
            paddingTop + getStatusBarHeightKoz(),
            paddingEnd,
            paddingBottom
        )
    }
}

fun View.paddingStatusBar() {
    post {
        layoutParams?.let { params ->
            // 1. 避免 view 有一部分被 statusbar 挡住
            setPadding(
                paddingStart,
                paddingTop + getStatusBarHeightKoz(),
                paddingEnd,
                paddingBottom
            )
            // Reassigning the unchanged params requests a new layout.
            layoutParams = params
        }
    }
}

fun View.marginStatusBar() {
    post {
        layoutParams?.let { params ->
            val marginParams = params as ViewGroup.MarginLayoutParams
            // 1. 避免 view 有一部分被 statusbar 挡住
            marginParams.topMargin = marginParams.topMargin + getStatusBarHeightKoz()
            layoutParams = marginParams
        }
    }
}

fun View.marginNavigationBar() {
    post {
        layoutParams?.let { params ->
            val marginParams = params as ViewGroup.MarginLayoutParams
            // 1. 避免 view 有一部分被 NavigationBar 挡住
            if (isSupportNavigationBarKoz() && isNavigationBarVisibleKoz()) {
                // The bottom margin changes only when a navigation bar is supported and visible,
                // but the params are reassigned either way.
                marginParams.bottomMargin = marginParams.bottomMargin + getNavigationBarHeightKoz()
            }
            layoutParams = marginParams
        }
    }
}

/**
 * 移除在父布局上的自己
 */
fun View?.removeParent() {
    this ?: return
    val parentView = parent as? ViewGroup ?: return
    parentView.removeView(this)
}

fun View.like(v: View): Boolean {
    // Two views are alike when they have the same class and id and, for ViewGroups, the same child
    // count. For two non-group views both counts are null, so they compare equal.
    return if (javaClass != v.javaClass || id != v.id) {
        false
    } else {
        val thisParent = this as? ViewGroup
        val thisCount = thisParent?.childCount
        val vParent = v as? ViewGroup
        val vCount = vParent?.childCount
        thisCount == vCount
    }
}
