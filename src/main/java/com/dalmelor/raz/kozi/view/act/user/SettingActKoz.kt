/*
 * Builds a settings screen that shows the app version and wires five buttons: logout, delete
 * account, privacy policy, terms of service and update check. Every click handler stores the time
 * of its last handled click in a view tag and ignores clicks that arrive within 1000 ms of it.
 * Logout and delete-account post a dialog model to the view model's showDialogLive, passing
 * logoutKoz or deleteAccKoz as its callback. deleteAccKoz calls the repository and, when
 * resultModel.condition is true, removes the current user from the cached login list in MMKV
 * before calling logoutKoz, which tears down the session and opens the login screen.
 */
package com.dalmelor.raz.kozi.view.act.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.databinding.KozActSettingBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.model.JumpToRegisterKoz
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.BasicLiveKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.AgoraManagerKoz
import com.dalmelor.raz.kozi.tools.manager.IMManagerKoz
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.tools.AppToolsKoz
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz.condition
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout defaults to koz_act_setting, and the base activity pairs it with KozActSettingBinding
 * and the shared BaseVMKoz.
 */
class SettingActKoz(
    override val layoutResId: Int = R.layout.koz_act_setting
) : BaseRtcActKoz<BaseVMKoz, KozActSettingBinding>() {

    override val viewModel: BaseVMKoz by viewModel()

    /**
     * Resolved lazily through Koin, so the repository is only created the first time deleteAccKoz
     * runs.
     */
    private val userRepository: UserRepositoryKoz by inject()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Joins the localized label and the current version name with ": ", giving text such as
        // "Version: 1.2.3".
        mBinding.tvVersion.text =
            "${ResIdExtKoz.getString(R.string.koz_setting_version)}: ${AppToolsKoz.getVersionNameKoz()}"

        // Clicks within 1000 ms of the last handled one are ignored
        val tvLogout = mBinding.tvLogout
        tvLogout.setOnClickListener {
            // A missing or non-Long tag becomes 0, so the first click always passes the check
            // below.
            val lastClickTime = tvLogout.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // With the last click at 5000 and now at 5800 the gap is 800 and the click is dropped;
            // at 6001 the gap is 1001 and it runs. Dropped clicks never refresh the tag, so they
            // do not extend the window.
            if (currentTime - lastClickTime > 1000L) {
                // The dialog is identified by the key "dialog_normal_koz" and carries title,
                // content and button text, with logoutKoz as its callback.
                viewModel.showDialogLive.value = DialogModelKoz(
                    "dialog_normal_koz",
                    JumpToNormalDiaKoz(
                        ResIdExtKoz.getString(R.string.koz_logout_title),
                        ResIdExtKoz.getString(R.string.koz_logout_content),
                        ResIdExtKoz.getString(R.string.koz_sure_to_logout)
                    )
                , { logoutKoz() })
                tvLogout.setTag(LibR.id.koz_view_click_tag, currentTime)
            }
        }

        val tvDeleteAccount = mBinding.tvDeleteAccount
        tvDeleteAccount.setOnClickListener {
            val lastClickTime = tvDeleteAccount.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000L) {
                // This dialog key carries no payload; deleteAccKoz is its callback.
                viewModel.showDialogLive.value = DialogModelKoz(
                    "dialog_delete_acc_koz",
                    null
                , { deleteAccKoz() })
                tvDeleteAccount.setTag(LibR.id.koz_view_click_tag, currentTime)
            }
        }

        //隐私策略
        val tvPrivacy = mBinding.tvPrivacy
        tvPrivacy.setOnClickListener {
            val lastClickTime = tvPrivacy.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000L) {
                val context = mContext
                val jumpToWeb = JumpToWebKoz(
                    ResIdExtKoz.getString(R.string.koz_privacy),
                    UrlApi.URL_PRIVACY_POLICY
                )
                // Start options come from the shared helper, so this launch uses the same options
                // as the other screens opened here.
                val bundle = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(context, WebActKoz::class.java)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // WebActKoz reads the title and URL from this extra key.
                intent.putExtra("action_event_param_koz", jumpToWeb)
                context.startActivity(intent, bundle)
                tvPrivacy.setTag(LibR.id.koz_view_click_tag, currentTime)
            }
        }

        //服务条款
        val tvService = mBinding.tvService
        tvService.setOnClickListener {
            val lastClickTime = tvService.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000L) {
                val context = mContext
                val jumpToWeb = JumpToWebKoz(
                    ResIdExtKoz.getString(R.string.koz_agreement),
                    UrlApi.URL_TERM_SERVICE
                )
                val bundle = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(context, WebActKoz::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("action_event_param_koz", jumpToWeb)
                context.startActivity(intent, bundle)
                tvService.setTag(LibR.id.koz_view_click_tag, currentTime)
            }
        }

        val tvUpdate = mBinding.tvUpdate
        tvUpdate.setOnClickListener {
            val lastClickTime = tvUpdate.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000L) {
                // When BasicLiveKoz has no value or no versionName, nothing is shown, but the tag
                // below is still updated.
                BasicLiveKoz.value?.versionName?.apply {
                    // A positive comparison of the server version against the installed one opens
                    // the update dialog. Zero or negative shows a tip instead.
                    if (AppToolsKoz.compareNewVersionKoz(this, AppToolsKoz.getVersionNameKoz()) > 0) {
                        viewModel.showDialogLive.value = DialogModelKoz(
                            "dialog_normal_koz",
                            JumpToNormalDiaKoz(
                                "",
                                ResIdExtKoz.getString(R.string.koz_update_version),
                                ResIdExtKoz.getString(R.string.koz_update_version_ok)
                            )
                        , { CommonToolsKoz.openGoogleMarketKoz() })
                    } else {
                        viewModel.tipLive.value =
                            ResIdExtKoz.getString(R.string.koz_update_version_not_download)
                    }
                }
                tvUpdate.setTag(LibR.id.koz_view_click_tag, currentTime)
            }
        }
    }

    private fun deleteAccKoz() {
        // The repository call runs inside the view model's launch, and judge hands the result to
        // the callback.
        viewModel.launch({
            val baseModel = userRepository.deleteAccKoz()
            viewModel.judge(baseModel, { resultModel ->
                if (resultModel.condition) {
                    //删除账户本地缓存
                    val cacheJson = MmKvExtKoz.safeMMKV.decodeString("data_cache_login_list_koz")
                    val json = TransformExtKoz.jsonDefault
                    // A missing or blank cache gives null, which becomes an empty list below, so
                    // an empty list is written back.
                    val cachedList = if (cacheJson.isNullOrBlank()) {
                        null
                    } else {
                        json.decodeFromString<List<JumpToRegisterKoz>?>(cacheJson)
                    }
                    // Drops every cached entry whose uid matches the current user. If
                    // UserInfoLiveKoz holds no value, the comparison is against null.
                    val remainList = cachedList
                        ?.filter { it.uid != UserInfoLiveKoz.value?.uid }
                        ?: emptyList()
                    //保存到Cache
                    MmKvExtKoz.safeMMKV.encode(
                        "data_cache_login_list_koz",
                        TransformExtKoz.jsonDefault.encodeToString(remainList),
                    )

                    // Runs only after the pruned list is saved, so the deleted account no longer
                    // appears in the cached list when the login screen opens.
                    logoutKoz()
                }
            })
        })
    }

    /**
     * Clears the token first, then logs out of and disconnects from IM and destroys the Agora
     * engine, and only then starts LoginActKoz.
     */
    private fun logoutKoz() {
        //清除登录信息
        TokenLiveKoz.value = null
        //退出IM
        IMManagerKoz.instance.logoutKoz()
        IMManagerKoz.instance.disconnectKoz()
        //退出声波
        AgoraManagerKoz.instance.destroyEngineKoz()

        //跳转登录注册页面
        val context = mContext
        val bundle = ContextExtKoz.getDefaultOptions(context)
        val intent = Intent(context, LoginActKoz::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Uses the same options and new-task rule as the web screen launches above.
        context.startActivity(intent, bundle)
    }
}
