/*
 * Binding adapters that let layout expressions attach click, long-click, touch and focus callbacks
 * to any View, and set its visibility, selection, enabled state, background, elevation, alpha,
 * size ratio, system-bar insets and show/hide animations. Data binding picks among the same-named
 * overloads by the type of the bound expression, so one attribute such as android:bind_onClick
 * accepts a listener object or lambdas of several shapes. Every click overload stores the time of
 * its last accepted click as a view tag under R.id.koz_view_click_tag, so on a given view they all
 * throttle against the same stored value. Every callback adapter removes its listener when the
 * bound callback is null.
 */
package com.dalmelor.raz.lib.databinding

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.annotation.AnimRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.toIntOrZero
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndBlank
import com.dalmelor.raz.lib.tools.ext.view.marginNavigationBar
import com.dalmelor.raz.lib.tools.ext.view.marginStatusBar
import com.dalmelor.raz.lib.tools.ext.view.paddingStatusBar

/**
 * Routes the click to the listener object together with the bound item. requireAll = false lets a
 * layout omit the item or the throttle; an omitted throttle arrives as null and becomes 1000 ms
 * below.
 */
@BindingAdapter(
    "android:bind_onClick",
    "android:bind_onClick_item",
    "android:bind_onClick_throttle",
    requireAll = false)
fun <T> View.setViewOnClickKoz(click: ViewItemClickListener<T>?, item: T, throttle: Long?) {
    if (click == null) {
        this.setOnClickListener(null)
        return
    }
    this.isClickable = true
    val throttleTime = throttle ?: 1000L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (throttleTime > 0) {
                // A missing or non-Long tag reads as 0, so the first click passes. Example with
                // the default 1000 ms: an accepted click at 5000 stores 5000; a click at 5600
                // gives 600, which is not above 1000, so it is dropped without touching the tag; a
                // click at 6100 gives 1100 and passes.
                val lastTimeMillis: Long = this@setViewOnClickKoz.getTag(R.id.koz_view_click_tag) as? Long ?: 0
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTimeMillis > throttleTime) {
                    click.onItemClick(v, item)
                    // The stamp is written only after the callback returns, so a callback that
                    // throws leaves the old time in place and does not block the next click.
                    this@setViewOnClickKoz.setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                // A throttle of 0 or below turns throttling off: every click calls through and no
                // tag is written.
                click.onItemClick(v, item)
            }
        }
    })
}

@BindingAdapter(
    "android:bind_onClick",
    "android:bind_onClick_throttle",
    requireAll = false)
/**
 * Same throttling as the item form, for a listener object that receives only the clicked view.
 */
fun View.setViewOnClickKoz(click: ViewClickListener?, throttle: Long?) {
    if (click == null) {
        this.setOnClickListener(null)
        return
    }
    this.isClickable = true
    val throttleTime = throttle ?: 1000L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {

            if (throttleTime > 0) {
                val lastTimeMillis: Long = this@setViewOnClickKoz.getTag(R.id.koz_view_click_tag) as? Long ?: 0
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTimeMillis > throttleTime) {
                    click.onClick(v)
                    this@setViewOnClickKoz.setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                click.onClick(v)
            }
        }
    })
}

@BindingAdapter(
    "android:bind_onClick",
    "android:bind_onClick_throttle",
    requireAll = false)
// Hidden from Kotlin: a `{ ... }` lambda would match both this and the () -> Unit form below.
@Deprecated("Use the () -> Unit form", level = DeprecationLevel.HIDDEN)
fun View.setViewOnClickKoz(click: ((View) -> Unit)?, throttle: Long?) {
    // Throttling here matches the other overloads; the clicked view is handed to the lambda.
    if (click == null) {
        this.setOnClickListener(null)
        return
    }
    this.isClickable = true
    val throttleTime = throttle ?: 1000L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (throttleTime > 0) {
                val lastTimeMillis: Long = this@setViewOnClickKoz.getTag(R.id.koz_view_click_tag) as? Long ?: 0
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTimeMillis > throttleTime) {
                    click(v)
                    this@setViewOnClickKoz.setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                click(v)
            }
        }
    })
}

@BindingAdapter(
    "android:bind_onClick",
    "android:bind_onClick_throttle",
    requireAll = false)
/**
 * The clicked view is dropped and the lambda is called with no arguments.
 */
