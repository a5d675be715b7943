/*
 * Builds the registration screen: a notice line with two tappable links that open a web page,
 * username and password fields whose watchers cap their length and toggle the clear and warning
 * icons, and a submit button. Typed text flows through the watchers into view visibility; on
 * submit it flows through registerKoz into the view model. Tips and dialogs go out through the
 * view model's live values. Submission depends on viewModel.selected: if it is false, a dialog is
 * requested first, and its callback sets the flag before registering.
 */
package com.dalmelor.raz.kozi.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActRegisterBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.kozi.view.vm.RegisterActVmKoz
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.databinding.setViewOnClickKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout resource is a constructor parameter with a default, so Kotlin also generates the
 * no-argument constructor that Android needs to create the activity.
 */
class RegisterActKoz(
    override val layoutResId: Int = R.layout.koz_act_register
) : BaseRtcActKoz<RegisterActVmKoz, KozActRegisterBinding>() {
    /**
     * Resolved lazily through Koin's viewModel delegate, scoped to this activity.
     */
    override val viewModel: RegisterActVmKoz by viewModel()

    override fun initView() {
        super.initView()
        // The text is built strictly in order: tips, agreement, the joining text, then privacy.
        // Each span's range is taken right after its text is appended, while that text is still at
        // the end of the builder.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(R.string.koz_login_text_tips.getString())

        //注册协议
        spannableStringBuilder.append(R.string.koz_agreement.getString())
        // The span covers the text just appended. For example, if the tips are 20 characters and
        // the agreement 10, the range is 30 - 10 = 20 to 30. Exclusive-exclusive means text
        // appended later does not join the link.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {

                // super is not called, so ClickableSpan's default link colour is never applied.
                // The link keeps the TextView's paint colour and is only underlined and
                // antialiased.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isAntiAlias = true
                    ds.isUnderlineText = true
                }

                // Opens WebActKoz with the page title and URL packed into a JumpToWebKoz under the
                // key "action_event_param_koz". The start options come from getDefaultOptions.
                override fun onClick(widget: View) {
                    val context = mContext
                    val jump = JumpToWebKoz(
                        title = R.string.koz_agreement.getString(),
                        url = UrlApi.URL_TERM_SERVICE,
                    )
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, WebActKoz::class.java)
                    // Starting from a non-Activity context requires a new task
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra("action_event_param_koz", jump)
                    context.startActivity(intent, options)
                }
            },
            spannableStringBuilder.length - R.string.koz_agreement.getString().length,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(R.string.koz_and.getString())

        //隐私政策
        spannableStringBuilder.append(R.string.koz_privacy.getString())
        // Same pattern as the agreement link. The range starts after the joining text, because
        // that text was appended before the privacy text.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isAntiAlias = true
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    val context = mContext
                    val jump = JumpToWebKoz(
                        title = R.string.koz_privacy.getString(),
                        url = UrlApi.URL_PRIVACY_POLICY,
                    )
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, WebActKoz::class.java)
                    // Starting from a non-Activity context requires a new task
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra("action_event_param_koz", jump)
                    context.startActivity(intent, options)
                }
            },
            spannableStringBuilder.length - R.string.koz_privacy.getString().length,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        mBinding.tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyAgreement.setText(spannableStringBuilder)


        val txtWatcherAcc = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Caps the username at 60 characters. For example, pasting 65 characters cuts the
                // text to the first 60 and puts the cursor at the end. The setText call runs this
                // watcher again with 60 characters, so no second cut happens.
                if(mBinding.etUsername.text.length>60){
                    mBinding.etUsername.setText(s.toString().substring(0,60))
                    mBinding.etUsername.setSelection(60)
                    viewModel.tipLive.value = resources.getString(R.string.koz_at_most_60)
                }
                // Both clear icons are refreshed from either watcher, so each one tracks whether
                // its own field is empty.
                if("" == mBinding.etUsername.text.toString()){
                    mBinding.ivXAcc.visibility = View.GONE
                }else{
                    mBinding.ivXAcc.visibility = View.VISIBLE
                }

                if("" == mBinding.etPassword.text.toString()){
                    mBinding.ivXPsw.visibility = View.GONE
                }else{
                    mBinding.ivXPsw.visibility = View.VISIBLE
                }

                // The warning stays visible until the username contains "@" and has at least 5
                // characters.
                if(mBinding.etUsername.text.toString().contains("@") && mBinding.etUsername.text.toString().length >= 5){
                    mBinding.tvWarn.visibility = View.GONE
                    mBinding.ivWarn.visibility = View.GONE
                }else{
                    mBinding.tvWarn.visibility = View.VISIBLE
                    mBinding.ivWarn.visibility = View.VISIBLE
                }


            }

        }

        val txtWatcherPsw = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Same truncation as the username, capped at 30. This watcher does not touch the
                // email warning.
                if(mBinding.etPassword.text.length>30){
                    mBinding.etPassword.setText(s.toString().substring(0,30))
                    mBinding.etPassword.setSelection(30)
                    viewModel.tipLive.value = resources.getString(R.string.koz_at_most_30)
                }
                if("" == mBinding.etUsername.text.toString()){
                    mBinding.ivXAcc.visibility = View.GONE
                }else{
                    mBinding.ivXAcc.visibility = View.VISIBLE
                }

                if("" == mBinding.etPassword.text.toString()){
                    mBinding.ivXPsw.visibility = View.GONE
                }else{
                    mBinding.ivXPsw.visibility = View.VISIBLE
                }
            }

        }
        mBinding.etUsername.addTextChangedListener(txtWatcherAcc)
        mBinding.etPassword.addTextChangedListener(txtWatcherPsw)


        //注册
        mBinding.tv.setViewOnClickKoz({
            // If selected is false, the dialog is shown instead of registering directly.
            if(viewModel.selected.get()){
                registerKoz()
            }else{
              showDiaKoz()
            }
        }, null)

        // Clearing the field fires its watcher, which then hides this icon.
        mBinding.ivXAcc.setViewOnClickKoz({
            mBinding.etUsername.setText("")
        }, null)

        mBinding.ivXPsw.setViewOnClickKoz({
            mBinding.etPassword.setText("")
        }, null)
    }

    private fun showDiaKoz() {
        // When the callback lambda runs, it sets selected to true so later taps skip the dialog,
        // then registers.
        viewModel.showDialogLive.value = DialogModelKoz("dialog_acc_koz",null,{
            viewModel.selected.set(true)
            registerKoz()
        })
    }

    private fun registerKoz() {
        if(mBinding.etUsername.text.toString().contains("@")  && mBinding.etUsername.text.toString().length >= 5){
            viewModel.clickLoginKoz("${mBinding.etUsername.text}", "${mBinding.etPassword.text}")
        }else{
            viewModel.tipLive.value = resources.getString(R.string.koz_please_enter_the_correct_email)
        }

        // The warning icons are refreshed after every attempt, so they reflect the submitted value
        // even if no text changed.
        if(mBinding.etUsername.text.toString().contains("@")  && mBinding.etUsername.text.toString().length >= 5){
            mBinding.tvWarn.visibility = View.GONE
            mBinding.ivWarn.visibility = View.GONE
        }else{
            mBinding.tvWarn.visibility = View.VISIBLE
            mBinding.ivWarn.visibility = View.VISIBLE
        }
    }

}
