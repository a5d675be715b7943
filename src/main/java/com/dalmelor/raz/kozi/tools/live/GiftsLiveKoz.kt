/*
 * Exposes the gift list as LiveData persisted as JSON under one cache key; onActive seeds
 * observers once from the cache, getValue decodes the cache on each read, and setValue notifies
 * observers and then overwrites the cache.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.model.entity.GiftEntityKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object GiftsLiveKoz : MutableLiveData<List<GiftEntityKoz>>() {

    private var firstLoad = true

    override fun onActive() {
        if (!firstLoad) {
            return
        }
        val cache = "data_cache_key_gift_koz".decodeStringKoz()
        val json = jsonDefault
        val list = if (!cache.isNullOrBlank()) json.decodeFromString<List<GiftEntityKoz>?>(cache) else null
        // An empty cache is published as an empty list, which setValue stores as JSON rather than
        // clearing.
        value = list ?: emptyList()
        firstLoad = false
    }

    override fun getValue(): List<GiftEntityKoz> {
        val cache = "data_cache_key_gift_koz".decodeStringKoz()
        val json = jsonDefault
        val list = if (!cache.isNullOrBlank()) json.decodeFromString<List<GiftEntityKoz>?>(cache) else null
        // A missing or blank cache, including one cleared by setValue(null), gives an empty list
        // rather than null.
        return list ?: emptyList()
    }

    override fun setValue(value: List<GiftEntityKoz>?) {
        super.setValue(value)
        if (null == value) {
            "data_cache_key_gift_koz".encodeKoz("")
            return
        }
        "data_cache_key_gift_koz".encodeKoz(jsonDefault.encodeToString(value))
    }
}
