/*
 * Event name strings, each a distinct value ending in _koz, so senders and listeners can match an
 * event by its exact string.
 */
package com.dalmelor.raz.lib.constants

/** Event */
const val EVENT_AGORA_LOGIN_FAILURE = "event_agora_login_failure_koz"
const val EVENT_INCOMING_CALL = "event_incoming_call_koz"
const val EVENT_PAYMENT_SUCCESSFUL = "event_payment_successful_koz"
const val EVENT_INIT_GOOGLE_PAY = "event_init_google_pay_koz"
/**
 * The value is split over two lines only because of its length. The string itself is unchanged.
 */
const val EVENT_SEND_GOOGLE_PAYMENT_TO_SERVER =
    "event_send_google_payment_to_server_koz"
const val EVENT_MESSAGE_NOTIFICATION = "event_message_notification_koz"
const val EVENT_ADD_BLACKLIST_REFRESH = "event_add_blacklist_refresh_koz"
const val EVENT_FOLLOW_CHANGE = "event_follow_change_koz"
const val EVENT_CHAT_MESSAGE_ANSWERED = "event_chat_message_answered_koz"
const val EVENT_LIKE_MOMENT_SUCCESSFUL = "event_like_moment_successful_koz"
const val EVENT_CHANGE_DO_NOT_DISTURB = "event_change_do_not_disturb_koz"
const val EVENT_AF_FB_REPORTED = "event_af_fb_reported_koz"
/**
 * The constant's name and its string do not match. Any code comparing text must use this exact
 * value, not one based on the constant's name.
 */
const val EVENT_AIA_VIDEO = "event_mock_video_koz"
const val EVENT_SVG_DOWN_LOAD_SUCCESS = "event_svg_down_load_success_koz"
