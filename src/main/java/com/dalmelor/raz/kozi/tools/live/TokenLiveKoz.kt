/*
 * Keeps the login token as a singleton LiveData backed by JSON in MMKV, and getValue always
 * decodes it from storage. Setting a token saves the token and also saves its access token under a
 * second key. Setting null wipes the store and resets user info in AIHelperManagerKoz. setDataKoz
 * spreads one combined response over the other LiveData singletons.
 */
package com.dalmelor.raz.kozi.tools.live

import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.model.entity.CommonEntityKoz
import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.tools.manager.AIHelperManagerKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import kotlinx.serialization.serializer

object TokenLiveKoz : MutableLiveData<TokenEntityKoz>() {

    private const val DATA_CACHE_KEY_TOKEN = "data_cache_key_token_koz"
    private const val DATA_CACHE_OSS_KEY_TOKEN = "data_cache_oss_key_token_koz"

    //需要将接口下来的数据进行缓存
    private var firstLoad = true

    override fun onActive() {
        if (!firstLoad) return
        val json = MmKvExtKoz.decodeStringKoz(DATA_CACHE_KEY_TOKEN)
        val jsonDefault = TransformExtKoz.jsonDefault
        // Calls super.setValue directly, so restoring skips persistence, and a blank cache posts
        // null without running the clear-all branch.
        super.setValue(if (json.isNullOrBlank()) null
        else jsonDefault.decodeFromString(jsonDefault.serializersModule.serializer<TokenEntityKoz?>(), json))
        firstLoad = false
    }

    override fun getValue(): TokenEntityKoz? {
        val json = MmKvExtKoz.decodeStringKoz(DATA_CACHE_KEY_TOKEN)
        val jsonDefault = TransformExtKoz.jsonDefault
        return if (json.isNullOrBlank()) null
        else jsonDefault.decodeFromString(jsonDefault.serializersModule.serializer<TokenEntityKoz?>(), json)
    }

    override fun setValue(value: TokenEntityKoz?) {
        // Observers are notified before the cache is written, so reading value inside an observer
        // still returns the previously stored token.
        super.setValue(value)
        value?.let {
            val jsonDefault = TransformExtKoz.jsonDefault
            MmKvExtKoz.encodeKoz(
                DATA_CACHE_KEY_TOKEN,
                jsonDefault.encodeToString(jsonDefault.serializersModule.serializer<TokenEntityKoz>(), it)
            )
            MmKvExtKoz.encodeKoz(DATA_CACHE_OSS_KEY_TOKEN, it.accessToken)
        } ?: run {
            // clearAll empties every key in this store, not only the two token keys.
            MmKvExtKoz.getMmKvKoz().clearAll()
            AIHelperManagerKoz.getInstance().resetUserInfoKoz()
        }
    }

    /**
     * Each assignment runs that LiveData's own setValue, so this must be called on the main
     * thread. For the product and user info singletons, each assignment also rewrites their
     * caches.
     */
    fun setDataKoz(data: CommonEntityKoz){
        UserInfoLiveKoz.value=data.userInfo
        BannerLiveKoz.value=data.banners
        CountryLiveKoz.value=data.countryInfo
        BasicLiveKoz.value=data.basicData
        GiftsLiveKoz.value=data.gifts
        ProductLiveKoz.value=data.productInfo
    }

}