fun View.setViewOnClickKoz(click: (() -> Unit)?, throttle: Long?) {
    if (click == null) {
        this.setOnClickListener(null)
        return
    }
    this.isClickable = true
    val throttleTime = throttle ?: 1000L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (throttleTime > 0) {
                val lastTimeMillis: Long = this@setViewOnClickKoz.getTag(R.id.koz_view_click_tag) as? Long ?: 0
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTimeMillis > throttleTime) {
                    click()
                    this@setViewOnClickKoz.setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                click()
            }
        }
    })
}


@BindingAdapter(
    "android:bind_onClick",
    "android:bind_onClick_item",
    "android:bind_onClick_throttle",
    requireAll = false)
/**
 * The item is captured when the adapter runs; a rebind installs a fresh listener, but the tag
 * lives on the view, so the new listener still throttles against the last accepted click.
 */
fun <T> View.setViewOnClickKoz(click: ((View, T) -> Unit)?, item: T, throttle: Long?) {
    if (click == null) {
        this.setOnClickListener(null)
        return
    }
    this.isClickable = true
    val throttleTime = throttle ?: 1000L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (throttleTime > 0) {
                val lastTimeMillis: Long = this@setViewOnClickKoz.getTag(R.id.koz_view_click_tag) as? Long ?: 0
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTimeMillis > throttleTime) {
                    click(v, item)
                    this@setViewOnClickKoz.setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                click(v, item)
            }
        }
    })
}


@BindingAdapter(
    "android:bind_onClick",
    "android:bind_onClick_item",
    "android:bind_onClick_throttle",
    requireAll = false)
/**
 * Only the captured item reaches the lambda; the view is not passed.
 */
fun <T> View.setViewOnClickKoz(click: ((T) -> Unit)?, item: T, throttle: Long?) {
    if (click == null) {
        this.setOnClickListener(null)
        return
    }
    this.isClickable = true
    val throttleTime = throttle ?: 1000L
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (throttleTime > 0) {
                val lastTimeMillis: Long = this@setViewOnClickKoz.getTag(R.id.koz_view_click_tag) as? Long ?: 0
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTimeMillis > throttleTime) {
                    click(item)
                    this@setViewOnClickKoz.setTag(R.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                click(item)
            }
        }
    })
}

/**
 * Long-click forms have no throttle; the lambda's Boolean is returned to the framework, where true
 * marks the long press as consumed.
 */
@BindingAdapter("android:bind_onLongClick")
fun View.setViewOnLongClick(click: (() -> Boolean)?) {
    if (click == null) {
        this.setOnLongClickListener(null)
        return
    }
    this.setOnLongClickListener { click() }
}
@BindingAdapter("android:bind_onLongClick")
fun View.setViewOnLongClick(click: ((View) -> Boolean)?) {
    // A null lambda passes null here and clears the listener, the same result the early-return
    // forms reach.
    this.setOnLongClickListener(if (click == null) null else View.OnLongClickListener {click(it)})
}


@BindingAdapter("android:bind_onLongClick","android:bind_onLongClick_item")
fun <T>View.setViewOnLongClick(click: ((View, T) -> Boolean)?,item:T) {
    if (click == null) {
        this.setOnLongClickListener(null)
        return
    }
    this.setOnLongClickListener { view -> click(view,item) }
}

@BindingAdapter("android:bind_onLongClick","android:bind_onLongClick_item")
fun <T>View.setViewOnLongClick(click: ((T) -> Boolean)?,item:T) {
    if (click == null) {
        this.setOnLongClickListener(null)
        return
    }
    this.setOnLongClickListener { click(item) }
}

/**
 * The Int is used as a raw View visibility constant. Null leaves the view untouched, and an equal
 * value is not reassigned.
 */
@BindingAdapter("android:bind_visibility")
fun View.setViewVisibility(visibility: Int?) {
    if (visibility == null) {
        return
    }
    if (this.visibility == visibility) {
        return
    }
    this.visibility = visibility
}


@BindingAdapter(
    "android:bind_visibility",
    "android:bind_visibility_gone",
    requireAll = false,
)
fun View.setViewVisibility(show: Boolean?,gone: Boolean? = true) {
    // Worked cases: show true gives VISIBLE whatever gone is. Show false with gone null or true
    // gives GONE. Show false with gone false gives INVISIBLE. A null gone from the layout is
    // treated the same as the Kotlin default of true.
    val visible = when {
        show.getCondition() -> View.VISIBLE
        gone ?: true -> View.GONE
        else -> View.INVISIBLE
    }
    if (this.visibility == visible){
        return
    }
    this.visibility = visible
}

/**
 * The form the bindings call with an Integer null as the second value: same as gone = null.
 */
