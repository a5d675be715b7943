// Stand-in for AIHelp's net.aihelp.init.AIHelpSupport: the customer-support SDK entry point. init checks its
// keys and reports readiness on the main looper; the user profile and the conversations opened are kept in
// memory (read them through AIHelpStandIn). No support UI or network.
package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class AIHelpSupport {
    static boolean initialized;
    static OnAIHelpInitializedCallback callback;
    static UserConfig userConfig;
    static final List<ConversationConfig> shown = new ArrayList<>();

    private AIHelpSupport() {
    }

    public static synchronized void init(Context context, String apiKey, String domainName, String appId) {
        if (context == null || isBlank(apiKey) || isBlank(domainName) || isBlank(appId)) {
            initialized = false;
            return;
        }
        initialized = true;
        notifyReady();
    }

    /** Registers the readiness callback; if init already succeeded it is told at once (on the main looper). */
    public static synchronized void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback cb) {
        callback = cb;
        if (initialized) notifyReady();
    }

    private static void notifyReady() {
        final OnAIHelpInitializedCallback cb = callback;
        if (cb != null) new Handler(Looper.getMainLooper()).post(cb::onAIHelpInitialized);
    }

    /** Opens the support conversation; before a successful init nothing opens. */
    public static synchronized void showConversation(ConversationConfig config) {
        if (initialized) shown.add(config);
    }

    public static synchronized void updateUserInfo(UserConfig config) {
        userConfig = config;
    }

    public static synchronized void resetUserInfo() {
        userConfig = null;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
