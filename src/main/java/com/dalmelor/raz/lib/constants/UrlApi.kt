/*
 * Holds the API endpoint paths as relative strings that share one prefix, and works out the server
 * base address when the code runs. BASE_URL reads a JVM system property on every access and falls
 * back to the online host when that property is absent. The two policy URLs join that base with
 * fixed paths only once. Nested objects group the paths by feature, and every relative path here
 * begins with APP_TYPE.
 */
package com.dalmelor.raz.lib.constants

object UrlApi {
    private const val API_ONLINE = "https://planet.service.example/"
    private const val API_OFFLINE = "https://test.service.example/"
    val BASE_URL: String
        get() = System.getProperty("kozi.base.url") ?: fallbackUrl
    private val fallbackUrl: String
        get() = API_ONLINE

    val URL_PRIVACY_POLICY = BASE_URL + "chat/privacy-policy"
    val URL_TERM_SERVICE = BASE_URL + "chat/terms-conditions"

    /**
     * The trailing slash lets paths append a segment directly, so "${APP_TYPE}login" becomes
     * "shana/kozi/login".
     */
    const val APP_TYPE = "shana/kozi/"

    const val POST_LOGIN = "${APP_TYPE}login"
    const val GET_LOGOUT = "${APP_TYPE}logout"

    object DISCOVER {
        /**
         * This segment has no slashes, so the paths below add one on each side, giving
         * "shana/kozi/discover/feed-pub".
         */
        private const val DISCOVER = "discover"

        const val POST_FEED_PUD = "$APP_TYPE$DISCOVER/feed-pub"
        const val GET_FEED_DELETE = "$APP_TYPE$DISCOVER/feed-delete"
        const val POST_FEED_LIKE = "$APP_TYPE$DISCOVER/feed-like"

        /**
         * These paths skip the DISCOVER segment and use "strong" instead, giving
         * "shana/kozi/strong/feed-rand".
         */
        const val GET_FEED_RAND = "${APP_TYPE}strong/feed-rand"
        const val POST_FEED_PERSONAL = "${APP_TYPE}strong/feed-personal"
    }

    object USER {
        object SHOW {
            private const val SHOW = "user-show"

            const val GET_DETAIL = "${APP_TYPE}strong/detail/main"
            const val GET_DETAIL_FOLLOW = "$APP_TYPE$SHOW/detail/follow"

            const val GET_DETAIL_ALBUM = "${APP_TYPE}strong/detail/album"

            const val GET_MOCK_CALL_ANCHOR = "${APP_TYPE}strong/mock-call/anchor"
        }

        object INFO {
            private const val INFO = "user-info"
            const val POST_EDIT = "$APP_TYPE$INFO/edit"
            const val GET_CHECK_FOLLOW = "$APP_TYPE$INFO/check-follow"

            const val GET_BASIC = "${APP_TYPE}strong/user-basic"
            const val GET_EXTRA = "${APP_TYPE}strong/user-extra"
            const val GET_DIAMOND_FLOW = "${APP_TYPE}strong/user-flow"
        }

        const val GET_SAVE = "${APP_TYPE}pref/save"
    }

    object ROBOT {
        /**
         * ROBOT already contains APP_TYPE, so "$ROBOT/chat-msg/answered" becomes
         * "shana/kozi/robot/chat-msg/answered" with no second prefix.
         */
        private const val ROBOT = APP_TYPE + "robot"
        const val GET_CHAT_MESSAGE_ANSWERED = "$ROBOT/chat-msg/answered"
        const val GET_CHAT_MSG_PAUSE = "$ROBOT/chat-msg/pause"
        const val GET_MOCK_CALL_REPORT = "$ROBOT/mock-call/report"
    }

    object COMMON {
        const val POST_REPORT_GOOGLE_ORDER = "${APP_TYPE}report/google-order"
        const val POST_HEARTBEAT = "${APP_TYPE}report/heartbeat"
        const val GET_REPORT_TRADE = "${APP_TYPE}report/trade"

        const val POST_GIFT_SEND = "${APP_TYPE}gift/send"

        const val POST_SUBMIT_GOOGLE_RECEIPT = "${APP_TYPE}submit/google-receipt"

        const val POST_CREATE_ORDER = "${APP_TYPE}create/order"

        const val GET_FIRST_RECHARGE = "${APP_TYPE}strong/diamond-first-buying"
        const val GET_RECOMMEND_ANCHORS = "${APP_TYPE}strong/recommend-anchors"
        const val GET_PAYMENT_CHANNEL_LOAD = "${APP_TYPE}strong/payment-channel"

        const val GET_DO_LUCKY_BOX = "${APP_TYPE}common/do-lucky-box"
        const val GET_BOX_WINNINGS_PERSONAL = "${APP_TYPE}strong/box-winnings/personal"
        const val GET_BOX_WINNINGS_ALL = "${APP_TYPE}strong/box-winnings/all"

        const val GET_BASIC = "${APP_TYPE}strong/basic-data"

        const val GET_RANKING = "${APP_TYPE}strong/ranking"
        const val GET_USER_FOLLOW = "${APP_TYPE}strong/user-follow"
        const val GET_USER_ANCHOR = "${APP_TYPE}strong/user-anchor"
        const val GET_MATCH_ONE = "${APP_TYPE}strong/recommend/video"
        const val GET_SEARCH_ANCHOR = "${APP_TYPE}strong/search-anchor"

        const val GET_APP_LOAD_BLACK_LIST = "${APP_TYPE}app/load-black-list"
        const val GET_APP_UPDATE_BLACK_LIST = "${APP_TYPE}app/update-black-list"
    }

    object CALL {
        /**
         * Like ROBOT, this already includes APP_TYPE, so the paths below give
         * "shana/kozi/call/create" and similar.
         */
        private const val CALL = APP_TYPE + "call"

        const val POST_CREATE = "$CALL/create"
        const val GET_RENEW_TOKEN = "$CALL/renew-token"

        const val GET_ACCEPT = "$CALL/accept"
        const val GET_REJECT = "$CALL/reject"
        const val GET_CANCEL = "$CALL/cancel"
        const val GET_COMPLETE = "$CALL/complete"

        const val GET_CHANGE_DONTDISTURB = "$CALL/change-dontdisturb"

        const val GET_RECORDS = "${APP_TYPE}strong/call-records"
    }
}
