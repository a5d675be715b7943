package com.dalmelor.raz.lib.constants

/**
 * @description
 *      Data cache keys
 */

// cache - check follow the status
const val DATA_CACHE_CHECK_FOLLOW = "data_cache_check_follow_koz"

// cache - gift list
const val DATA_CACHE_KEY_GIFT = "data_cache_key_gift_koz"

// cache - product list
const val DATA_CACHE_KEY_PRODUCT = "data_cache_key_product_koz"

// cache - countries list
const val DATA_CACHE_KEY_COUNTRY = "data_cache_key_country_koz"

// cache - user info
const val DATA_CACHE_KEY_USER_INFO = "data_cache_key_user_info_koz"

// cache - access token
const val DATA_CACHE_KEY_TOKEN = "data_cache_key_token_koz"

// cache - show warning once
const val DATA_CACHE_SHOW_ONCE_WARN = "data_cache_key_show_once_warn_koz"

// cache - first recharge dialog timing
const val DATA_CACHE_FIRST_RECHARGE_TIMING = "data_cache_first_recharge_timing_koz"

// cache - login history user list
const val DATA_CACHE_LOGIN_List = "data_cache_login_list_koz"

// cache - has recharged check
const val DATA_CACHE_IS_RECHARGE = "data_cache_is_recharge_koz"

// cache - notify anchor list
const val DATA_CACHE_NOTIFY_ANCHOR_LIST = "data_cache_notify_anchor_list_koz"

// cache - follow list
const val DATA_CACHE_FOLLOW_LIST = "data_cache_follow_list_koz"

// cache - match count
const val DATA_CACHE_MATCH_NUM = "data_cache_match_num_koz"

// cache - moment id list
const val DATA_CACHE_MOMENT_ID_LIST = "data_cache_moment_id_list_koz"

// cache - blacklist
const val DATA_CACHE_BLACKLIST = "data_cache_blacklist_koz"

// cache - tip
const val DATA_CACHE_TIP = "data_cache_tip_koz"

// cache - first recharge dialog
const val DATA_CACHE_FIRST_RECHARGE = "data_cache_first_recharge_koz"

// cache - score dialog
const val DATA_CACHE_DIALOG_SCORE = "data_cache_dialog_score_koz"
/**
 * Kept apart from DATA_CACHE_DIALOG_SCORE; all cache key values must stay unique, since two names
 * sharing a value would read and overwrite the same entry.
 */
const val DATA_CACHE_DIALOG_SCORE_TODAY = "data_cache_dialog_score_today_koz"

// cache - match tip count
const val DATA_CACHE_MATCH_TIP_NUM = "data_cache_match_tip_num_koz"

// cache - app basic info
const val DATA_CACHE_KEY_BASIC = "data_cache_key_basic_koz"

// cache - banner
const val DATA_CACHE_KEY_BANNER = "data_cache_key_banner_koz"

// cache - oss endpoint, bucket, token, base url
const val DATA_CACHE_OSS_KEY_ENDPOINT = "data_cache_oss_key_endpoint_koz"
/**
 * Endpoint, bucket, token and base url are stored under separate keys, so each can be read or
 * replaced on its own.
 */
const val DATA_CACHE_OSS_KEY_BUCKET = "data_cache_oss_key_bucket_koz"
const val DATA_CACHE_OSS_KEY_TOKEN = "data_cache_oss_key_token_koz"
const val DATA_CACHE_OSS_KEY_BASE_URL = "data_cache_oss_key_base_url_koz"

// cache - app aib interval
const val DATA_CACHE_AIB_INTERVAL = "data_cache_aib_interval_koz"
