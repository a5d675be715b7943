/*
 * Dialog identifiers. Each value is a distinct string ending in _koz, so any code comparing
 * against them must use the exact value.
 */
package com.dalmelor.raz.lib.constants

// Dialog
const val DIALOG_ACC = "dialog_acc_koz"
const val DIALOG_GIFT = "dialog_gift_koz"
const val DIALOG_FIRST_RECHARGE = "dialog_first_recharge_koz"
const val DIALOG_MORE = "dialog_more_koz"
const val DIALOG_REPORT = "dialog_report_koz"
const val DIALOG_RETAIN = "dialog_retain_koz"
const val DIALOG_PULL_BLACK = "dialog_pull_black_koz"
const val DIALOG_RECHARGE = "dialog_recharge_koz"
const val DIALOG_VIP = "dialog_vip_koz"
const val DIALOG_PAY = "dialog_pay_koz"
const val DIALOG_EDIT = "dialog_edit_koz"
/**
 * This value is different from DIALOG_ACC, so the delete-account dialog never matches the account
 * dialog.
 */
const val DIALOG_DELETE_ACC = "dialog_delete_acc_koz"
const val DIALOG_PRODUCT_GIFT = "dialog_product_gift_koz"
const val DIALOG_NORMAL = "dialog_normal_koz"
const val DIALOG_RESULT_REPORT = "dialog_result_report_koz"
const val DIALOG_SCORE = "dialog_score_koz"
