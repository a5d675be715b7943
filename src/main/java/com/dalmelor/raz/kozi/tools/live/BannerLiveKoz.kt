/*
 * Exposes the banner list as LiveData whose reads come from a cached JSON string under one key,
 * not the in-memory value. onActive seeds observers from the cache once, getValue re-decodes the
 * cache on every read, and setValue notifies observers and then rewrites the cache.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.model.entity.BannerEntityKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object BannerLiveKoz : MutableLiveData<List<BannerEntityKoz>>() {

    /**
     * Set to false after the first activation, so later activations skip the cache load.
     */
    private var firstLoad = true

    override fun onActive() {
        if (!firstLoad) {
            return
        }
        val cache = "data_cache_key_banner_koz".decodeStringKoz()
        val json = jsonDefault
        val list = if (!cache.isNullOrBlank()) json.decodeFromString<List<BannerEntityKoz>?>(cache) else null
        // Assigning value goes through the overridden setValue, so the decoded list is written
        // back to the cache.
        value = list ?: emptyList()
        firstLoad = false
    }

    override fun getValue(): List<BannerEntityKoz> {
        val cache = "data_cache_key_banner_koz".decodeStringKoz()
        val json = jsonDefault
        val cached = if (!cache.isNullOrBlank()) json.decodeFromString<List<BannerEntityKoz>?>(cache) else null
        val list = (cached ?: emptyList()).toMutableList()
        // Always expose at least one (default) banner
        if (list.isEmpty()) {
            list.add(BannerEntityKoz())
        }
        return list
    }

    override fun setValue(value: List<BannerEntityKoz>?) {
        super.setValue(value)
        if (null == value) {
            "data_cache_key_banner_koz".encodeKoz("")
            return
        }
        Logger.e(jsonDefault.encodeToString(value))
        "data_cache_key_banner_koz".encodeKoz(jsonDefault.encodeToString(value))

    }
}