fun View.setViewVisibility(show: Boolean?, extra: Any?) = setViewVisibility(show, null as Boolean?)

@BindingAdapter("android:bind_selected")
fun View.setViewSelected(selected: Boolean?) {
    if (this.isSelected == selected){
        return
    }
    this.isSelected = selected.getCondition()
}

@BindingAdapter("android:bind_enable")
fun View.setViewEnable(enable: Boolean?) {
    this.isEnabled = enable.getCondition()
}

@BindingAdapter(
    "android:bind_focusable",
    "android:bind_focusableAttrChanged",
    requireAll = false,
)
/**
 * Two-way adapter: after changing isFocusable it calls listener.onChange, so the binding reads the
 * value back through getViewFocusable. Returning early when the value already matches stops that
 * write-back from notifying again.
 */
fun View.setViewFocusable(focusable: Boolean?, listener: InverseBindingListener?) {
    if (this.isFocusable == focusable){
        return
    }
    this.isFocusable = focusable.getCondition()
    listener?.onChange()
}
/**
 * Read side of the two-way binding: the current isFocusable is what gets stored back into the
 * bound property.
 */
@InverseBindingAdapter(attribute = "android:bind_focusable")
fun View.getViewFocusable(): Boolean = this.isFocusable

// 设置焦点改变监听
@BindingAdapter(
    "android:bind_focus_change",
    "android:bind_focusableAttrChanged",
    requireAll = false,
)
/**
 * Takes the same bind_focusableAttrChanged listener as the focusable adapter and fires it after
 * the callback on every focus gain or loss.
 */
fun View.setViewFocusableListener(onChange: ((Boolean) -> Unit)?, listener: InverseBindingListener?) {
    if (onChange == null) {
        this.onFocusChangeListener = null
        return
    }
    this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        onChange(hasFocus)
        listener?.onChange()
    }
}

@BindingAdapter("android:bind_focus_change",
    "android:bind_focusableAttrChanged",
    requireAll = false)
/**
 * Passes the view this adapter was bound to, which is the view the listener is installed on.
 */
fun View.setViewFocusableListener(onChange: ((View,Boolean) -> Unit)?, listener: InverseBindingListener?) {
    if (onChange == null) {
        this.onFocusChangeListener = null
        return
    }
    this.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        onChange(this,hasFocus)
        listener?.onChange()
    }
}


/**
 * Touch forms return the lambda's Boolean to the framework. True consumes the event, so the view's
 * own touch handling, including click and long-click detection, does not run for it.
 */
