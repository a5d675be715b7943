/*
 * String keys for action event parameters: one for a single value, one for several, and one for
 * dialogs.
 */
package com.dalmelor.raz.lib.constants

/** Event param */
const val ACTION_EVENT_PARAM = "action_event_param_koz"
const val ACTION_EVENT_PARAMS = "action_event_params_koz"

const val DIALOG_ACTION_EVENT_PARAM = "dialog_action_event_param_koz"
