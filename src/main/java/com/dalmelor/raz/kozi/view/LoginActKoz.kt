/*
 * Builds a login screen: a terms line whose two underlined, tappable spans each open a web page, a
 * Google button and a phone button. The Google button starts sign-in only when the view model's
 * selected flag holds, and otherwise asks for agreement through a dialog whose callback sets that
 * flag. Sign-in results from request code 1001 are handed to the view model in onActivityResult.
 * When the activity finishes, it signs out of Google and calls the view model's Facebook quit
 * method, so the view model's selected flag and googleSignInClient are the state these methods
 * share.
 */
package com.dalmelor.raz.kozi.view

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.view.vm.LoginActVmKoz
import com.dalmelor.raz.kozi.databinding.KozActLoginBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActKoz(override val layoutResId :Int = R.layout.koz_act_login) :
    BaseRtcActKoz<LoginActVmKoz, KozActLoginBinding>() {
    override val viewModel: LoginActVmKoz by viewModel()

    override fun initView() {
        // The current activity's class is passed in, so this screen is the reference point for the
        // activity manager's cleanup.
        AppManagerKoz.finishAllActivityWithoutKoz(mContext.javaClass)
        // Writes 3,600,000 under this key each time the view initialises, replacing any stored
        // value.
        MmKvExtKoz.encodeKoz("data_cache_first_recharge_timing_koz",3600_000L)
        //用户协议
        val spannable = SpannableStringBuilder().apply {
            this.append(ResIdExtKoz.getString(R.string.koz_login_text_tips))
            //用户协议
            this.append(ResIdExtKoz.getString(R.string.koz_agreement))
            //设置用户协议点击事件
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    //下划线设置
                    ds.flags =  TextPaint.UNDERLINE_TEXT_FLAG
                    //设置抗锯齿效果为true
                    ds.isAntiAlias = true
                }
                override fun onClick(widget: View) {
                    val jumpToWeb = JumpToWebKoz(
                        ResIdExtKoz.getString(R.string.koz_agreement), UrlApi.URL_TERM_SERVICE)
                    // The new-task flag is added only when mContext is not an Activity, because
                    // starting an activity from a non-Activity context requires it.
                    val bundle = ContextExtKoz.getDefaultOptions(mContext)
                    val intent = Intent(mContext, WebActKoz::class.java)
                    if (mContext !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // The page title and URL travel to WebActKoz as a single extra under this key.
                    intent.putExtra("action_event_param_koz", jumpToWeb)
                    mContext.startActivity(intent, bundle)
                }
            },  this.length - ResIdExtKoz.getString(R.string.koz_agreement).length,  this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // -----------------》分割线《-------------------- //
            this.append(ResIdExtKoz.getString(R.string.koz_and))
            // 将隐私声明拼接到字符串中
            this.append(ResIdExtKoz.getString(R.string.koz_privacy))
            //隐私声明点击事件
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    //下划线设置
                    ds.flags =  TextPaint.UNDERLINE_TEXT_FLAG
                    //设置抗锯齿效果为true
                    ds.isAntiAlias = true
                }

                override fun onClick(widget: View) {
                    val jumpToWeb = JumpToWebKoz(
                        ResIdExtKoz.getString(R.string.koz_privacy), UrlApi.URL_PRIVACY_POLICY)
                    val bundle = ContextExtKoz.getDefaultOptions(mContext)
                    val intent = Intent(mContext, WebActKoz::class.java)
                    if (mContext !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra("action_event_param_koz", jumpToWeb)
                    mContext.startActivity(intent, bundle)
                }
            }, this.length -  ResIdExtKoz.getString(R.string.koz_privacy).length,  this.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without LinkMovementMethod the ClickableSpans would draw underlined but ignore taps.
        mBinding.tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyAgreement.text = spannable
        val clGoogle = mBinding.clGoogle
        clGoogle.setOnClickListener {
            //防止重复点击：距上次点击不足 1000ms 时忽略
            val lastClickTime = clGoogle.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                if(BooleanExtKoz.getCondition(viewModel.selected.get())){
                    this.logInGoogleKoz()
                }else{
                    // The dialog's callback only sets the flag, so the user must tap the Google
                    // button again to start sign-in.
                    showDiaKoz()
                }
                // The timestamp is stored only when a click is accepted, so taps ignored within
                // the 1000 ms window do not extend it.
                clGoogle.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
        val clPhone = mBinding.clPhone
        clPhone.setOnClickListener {
            //防止重复点击：距上次点击不足 1000ms 时忽略
            val lastClickTime = clPhone.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                val bundle = ContextExtKoz.getDefaultOptions(mContext)
                val intent = Intent(mContext, AccLoginActKoz::class.java)
                if (mContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                mContext.startActivity(intent, bundle)
                clPhone.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }
    }

    fun showDiaKoz(){
        viewModel.showDialogLive.value =
            DialogModelKoz(
                "dialog_acc_koz",
                null,
                {
                    viewModel.selected.set(true)
                })
    }

    fun logInGoogleKoz(){
        // Does nothing while googleSignInClient is null; 1001 is the request code the view model
        // receives back through onActivityResult.
        viewModel.googleSignInClient?.let { startActivityForResult(it.signInIntent, 1001) }
    }

    private fun quitOutGoogleKoz(){
        // Runs only when a Google account is signed in and a client exists. Any exception from
        // signOut or revokeAccess is printed and the activity carries on finishing.
        if(GoogleSignIn.getLastSignedInAccount(AppManagerKoz.applicationKoz)!=null && null!=viewModel.googleSignInClient){
            try {
                viewModel.googleSignInClient?.signOut()?.addOnCompleteListener(mContext) {
                }
                viewModel.googleSignInClient?.revokeAccess()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    private fun loginFacebookKoz(){
        // Any earlier Facebook session is quit before a new login asks only for the public_profile
        // read permission.
        viewModel.quitFacebookKoz()
            //请求用户的公开资料
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model sees the result before the base class does.
        viewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun finish() {
        super.finish()
        // Sign-out runs after super.finish(), so it is started while the activity is already
        // finishing.
        quitOutGoogleKoz()
        viewModel.quitFacebookKoz()
    }
}
