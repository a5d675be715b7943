package com.dalmelor.raz.kozi.model

/**
 * A dialog for the base screens to show: [path] names it ("dialog_*_koz"), [param] is its argument,
 * [onPositiveAction] runs on confirm (with the dialog's text, where it has one) and
 * [onNegativeAction] on cancel. A trailing lambda is the cancel action.
 */
class DialogModelKoz<T>(
    val path: String,
    val param: T? = null,
    val onPositiveAction: (String) -> Unit = {},
    val onNegativeAction: () -> Unit = {}
)