@BindingAdapter("android:bind_onTouch")
fun View.setViewOnTouchKoz(onTouch: ((View, MotionEvent) -> Boolean)?) {
    this.setOnTouchListener(if(onTouch == null) null else View.OnTouchListener { v, event -> onTouch(v, event) })
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:bind_onTouch")
fun View.setViewOnTouchKoz(onTouch: ((MotionEvent) -> Boolean)?) {
    if (onTouch == null) {
        this.setOnTouchListener(null)
        return
    }
    this.setOnTouchListener { _, event -> onTouch(event) }
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:bind_onTouch")
fun View.setViewOnTouchKoz(onTouch: (() -> Boolean)?) {
    if (onTouch == null) {
        this.setOnTouchListener(null)
        return
    }
    // Both view and event are ignored, so every event of a gesture gets whatever the lambda
    // returns at that moment.
    this.setOnTouchListener { _, _ -> onTouch() }
}


@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:bind_onTouch", "android:bind_onTouch_item")
fun <T>View.setViewOnTouchKoz(onTouch: ((View, MotionEvent, T) -> Boolean)?, item: T) {
    if (onTouch == null) {
        this.setOnTouchListener(null)
        return
    }
    this.setOnTouchListener { v, event -> onTouch(v, event, item) }
}


@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:bind_onTouch", "android:bind_onTouch_item")
fun <T>View.setViewOnTouchKoz(onTouch: ((MotionEvent, T) -> Boolean)?, item: T) {
    if (onTouch == null) {
        this.setOnTouchListener(null)
        return
    }
    this.setOnTouchListener { _, event -> onTouch(event, item) }
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:bind_onTouch",  "android:bind_onTouch_item")
fun <T>View.setViewOnTouchKoz(onTouch: ((T) -> Boolean)?, item: T) {
    if (onTouch == null) {
        this.setOnTouchListener(null)
        return
    }
    this.setOnTouchListener { _, _ -> onTouch(item) }
}

/**
 * Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
 * other text. When isNotNullAndBlank rejects the string, the background is left as it was.
 */
@BindingAdapter("android:bind_background")
fun View.setBackground(color:String?){
    if (color.isNotNullAndBlank()){
        setBackgroundColor(Color.parseColor(color?:""))
    }
}

/**
 * Chosen when the layout binds an Int; both 0 and null clear the background instead of loading a
 * resource.
 */
@BindingAdapter("android:bind_background")
fun View.setBackgroundRes(resId:Int?){
    if (resId == null || resId == 0){
        background = null
    }else{
        setBackgroundResource(resId)
    }
}

@BindingAdapter("android:bind_elevation")
fun View.setElevation(elevation:Float?){
    // The elvis return ends the adapter on null, so a null binding keeps the current elevation.
    ViewCompat.setElevation(this,elevation?:return)
}

@BindingAdapter("android:bind_alpha")
fun View.setAlpha(alpha:Float?){
    // Null keeps the current alpha rather than resetting it.
    this.alpha = alpha?:return
}


/**
 * Accepts a bare ratio such as "16:9" or one with a mode prefix such as "w,4:3". Mode h keeps the
 * width and derives the height; mode w keeps the height and derives the width.
 */
@BindingAdapter("android:bind_ratio")
fun View.setViewDimensionRatio(ratio:String?){
    if (ratio.isNullOrBlank()) {
        return
    }
    val split = ratio.split(",")
    if (split.isEmpty()) {
        return
    }
    // With a prefix, the ratio is the second piece and the mode the first; without one, the only
    // piece is the ratio.
    val str = if (split.size > 1) split[1] else split[0]
    val ratioSplit =  str.split(":")
    val ratioW = ratioSplit[0].toIntOrZero()
    val ratioH = ratioSplit[1].toIntOrZero()
    // A zero in either part stops here, which also keeps the divisions below from dividing by
    // zero.
    if (ratioW == 0 || ratioH == 0){
        return
    }
    var mode = if (split.size > 1) split[0] else "h"
    if (mode != "h" && mode != "w"){
        // Any prefix other than h or w falls back to h.
        mode = "h"
    }
    // Posting defers reading width and height to a later turn of the main thread, after the view
    // has had a chance to be laid out.
    post {
        val params = layoutParams
        if (mode == "h"){
            // Integer math, divided first: a width of 1080 with 16:9 gives 1080 / 16 = 67, then 67
            // * 9 = 603.
            params.height = width / ratioW * ratioH
        }else{
            // A height of 600 with "w,4:3" gives 600 / 3 = 200, then 200 * 4 = 800.
            params.width = height / ratioH * ratioW
        }
        // Assigning layoutParams back makes the view request a new layout with the changed size.
        layoutParams = params
    }
}


/**
 * Each inset adapter does nothing when getCondition rejects the flag. Otherwise it calls the
 * argument-free extension of the same name imported from tools.ext.view, which does not recurse
 * because the signatures differ.
 */
@BindingAdapter("android:bind_padding_status_bar")
fun View.paddingStatusBar(fits: Boolean?){
    if (!fits.getCondition()) {
        return
    }
    paddingStatusBar()
}

@BindingAdapter("android:bind_margin_status_bar")
fun View.marginStatusBar(fits: Boolean?){
    if (!fits.getCondition()) {
        return
    }
    marginStatusBar()
}

@BindingAdapter("android:bind_margin_navigation_bar")
fun View.marginNavigationBar(fits: Boolean?){
    if (!fits.getCondition()) {
        return
    }
    marginNavigationBar()
}


@BindingAdapter(
    "android:bind_visibility_anim",
    "android:bind_visibility_show",
    "android:bind_visibility_hide",
    requireAll = false
)
/**
 * Visibility switches at once, then the chosen animation plays; a resource id of 0 means no
 * animation for that direction. The loaded interpolator is replaced with a linear one, so any
 * interpolator declared in the animation XML is not used.
 */
fun View.setViewVisibility(isVisible: Boolean, @AnimRes show: Int = 0, @AnimRes hide: Int = 0) {
    visibility = if (isVisible.getCondition()) View.VISIBLE else View.GONE
    if (isVisible == true) {
        if (show != 0) {
            startAnimation(AnimationUtils.loadAnimation(context, show).apply {
                interpolator = LinearInterpolator()
            })
        }
    } else {
        if (hide != 0) {
            startAnimation(AnimationUtils.loadAnimation(context, hide).apply {
                interpolator = LinearInterpolator()
            })
        }
    }
}
