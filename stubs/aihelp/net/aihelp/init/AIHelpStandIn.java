// Test hooks of the AIHelp stand-in (no counterpart in the SDK): what the app told the support SDK.
package net.aihelp.init;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;

import java.util.ArrayList;
import java.util.List;

public final class AIHelpStandIn {
    private AIHelpStandIn() {
    }

    public static boolean isInitialized() {
        synchronized (AIHelpSupport.class) {
            return AIHelpSupport.initialized;
        }
    }

    /** The support conversations opened so far, oldest first. */
    public static List<ConversationConfig> shownConversations() {
        synchronized (AIHelpSupport.class) {
            return new ArrayList<>(AIHelpSupport.shown);
        }
    }

    /** The user profile last given (null after resetUserInfo). */
    public static UserConfig userConfig() {
        synchronized (AIHelpSupport.class) {
            return AIHelpSupport.userConfig;
        }
    }

    public static void reset() {
        synchronized (AIHelpSupport.class) {
            AIHelpSupport.initialized = false;
            AIHelpSupport.callback = null;
            AIHelpSupport.userConfig = null;
            AIHelpSupport.shown.clear();
        }
    }
}
