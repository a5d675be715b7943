/*
 * Collects app-wide helpers in one object. It keeps a follow cache and a blacklist as JSON strings
 * in key-value storage through MmKvExtKoz, looks up region and country names from paired resource
 * arrays, builds chat message previews and currency symbols, opens the Play Store or an activity,
 * fades views in and out, and resolves content URIs to file paths. The follow helpers share the
 * key "data_cache_check_follow_koz", a map from uid to Boolean. Each cache write reads, changes
 * and re-encodes the whole stored value.
 */
package com.dalmelor.raz.kozi.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.dalmelor.raz.lib.constants.UID_OFFICIAL_KOZ
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz
import com.dalmelor.raz.kozi.model.message.GiftMsgKoz
import com.dalmelor.raz.kozi.model.message.SystemVoiceMsgKoz
import com.dalmelor.raz.kozi.model.message.VideoCallStatusMsgKoz
import com.dalmelor.raz.kozi.tools.live.CountryLiveKoz
import com.dalmelor.raz.kozi.tools.manager.DbManagerKoz
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CharSequenceExtKoz
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.ui.act.BaseLibActivity
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.Currency

object CommonToolsKoz {
fun refreshUserCacheKoz(data: AnchorEntityKoz?) {
    // A null entity is ignored, so nothing reaches the database cache.
    data ?: return
    DbManagerKoz.getInstance().refreshUserInfoCacheKoz(data)
}

/**
 * Returns null when nothing is stored, when the stored string is blank, or when the uid has no
 * entry. The whole map is decoded on every call.
 */
fun getFollowKoz(uid: String): Boolean? =
    MmKvExtKoz.decodeStringKoz("data_cache_check_follow_koz")
        ?.takeIf { it.isNotBlank() }
        ?.let { TransformExtKoz.jsonDefault.decodeFromString<Map<String, Boolean>?>(it) }
        ?.let { it[uid] }

fun setFollowKoz(uid: String, follow: Boolean) {
    // Starts from an empty map when nothing is cached, so the first call stores a one-entry map.
    // An existing entry for the uid is overwritten.
    val map = (MmKvExtKoz.decodeStringKoz("data_cache_check_follow_koz")
        ?.takeIf { it.isNotBlank() }
        ?.let { TransformExtKoz.jsonDefault.decodeFromString<Map<String, Boolean>?>(it) } ?: mapOf())
        .toMutableMap().apply { this[uid] = follow }
    MmKvExtKoz.encodeKoz("data_cache_check_follow_koz", map.toMap().let { TransformExtKoz.jsonDefault.encodeToString(it) })
}


/**
 * A type of 0 follows the user; any other value unfollows. Both the uid map and the cached follow
 * list under "data_cache_follow_list_koz" are rewritten.
 */
fun refreshFollowListKoz(uid: String, type: Int) {
    val json = TransformExtKoz.jsonDefault
    val checkFollowMap = MmKvExtKoz.decodeStringKoz("data_cache_check_follow_koz")
        ?.takeIf { it.isNotBlank() }
        ?.let { json.decodeFromString<Map<String, Boolean>?>(it) }?.toMutableMap()
        ?: mutableMapOf()
    val followList = MmKvExtKoz.decodeStringKoz("data_cache_follow_list_koz")
        ?.takeIf { it.isNotBlank() }
        ?.let { json.decodeFromString<List<AnchorEntityKoz>?>(it) }?.toMutableList()
        ?: mutableListOf()
    if (type == 0) {
        // The state is read again through getFollowKoz, but it matches checkFollowMap because
        // nothing has been written yet.
        if (!BooleanExtKoz.getCondition(getFollowKoz(uid))) {
            checkFollowMap[uid] = true
        }
        // The user comes from the local database cache. If the user is not there, the list stays
        // unchanged but the uid is still marked in the map. Inserting at index 0 keeps the newest
        // follow first.
        DbManagerKoz.getInstance().getUserInfoKoz(uid)?.let {
            it.followed = 1
            followList.add(0, it)
        }
        MmKvExtKoz.encodeKoz("data_cache_follow_list_koz", followList.toList().let { json.encodeToString(it) })
    } else {
        // Unfollowing removes the entry instead of storing false, so getFollowKoz returns null for
        // that uid afterwards.
        if (BooleanExtKoz.getCondition(getFollowKoz(uid))) {
            checkFollowMap.remove(uid)
        }
        // Drops every list entry whose uid matches.
        MmKvExtKoz.encodeKoz("data_cache_follow_list_koz", followList.filterNot {
            it.uid == uid
        }.let { json.encodeToString(it) })
    }
    MmKvExtKoz.encodeKoz("data_cache_check_follow_koz", checkFollowMap.toMap().let { json.encodeToString(it) })
    // The payload is always 0, so observers can only treat it as a signal to reload.
    LiveEventBus.get("event_follow_change_koz", Int::class.java).post(0)

}

/**
 * The two arrays must be parallel: the name at each index belongs to the id at the same index. For
 * example, if "es" is the id at index 2, the name at index 2 is returned. Ids that are not found
 * fall back to "English".
 */
fun getRegionKoz(region: String): String {
    val tabNames = ResIdExtKoz.getStringArr(R.array.koz_featured_tab_region_name)
    val tabTypes = ResIdExtKoz.getStringArr(R.array.koz_featured_tab_region_id)
    var type = "English"
    if (region == "id") {
        type = "Indonesia"
    } else {
        tabTypes.forEach { type_s ->
            val current = if (BooleanExtKoz.getCondition(region.isEmpty())) {
                CountryLiveKoz.value?.region
            } else {
                region
            }
            // indexOf returns the first match, so duplicate ids resolve to the first name.
            if (type_s == current) type = tabNames[tabTypes.indexOf(type_s)]
        }
    }
    return type
}

/**
 * The default is picked by region ("es" gives ESP, "af" gives MDG, anything else gives USA). A
 * countryCode found in the code array then overrides it. The code array must contain ESP, MDG and
 * USA, or indexOf returns -1 and the lookup throws.
 */
fun getCountryKoz(region: String, countryCode: String): String {
    val tabNames = ResIdExtKoz.getStringArr(R.array.koz_country_name)
    val tabTypes = ResIdExtKoz.getStringArr(R.array.koz_country_code)
    var type = when (if (region.isEmpty()) CountryLiveKoz.value?.region else region) {
        "es" -> {
            tabNames[tabTypes.indexOf("ESP")]
        }

        "af" -> {
            tabNames[tabTypes.indexOf("MDG")]
        }

        else -> {
            tabNames[tabTypes.indexOf("USA")]
        }
    }
    tabTypes.forEach { type_s ->
        if (type_s == countryCode) type = tabNames[tabTypes.indexOf(type_s)]
    }
    return type
}


/**
 * 获取活跃状态
 */
fun isOnLineKoz(online: Int): String {
    // 0 means online, 1 means busy, and every other value means offline.
    return when (online) {
        0 -> ResIdExtKoz.getString(R.string.koz_online)
        1 -> ResIdExtKoz.getString(R.string.koz_busy)
        else -> ResIdExtKoz.getString(R.string.koz_offline)
    }
}


/*
 * 黑名单
 */
fun blacklistBlockingKoz(uid: String): Boolean {
    // Returns true at the first entry whose blackUid equals uid. Returns false when nothing usable
    // is stored.
    val mapObject = MmKvExtKoz.decodeStringKoz("data_cache_blacklist_koz")
    if (CharSequenceExtKoz.isNotNullAndEmpty(mapObject)) {
        val listEntity = mapObject?.takeIf { it.isNotBlank() }
            ?.let { TransformExtKoz.jsonDefault.decodeFromString<List<BlackListEntityKoz>?>(it) }
            ?: mutableListOf()
        listEntity.forEach {
            if (uid == it.blackUid) return true
        }
    }
    return false
}

/*
 * 刷新黑名单
 */
fun refreshBlackListKoz(entity: AnchorEntityKoz) {
    // Only the avatar and uid of the anchor are kept. The new entry is appended to the end of the
    // stored list.
    val listEntity: MutableList<BlackListEntityKoz> =
        MmKvExtKoz.decodeStringKoz("data_cache_blacklist_koz")?.takeIf { it.isNotBlank() }?.let {
            TransformExtKoz.jsonDefault.decodeFromString<List<BlackListEntityKoz>?>(it)
        }?.toMutableList() ?: mutableListOf()
    listEntity.add(BlackListEntityKoz(entity.avatar, entity.uid))
    MmKvExtKoz.encodeKoz("data_cache_blacklist_koz", listEntity.toList()
        .let { TransformExtKoz.jsonDefault.encodeToString(it) })
}


/**
 * Produces preview text: the text itself, or fixed labels for gifts, images, voice and video-call
 * status. Any other type, including null, gives an empty string, except from UID_OFFICIAL_KOZ,
 * which shows the recharge label.
 */
fun buildMessageContentKoz(data: MessageContent?, uid: String): String {
    return when (data) {
        is TextMessage -> data.content ?: ""
        is GiftMsgKoz -> ResIdExtKoz.getString(R.string.koz_message_type_gift)
        is ImageMessage -> ResIdExtKoz.getString(R.string.koz_message_type_picture)
        is VoiceMessage, is SystemVoiceMsgKoz -> ResIdExtKoz.getString(R.string.koz_message_type_voice)
        is VideoCallStatusMsgKoz -> ResIdExtKoz.getString(R.string.koz_message_type_video_call)
        else -> {
            val isTranslation =
                uid == UID_OFFICIAL_KOZ
            if (isTranslation) ResIdExtKoz.getString(R.string.koz_video_recharge_coins) else ""
        }
    }
}

/**
 * Null or empty codes give "". IDR and MYR use fixed prefixes. Other codes go through
 * java.util.Currency, which throws IllegalArgumentException for codes that are not ISO 4217. The
 * symbol depends on the default locale, so "USD" can give "$" or "US$".
 */
fun getCurrencySymbolKoz(currencyCode: String?): String {
    currencyCode ?: return ""
    if (currencyCode.isEmpty()) {
        return ""
    }
    if (currencyCode == "IDR"){
        return "Rp."
    }
    if (currencyCode == "MYR"){
        return "RM."
    }

    val currency = Currency.getInstance(currencyCode)
    return currency.symbol
}

/**
 * 跳转google商店
 * @param packageName 包名
 * @param context 上下文
 */
fun openGoogleMarketKoz(
    packageName: String = AppManagerKoz.getApplicationKoz().packageName,
    context: Context = AppManagerKoz.getContextKoz()
) {
    // First tries the market scheme, limited to the Play Store package. Then it falls back to the
    // https page in any handler. Only ActivityNotFoundException is caught.
    try {
        var intent = Intent(Intent.ACTION_VIEW)
        val url = "market://details?id=$packageName"
        intent.data = Uri.parse(url)
        intent.setPackage("com.android.vending")
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) { // 可以接收
            context.startActivity(intent)
            return
        }
        // A fresh intent is built so the Play Store package restriction does not carry over to the
        // web fallback.
        intent = Intent(Intent.ACTION_VIEW)
        val url2 = "https://play.google.com/store/apps/details?id=$packageName"
        intent.data = Uri.parse(url2)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) { // 可以接收
            context.startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

//闭环跳转
inline fun <reified A : Activity> toActivityKoz(
    context: Context = AppManagerKoz.getContextKoz(),
    param: JumpParam? = null,
    params: ArrayList<out JumpParam>? = null,
    options: Bundle? = ContextExtKoz.getDefaultOptions(context)
) {
    // The reified type parameter makes A::class.java available at the call site.
    val intent = Intent(context, A::class.java)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    param?.let { intent.putExtra("action_event_param_koz", it) }
    // This uses the same extra key as param, so when both are given the list replaces the single
    // value.
    params?.let { intent.putParcelableArrayListExtra("action_event_param_koz", it) }
    context.startActivity(intent, options)
}

/**
 * 跳转活动
 * @param context 上下文
 * @param clazz 要跳转的类
 * @param param 参数
 * @param params 参数列表
 */
fun toActivityKoz(
    context: Context = AppManagerKoz.getContextKoz(),
    clazz: Class<out BaseLibActivity>? = null,
    param: JumpParam? = null,
    params: java.util.ArrayList<out JumpParam>? = null,
    options: Bundle? = ContextExtKoz.getDefaultOptions(context)
) {
    val intent = Intent(context, clazz)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    param?.let { intent.putExtra("action_event_param_koz", it) }
    // Unlike the reified overload, the list goes under its own key, so both extras can be sent
    // together.
    params?.let { intent.putParcelableArrayListExtra("action_event_params_koz", it) }
    context.startActivity(intent, options)
}

//渐变切换可见性
fun setVisibleWithAnimKoz(v: View, isVisible: Boolean, isGone: Boolean = true) {
    // Only the VISIBLE versus not-VISIBLE change counts. For example, hiding a view that is
    // INVISIBLE returns early and never makes it GONE.
    val isToVisble = v.visibility == View.VISIBLE
    if (isToVisble == isVisible) return
    v.visibility = if (isVisible) View.VISIBLE else View.GONE
    // Visibility is set before the animation starts, so a fade-out runs on a view already marked
    // hidden. isGone chooses GONE over INVISIBLE.
    v.visibility = if (isVisible) View.VISIBLE else if (isGone) View.GONE else View.INVISIBLE
    val anima = AnimationUtils.loadAnimation(
        v.context, if (isVisible) R.anim.koz_anim_800_alpha_in else R.anim.koz_anim_800_alpha_out
    )
    anima.interpolator = LinearInterpolator()
    anima.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Clearing the animation at the end keeps the finished animation from staying attached
            // to the view.
            v.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    v.startAnimation(anima)
}
fun getRealPathFromUriSel(context: Context, uri: Uri?): String? {
    val scheme = uri?.scheme
    var result: String? = ""
    if (scheme == null) result = uri?.path
    else if (ContentResolver.SCHEME_FILE == scheme) result = uri?.path
    else if (ContentResolver.SCHEME_CONTENT == scheme) {
        // 查询数据库 MediaStore 或其他
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // uri is non-null here because its scheme was non-null.
        context.contentResolver.query(uri!!, proj, null, null, null)?.let { cursor ->
            if (cursor.moveToFirst()) {
                // A cursor without a DATA column leaves result empty.
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex >= 0) result = cursor.getString(columnIndex)
            }
            cursor.close()
        }
        // When the DATA column is missing or empty, a second query over all columns is tried.
        if (result.isNullOrEmpty()) {
            // 如果文件不在 MediaStore 中，直接使用 ContentProvider 查询路径
            result = getFilePathForNonMediaUri(context, uri)
        }
    }
    return result
}

/**
 * The projection is null, so the provider returns all columns, but only DATA is read. The method
 * returns "" when that column is absent or the cursor is empty.
 */
private fun getFilePathForNonMediaUri(context: Context, uri: Uri): String {
    var result = ""
    context.contentResolver.query(uri, null, null, null, null)?.let { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex >= 0) result = cursor.getString(columnIndex)
        }
        cursor.close()
    }
    return result
}
}
