// Stand-in for AIHelp's net.aihelp.init.OnAIHelpInitializedCallback: told once the support SDK is ready.
package net.aihelp.init;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
