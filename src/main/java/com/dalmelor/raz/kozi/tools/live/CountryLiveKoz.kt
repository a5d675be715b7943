/*
 * Keeps the country entity as LiveData persisted as JSON under one cache key. onActive loads the
 * cache once into observers, getValue decodes the cache on every read rather than returning the
 * held field, and setValue notifies observers before persisting.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.model.entity.CountryNetEntityKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object CountryLiveKoz : MutableLiveData<CountryNetEntityKoz?>() {

    private var firstLoad = true

    override fun onActive() {
        if (!firstLoad) {
            return
        }
        val cache = "data_cache_key_country_koz".decodeStringKoz()
        val json = jsonDefault
        // A blank or missing cache sets null, which setValue then stores back as an empty string.
        value = if (!cache.isNullOrBlank()) json.decodeFromString<CountryNetEntityKoz?>(cache) else null
        firstLoad = false
    }

    override fun getValue(): CountryNetEntityKoz? {
        val cache = "data_cache_key_country_koz".decodeStringKoz()
        val json = jsonDefault
        return if (!cache.isNullOrBlank()) json.decodeFromString<CountryNetEntityKoz?>(cache) else null
    }

    override fun setValue(value: CountryNetEntityKoz?) {
        super.setValue(value)
        if (null == value) {
            "data_cache_key_country_koz".encodeKoz("")
            return
        }
        // Logs the serialized entity at error level before it is saved.
        Logger.e(jsonDefault.encodeToString(value))
        "data_cache_key_country_koz".encodeKoz(jsonDefault.encodeToString(value))

    }
}
