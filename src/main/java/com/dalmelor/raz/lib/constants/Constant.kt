package com.dalmelor.raz.lib.constants

// google pay
const val GOOGLE_MARKET_CODE_KOZ = "google"

// Request codes
const val REQUEST_CODE_CAMERA_KOZ = 909
/**
 * Request codes must differ from each other so results can be told apart.
 */
const val REQUEST_CODE_PICTURE_KOZ = 188

// Net
const val NET_PAGE_SIZE_KOZ = 10
/**
 * Page numbers start at 1, while id-based paging starts from id 0.
 */
const val NET_PAGE_START_KOZ = 1
const val NET_PAGE_ID_START_KOZ = 0L
/**
 * 15000 ms is 15 seconds.
 */
const val REQUEST_TIMEOUT_KOZ = 15000L

// Timer period in ms
const val TIMER_TRANSFORM_INTERVAL_MS_KOZ = 1000L

// Default aib interval seconds
const val DEFAULT_AIB_INTERVAL_S_KOZ = 45

// Max user cache count
const val USER_CACHE_MAX_COUNT_KOZ = 500

// Official uid
const val UID_OFFICIAL_KOZ = "100001"

// Http header
const val HTTP_X_PLATFORM_KOZ = "1031"

// MMKV Encryption ID
const val MMKV_ID_ENCRYPTION_KOZ = "mmkv_id_encryption"

// Adjust key
const val ADJUST_KEY_PURCHASE_KOZ = "ADJUST_PURCHASE_TOKEN"

// First Recharge Dialog Timing
const val FIRST_RECHARGE_TIMING_KOZ = 60 * 60 * 1000L // 1 hour in ms

// 300 ms
const val ADD_BLACK_LIST_BACK_DELAY_MS_KOZ = 300L

// Response code
const val NET_RESPONSE_CODE_SUCCESS_KOZ = 0
/**
 * Success is 0; these codes are compared against the response code.
 */
const val NET_RESPONSE_CODE_FAILED_KOZ = -1
const val NET_RESPONSE_CODE_LOGIN_FAILED_KOZ = 5001

// Code:5103 Duplicate nickname
const val NET_RESPONSE_CODE_DUPLICATE_NICKNAME_KOZ = 5103
