/*
 * Holds one conversation row and turns its raw unread count and send time into the strings the row
 * shows. Setting unreadMessageCount or sendTime writes the matching ObservableField at once, so
 * observers see the new text with no separate refresh. Only the constructor values take part in
 * the data class's equals, hashCode and copy. A copy therefore starts with count 0, time 0 and new
 * fields holding their initial texts.
 */
package com.dalmelor.raz.kozi.model.entity

import androidx.databinding.ObservableField
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.TimeToolsKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz

/**
 * One row of the conversation list. The unread count and send time keep their display texts
 * (unreadMessageCountStr, sendTimeStr) up to date.
 */
data class ConversationListEntityKoz(
    var uid: String = "",
    var targetId: String = "",
    var message: String? = "",
    var nickName: String = "",
    var portrait: String = "",
    var latestMessageId: Int = 0
) {
    /**
     * Starts at 0 to match the default count, because the setter does not run for the initial
     * value.
     */
    val unreadMessageCountStr = ObservableField("0")
    val sendTimeStr = ObservableField("")

    // Above 99 the badge shows "99+".
    var unreadMessageCount: Int = 0
        set(value) {
            field = value
            // For example, 100 gives 99+ and 99 gives 99; a negative count is shown as it is.
            unreadMessageCountStr.set(if (value > 99) "99+" else "$value")
        }

    // 0 (no message yet) shows no time; older messages show more of the date.
    var sendTime: Long = 0L
        set(value) {
            field = value
            sendTimeStr.set(
                when {
                    value <= 0L -> ""
                    // The checks run in order, so a time from today never reaches the yesterday,
                    // week or year cases.
                    TimeToolsKoz.isTodayKoz(value) -> value.dateFormatKoz("HH:mm")
                    TimeToolsKoz.isYesterdayKoz(value) -> ResIdExtKoz.getString(R.string.koz_time_yesterday)
                    TimeToolsKoz.isInWeekKoz(value) -> TimeToolsKoz.getWeekDayKoz(TimeToolsKoz.getWeekDayKoz(value))
                    TimeToolsKoz.isInYearKoz(value) -> value.dateFormatKoz("dd/MM")
                    else -> value.dateFormatKoz()
                }
            )
        }
}
