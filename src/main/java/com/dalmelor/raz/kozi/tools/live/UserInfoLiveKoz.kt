/*
 * Exposes the current user's profile as a MediatorLiveData whose value lives in MMKV as JSON.
 * getValue decodes storage on each call, and setValue notifies observers, logs the entity and
 * saves it. Null is saved as an empty string, so later reads give null.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MediatorLiveData
import com.dalmelor.raz.kozi.model.entity.UserInfoEntityKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.orhanobut.logger.Logger
import kotlinx.serialization.serializer

object UserInfoLiveKoz : MediatorLiveData<UserInfoEntityKoz>() {

    private const val DATA_CACHE_KEY_USER_INFO = "data_cache_key_user_info_koz"
    private var firstLoad = true

    override fun onActive() {
        // super.onActive runs before the first-load check, so mediator sources are reattached on
        // every activation, not only the first.
        super.onActive()
        if (!firstLoad) return
        val json = MmKvExtKoz.decodeStringKoz(DATA_CACHE_KEY_USER_INFO)
        val jsonDefault = TransformExtKoz.jsonDefault
        // Restoring goes through the overridden setValue, so the cached profile is logged and
        // written back once.
        value = if (json.isNullOrBlank()) null
        else jsonDefault.decodeFromString(jsonDefault.serializersModule.serializer<UserInfoEntityKoz?>(), json)
        firstLoad = false
    }

    override fun getValue(): UserInfoEntityKoz? {
        val json = MmKvExtKoz.decodeStringKoz(DATA_CACHE_KEY_USER_INFO)
        val jsonDefault = TransformExtKoz.jsonDefault
        return if (json.isNullOrBlank()) null
        else jsonDefault.decodeFromString(jsonDefault.serializersModule.serializer<UserInfoEntityKoz?>(), json)
    }

    override fun setValue(value: UserInfoEntityKoz?) {
        // Observers are told before the cache is updated, so value read inside an observer still
        // returns the old profile.
        super.setValue(value)
        value?.let {
            val logJson = TransformExtKoz.jsonDefault
            Logger.t(UserInfoLiveKoz::class.java.name)
                .e(logJson.encodeToString(logJson.serializersModule.serializer<UserInfoEntityKoz>(), it))
            val jsonDefault = TransformExtKoz.jsonDefault
            MmKvExtKoz.encodeKoz(
                DATA_CACHE_KEY_USER_INFO,
                jsonDefault.encodeToString(jsonDefault.serializersModule.serializer<UserInfoEntityKoz>(), it)
            )
        } ?: run {
            MmKvExtKoz.encodeKoz(DATA_CACHE_KEY_USER_INFO, "")
        }
    }

}
