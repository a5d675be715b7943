// Stand-in for soft-input-event (com.drake.softinput): keyboard helpers over the window insets and InputMethodManager.
package com.drake.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

private fun Activity.imeInsets(): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(window.decorView)

/** Whether the keyboard is showing, from the window's IME insets. */
fun Activity.hasSoftInput(): Boolean = imeInsets()?.isVisible(WindowInsetsCompat.Type.ime()) == true

/** The keyboard's height in px (0 when hidden). */
fun Activity.getSoftInputHeight(): Int = imeInsets()?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

fun Activity.hideSoftInput() {
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.showSoftInput() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The window is not resized by the keyboard; instead, when the keyboard shows, [transition] is moved up (by
 * translation, or by bottom padding with [setPadding]) just far enough for [float] to sit [margin] px above it, and
 * moved back when it hides. [editText], when given, must have focus for the move to happen. [onChanged] runs after
 * each change of the keyboard's visibility or height.
 */
fun Activity.setWindowSoftInput(
    float: View? = null,
    transition: View? = float,
    editText: View? = null,
    margin: Int = 0,
    setPadding: Boolean = false,
    onChanged: (() -> Unit)? = null,
) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    val basePadding = transition?.paddingBottom ?: 0
    var lastHeight = -1
    // The transition view jumps once for each inset change here, while the library moves it in
    // step with the keyboard's animation.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { decor, insets ->
        val applied = ViewCompat.onApplyWindowInsets(decor, insets)
        val height = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        } else 0
        if (height != lastHeight) {
            lastHeight = height
            var shift = 0
            if (height > 0 && float != null && (editText == null || editText.hasFocus())) {
                val location = IntArray(2)
                float.getLocationInWindow(location)
                val floatBottom = location[1] + float.height - float.translationY.toInt()
                shift = maxOf(0, floatBottom + margin - (decor.height - height))
            }
            transition?.let {
                if (setPadding) {
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, basePadding + shift)
                } else {
                    it.translationY = -shift.toFloat()
                }
            }
            onChanged?.invoke()
        }
        applied
    }
    ViewCompat.requestApplyInsets(window.decorView)
}
