/*
 * Wraps the AIHelp support SDK behind one shared instance. initKoz splits a '#'-delimited config
 * string, starts the SDK, and marks success only when the SDK's init callback fires. The other
 * methods open the conversation screen, push the current user's profile and device details, or
 * clear them.
 */
package com.dalmelor.raz.kozi.tools.manager

import android.content.Context
import android.os.Build
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.lib.tools.AppToolsKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.manager.Singleton
import net.aihelp.config.ConversationConfig
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import org.json.JSONObject

class AIHelperManagerKoz private constructor() {

    companion object : Singleton<AIHelperManagerKoz>(::AIHelperManagerKoz)

    /**
     * Set only from the SDK callback, so it stays false after empty or malformed config, or until
     * the SDK reports completion.
     */
    private var initSuc = false

    fun isInitKoz() = initSuc

    fun initKoz(aiHelpContent: String, context: Context) {
        if (aiHelpContent.isEmpty())
            return

        // Expected format: "<part0>#<part1>#<part2>"
        val str = aiHelpContent.split("#".toRegex()).toTypedArray()
        // For example, "a#b" gives 2 parts and returns without initializing, while any parts
        // beyond the third are ignored.
        if (str.size < 3)
            return

        AIHelpSupport.init(context, str[0], str[1], str[2])

        AIHelpSupport.setOnAIHelpInitializedCallback {
            initSuc = true
        }
    }

    fun openAssistKoz() {
        val build = ConversationConfig.Builder()
        build.setAlwaysShowHumanSupportButtonInBotPage(true)
        AIHelpSupport.showConversation(build.build())
    }

    fun updateUserInfoKoz() {

        val userInfoLiveKoz = UserInfoLiveKoz.value

        val customDataJSON = JSONObject()
        // Any exception here is swallowed, so the update still goes out with whichever fields were
        // already added.
        try {
            customDataJSON.put("Version", AppToolsKoz.getVersionNameKoz())
            customDataJSON.put("VIP", userInfoLiveKoz?.vipMember.getCondition())
            customDataJSON.put("Brand", Build.BRAND)
            customDataJSON.put("SystemModel", Build.MODEL)
            customDataJSON.put("SystemVersion",  Build.VERSION.RELEASE)
        } catch (e: Exception) { }

        // With no current user value, the uid is null and the name falls back to an empty string.
        val builder = UserConfig.Builder()
            .setUserId(userInfoLiveKoz?.uid)
            .setUserName(userInfoLiveKoz?.nickName ?: "")
            .setUserTags(ResIdExtKoz.getString(R.string.app_name))
            .setCustomData(customDataJSON.toString())
        AIHelpSupport.updateUserInfo(builder.build())
    }

    fun resetUserInfoKoz() {
        AIHelpSupport.resetUserInfo()
    }

}
