/*
 * Data-binding adapters for EditText: the transformation method, editor-action listeners in two
 * lambda shapes, and a text-change callback. A watcher map holds one adapter-made watcher per
 * field, so rebinding replaces that watcher instead of stacking a new one.
 */
package com.dalmelor.raz.lib.databinding

import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

/**
 * Weak keys mean this map does not keep a discarded EditText reachable.
 */
private val textWatchers = WeakHashMap<EditText, TextWatcher>()

@BindingAdapter("android:bind_inputType")
fun setEditTextInputType(et: EditText, inputType: TransformationMethod?) {
    et.transformationMethod = inputType
}

@BindingAdapter("android:bind_et_onEditorAction")
fun setOnEditorAction(et: EditText, action: ((view: TextView?, actionId: Int, event: KeyEvent?) -> Boolean)?) {
    // A null action clears any editor-action listener already set on the field.
    et.setOnEditorActionListener(
        if (action != null)
            TextView.OnEditorActionListener { v, actionId, event ->
                action(v, actionId, event)
            } else null
    )
}

/**
 * This overload shares the attribute name but passes only the action id to the lambda; a null
 * lambda clears the listener.
 */
@BindingAdapter("android:bind_et_onEditorAction")
fun setOnEditorAction(et: EditText, action: ((actionId: Int) -> Boolean)?) {
    if (null == action) {
        et.setOnEditorActionListener(null)
        return
    }
    et.setOnEditorActionListener { _, actionId, _ ->
        action(actionId)
    }
}

@BindingAdapter("android:bind_et_onTextChanged")
fun setOnEditTextChangeListener(editText: EditText, onTextChanged: ((String) -> Unit)?) {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // This runs after each edit with the full current text, not just the changed part.
            onTextChanged?.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    // put returns the watcher this adapter stored earlier for the same field, and that watcher is
    // removed first. After two bindings the field therefore has only the latest watcher attached.
    textWatchers.put(editText, watcher)?.let { editText.removeTextChangedListener(it) }
    editText.addTextChangedListener(watcher)
}
