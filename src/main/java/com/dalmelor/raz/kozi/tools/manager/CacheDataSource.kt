/*
 * Holds the latest user entity per uid in a concurrent map; refreshing a uid replaces its entry,
 * and unknown uids return null.
 */
package com.dalmelor.raz.kozi.tools.manager

import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory user cache in front of the ObjectBox store, keyed by uid.
 */
class CacheDataSource {
    private val users = ConcurrentHashMap<String, AnchorEntityKoz>()

    fun refreshUserInfoKoz(user: AnchorEntityKoz) {
        users[user.uid] = user
    }

    fun getUserInfoKoz(userId: String): AnchorEntityKoz? = users[userId]
}
