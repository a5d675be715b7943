/*
 * Holds the basic configuration as LiveData backed by a JSON cache: onActive loads the cache into
 * observers once, getValue decodes the cache on every read, and setValue notifies observers before
 * persisting. setValue also stores imageDomain, ossEndpoint and ossBucketName under separate keys.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.model.entity.BasicEntityKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object BasicLiveKoz : MutableLiveData<BasicEntityKoz?>() {

    private var firstLoad = true

    override fun onActive() {
        if (!firstLoad) {
            return
        }
        val cache = "data_cache_key_basic_koz".decodeStringKoz()
        val json = jsonDefault
        value = if (!cache.isNullOrBlank()) json.decodeFromString<BasicEntityKoz?>(cache) else null
        firstLoad = false
    }

    /**
     * Reads the cache on each call instead of the held field, so the result reflects whatever
     * setValue last persisted; a blank cache yields null.
     */
    override fun getValue(): BasicEntityKoz? {
        val cache = "data_cache_key_basic_koz".decodeStringKoz()
        val json = jsonDefault
        return if (!cache.isNullOrBlank()) json.decodeFromString<BasicEntityKoz?>(cache) else null
    }

    override fun setValue(value: BasicEntityKoz?) {
        super.setValue(value)
        // Null clears the three separate keys as well as the JSON, so none of them keeps a value
        // from the cleared entity.
        if (null == value) {
            "data_cache_oss_key_base_url_koz".encodeKoz("")
            "data_cache_oss_key_endpoint_koz".encodeKoz("")
            "data_cache_oss_key_bucket_koz".encodeKoz("")
            "data_cache_key_basic_koz".encodeKoz("")
            return
        }
        Logger.e(jsonDefault.encodeToString(value))
        "data_cache_oss_key_base_url_koz".encodeKoz(value.imageDomain)
        "data_cache_oss_key_endpoint_koz".encodeKoz(value.ossEndpoint)
        "data_cache_oss_key_bucket_koz".encodeKoz(value.ossBucketName)

        "data_cache_key_basic_koz".encodeKoz(jsonDefault.encodeToString(value))

    }
}
