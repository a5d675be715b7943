/*
 * Hosts a WebView that loads the address carried by a JumpToWebKoz extra and shows its titles and
 * loading progress. initView configures the view, then installs a chrome client that feeds the
 * progress bar and a view client that sends every navigation through
 * shouldOverrideUrlLoadingInner. That method hands intent: links, fallback addresses, market links
 * and non-web schemes to other activities, and lets the WebView load plain http and https itself.
 * Pages can call appActivity.close() to end the screen. Lifecycle overrides forward resume and
 * pause to the WebView and destroy it in finish.
 */
package com.dalmelor.raz.kozi.view.act.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseActKoz
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.databinding.KozActWebBinding
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CharSequenceExtKoz

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * WebView容器
 */
class WebActKoz(@LayoutRes override val layoutResId: Int = R.layout.koz_act_web) : BaseActKoz<BaseVMKoz, KozActWebBinding>(){

    /**
     * Obtained through Koin; startUrl posts its error text to this view model's tipLive.
     */
    override val viewModel by viewModel<BaseVMKoz>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        val webSettings = mBinding.wv.settings
        webSettings.textZoom = 100
        webSettings.saveFormData = true
        // Together with the next line, lets page scripts request new windows.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.databaseEnabled = true
        webSettings.cacheMode = -1
        WebView.enableSlowWholeDocumentDraw()
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setDomStorageEnabled(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The chrome client reports progress from 0 to 100, which is copied straight into the
        // progress bar.
        mBinding.wv.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBinding.pb.progress = newProgress
            }
        }

        mBinding.wv.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.pb.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // INVISIBLE rather than GONE, so the bar keeps its space and the layout does not
                // jump when loading ends.
                mBinding.pb.visibility = View.INVISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or url becomes "", which the inner check rejects, so the default
                // handling decides.
                val url = if(request!=null && request.url!=null){
                    request.url.toString()
                } else {
                    ""
                }
                return if(shouldOverrideUrlLoadingInner(view, url)){
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            // Older callback that passes a plain string; it applies the same inner check.
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if(shouldOverrideUrlLoadingInner(view, url)){
                    true
                } else super.shouldOverrideUrlLoading(view, url)
            }

        }
        // Exposes the inner class to page JavaScript as window.appActivity; only its
        // @JavascriptInterface methods can be called.
        mBinding.wv.addJavascriptInterface(CommonJavascriptInterface(), "appActivity")
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.wv, true)

        intent?.let {
            // If this extra is missing, nothing is loaded and the titles keep their layout text.
            val jumpToWebKoz = it.getParcelableExtra<JumpToWebKoz>("action_event_param_koz")
            if(jumpToWebKoz!=null){
                mBinding.tvTitle.text = jumpToWebKoz.title
                mBinding.tvTitle2.text = jumpToWebKoz.title2
                mBinding.wv.loadUrl(jumpToWebKoz.url)
                // The second title is shown only when CharSequenceExtKoz.isNotNullAndEmpty accepts
                // it, otherwise it takes no space.
                mBinding.tvTitle2.visibility = if(CharSequenceExtKoz.isNotNullAndEmpty(jumpToWebKoz.title2)){
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    private fun shouldOverrideUrlLoadingInner(view: WebView?, url: String?):Boolean{
        if(url.isNullOrEmpty()){
            return false
        }
        val uri = Uri.parse(url) ?: return false
        if ("intent" == uri.scheme) {
            try {
                // A parse failure is caught below and falls through to the scheme check; "intent"
                // is not in httpList, so the raw url then goes to startUrl.
                val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With the BROWSABLE category added and the component and selector cleared,
                    // only activities that accept browsable links can resolve the intent, not a
                    // target the link names directly.
                    intent.component = null
                    intent.selector = null
                    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent)
                        return true
                    } else {
                        // With no matching activity, a fallback in the browser_fallback_url extra
                        // is used: market links open through startAppMarketWithUrl, and any other
                        // address loads in this same WebView.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (!TextUtils.isEmpty(fallbackUrl)) {
                            if (fallbackUrl!= null && fallbackUrl.startsWith("market://")) {
                                startAppMarketWithUrl(this, fallbackUrl)
                            } else {
                                view?.loadUrl(fallbackUrl!!)
                            }
                            return true
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        // Catches every scheme other than exact lowercase http and https, including a null scheme
        // and intent: links that neither resolved nor had a fallback.
        if(!httpList.contains(uri.scheme)){
            startUrl(this, url)
            return true
        }
        return false
    }

    /**
     * 跳转google
     */
    private fun startAppMarketWithUrl(context: Context, url: String) {
        // The intent is pinned to the store package only when hasActivity finds it among the
        // handlers; if starting fails, the same url is retried through startUrl.
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            if (hasActivity(context, intent)) {
                intent.setPackage("com.android.vending")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            startUrl(context, url)
        }
    }

    private fun hasActivity(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // Scans every activity that can take the intent for the one whose package equals the store
        // package name.
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in activities) {
            if (info.activityInfo.packageName == "com.android.vending") {
                return true
            }
        }
        return false
    }

    private fun startUrl(context: Context?, url: String) {
        // A null context or empty url is silently ignored; if starting fails, for example because
        // no app handles the scheme, the error text is posted to tipLive.
        if (context == null || TextUtils.isEmpty(url)) {
            return
        }
        try {
            val uri = Uri.parse(url)
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_error_data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the WebView resume the page work it paused in onPause.
        mBinding.wv.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.wv.onPause()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the page cache is cleared and the WebView destroyed
        // whether the user leaves or the page calls close().
        mBinding.wv.clearCache(true)
        mBinding.wv.removeAllViews()
        mBinding.wv.destroy()
    }

    inner class CommonJavascriptInterface {
        @JavascriptInterface
        fun close() {
            // JavaScript calls arrive off the main thread, so finish is posted to the UI thread.
            runOnUiThread { finish() }
        }
    }

    /**
     * Initialised when the activity is constructed, so it is ready before any navigation reaches
     * the check in shouldOverrideUrlLoadingInner.
     */
    private val httpList = mutableListOf("https","http")

}
