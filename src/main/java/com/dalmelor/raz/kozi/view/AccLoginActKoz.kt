/*
 * Runs the account login screen: it builds the terms and privacy links, checks the username and
 * password fields as they are typed, shows a list of suggested accounts, and sends the login
 * action to the view model. initView wires every listener and initObserve binds listLive to the
 * adapter. The view model's observable fields carry the shared state: showUid, selected and
 * showRv. Its LiveData fields tipLive, showDialogLive and uiNavLive carry messages, dialogs and
 * navigation requests. All UI changes go through mBinding and all data calls go through viewModel.
 */
package com.dalmelor.raz.kozi.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.LayoutRes

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActAccLoginBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToRegisterKoz
import com.dalmelor.raz.kozi.model.JumpToWebKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.view.act.common.WebActKoz
import com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.constants.UrlApi
import com.dalmelor.raz.lib.databinding.WrapContentLinearLayoutManager
import com.dalmelor.raz.lib.databinding.setViewOnClickKoz
import com.dalmelor.raz.lib.tools.ext.ContextExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.BooleanExtKoz

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * layoutResId defaults to koz_act_acc_login, and the view model and binding types go to
 * BaseRtcActKoz, which supplies the mBinding and mContext used below.
 */
class AccLoginActKoz(@LayoutRes override val layoutResId : Int = R.layout.koz_act_acc_login) : BaseRtcActKoz<AccLoginActVmKoz, KozActAccLoginBinding>() {

    override val viewModel by viewModel<AccLoginActVmKoz>()

    /**
     * The rows are JumpToRegisterKoz items drawn with koz_item_acc, and their data comes only from
     * listLive in initObserve.
     */
    private val adapter = SimpleRvAdapterKoz<JumpToRegisterKoz>(R.layout.koz_item_acc)

    /**
     * Start time of the current title-tap window; since it is 0 at first, the first tap always
     * takes the reset branch and opens a window.
     */
    private var latestFlagTime = 0L
    /**
     * Number of title taps in the current window, counting the tap that opened it.
     */
    private var clickTimes = 0
    override fun initView() {
        super.initView()
        // The text is built as tips, then agreement, then the "and" text, then privacy; each link
        // span is set right after its own text is appended.
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(ResIdExtKoz.getString(R.string.koz_login_text_tips))
        spanBuilder.append(ResIdExtKoz.getString(R.string.koz_agreement))
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isAntiAlias = true
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                val context = mContext
                val jumpToWeb = JumpToWebKoz(
                    ResIdExtKoz.getString(R.string.koz_agreement),
                    UrlApi.URL_TERM_SERVICE
                )
                // The options bundle from getDefaultOptions is passed as the start options of the
                // web activity.
                val bundle = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(context, WebActKoz::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Both link handlers put their JumpToWebKoz under this same extra key.
                intent.putExtra("action_event_param_koz", jumpToWeb)
                context.startActivity(intent, bundle)
            }
        }, spanBuilder.length - ResIdExtKoz.getString(R.string.koz_agreement).length, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The agreement span was set before this append because its range comes from the current
        // length; for example, tips of 20 chars and agreement of 8 give 20..28.
        // EXCLUSIVE_EXCLUSIVE keeps the "and" text from joining that span.
        spanBuilder.append(ResIdExtKoz.getString(R.string.koz_and))
        spanBuilder.append(ResIdExtKoz.getString(R.string.koz_privacy))
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isAntiAlias = true
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                val context = mContext
                val jumpToWeb = JumpToWebKoz(
                    ResIdExtKoz.getString(R.string.koz_privacy),
                    UrlApi.URL_PRIVACY_POLICY
                )
                val bundle = ContextExtKoz.getDefaultOptions(context)
                val intent = Intent(context, WebActKoz::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("action_event_param_koz", jumpToWeb)
                context.startActivity(intent, bundle)
            }
        }, spanBuilder.length - ResIdExtKoz.getString(R.string.koz_privacy).length, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would be drawn but their onClick would
        // never fire.
        mBinding.tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyAgreement.setText(spanBuilder)
        // Gaining focus loads all saved accounts; the click listener below covers taps when the
        // field already has focus, because no focus change happens then.
        mBinding.etUsername.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                viewModel.getAllAccKoz()
            }
        }
        adapter.setViewModel(viewModel)
        mBinding.rv.layoutManager = WrapContentLinearLayoutManager()
        val decoration = MaterialDividerItemDecoration(mContext, MaterialDividerItemDecoration.VERTICAL)
        decoration.dividerColor = Color.parseColor("#452271")
        decoration.dividerThickness = 1
        // No divider is drawn after the last row.
        decoration.isLastItemDecorated = false
        mBinding.rv.addItemDecoration(decoration)
        mBinding.rv.adapter = adapter
        val inputWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Anything over 60 chars is cut to 60, the cursor goes to the end and a tip is
                // shown. The setText call runs this watcher again, and that second pass sees
                // exactly 60 chars and skips this block.
                if (mBinding.etUsername.text.length > 60) {
                    mBinding.etUsername.setText(s.toString().substring(0,60))
                    mBinding.etUsername.setSelection(60)
                    viewModel.tipLive.value = resources.getString(R.string.koz_at_most_60)
                }
                // Each clear icon shows only while its field is non-empty, so both watchers
                // refresh both icons.
                if ("" == mBinding.etUsername.text.toString()) {
                    mBinding.ivXAcc.visibility = View.GONE
                } else {
                    mBinding.ivXAcc.visibility = View.VISIBLE
                }
                if ("" == mBinding.etPassword.text.toString()) {
                    mBinding.ivXPsw.visibility = View.GONE
                } else {
                    mBinding.ivXPsw.visibility = View.VISIBLE
                }
                if (mBinding.etUsername.text.toString().contains("@") && mBinding.etUsername.text.toString().length >= 5) {
                    mBinding.tvWarn.visibility = View.GONE
                    mBinding.ivWarn.visibility = View.GONE
                } else {
                    mBinding.tvWarn.visibility = View.VISIBLE
                    mBinding.ivWarn.visibility = View.VISIBLE
                }
                // This runs after every username change, including both passes of a truncation.
                viewModel.getAccKoz()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

        }
        // This is the password counterpart with a 30-char limit; it does not touch the email
        // warning or call getAccKoz.
        val pswWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (mBinding.etPassword.text.length > 30) {
                    mBinding.etPassword.setText(s.toString().substring(0,30))
                    mBinding.etPassword.setSelection(30)
                    viewModel.tipLive.value = resources.getString(R.string.koz_at_most_30)
                }
                if ("" == mBinding.etUsername.text.toString()) {
                    mBinding.ivXAcc.visibility = View.GONE
                } else {
                    mBinding.ivXAcc.visibility = View.VISIBLE
                }
                if ("" == mBinding.etPassword.text.toString()) {
                    mBinding.ivXPsw.visibility = View.GONE
                } else {
                    mBinding.ivXPsw.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

        }
        mBinding.etUsername.addTextChangedListener(inputWatcher)
        mBinding.etPassword.addTextChangedListener(pswWatcher)

        // Tapping anywhere on the root hides the suggestion list.
        mBinding.root.setViewOnClickKoz({
            viewModel.showRv.set(false)
        }, null)
        mBinding.ivXAcc.setViewOnClickKoz({
            mBinding.etUsername.setText("")
        }, null)
        mBinding.ivXPsw.setViewOnClickKoz({
            mBinding.etPassword.setText("")
        }, null)
        mBinding.etUsername.setViewOnClickKoz({
            viewModel.getAllAccKoz()
        }, null)
        // Ten taps on the title within the time window toggle the uid login mode
        mBinding.tvTitle.setViewOnClickKoz({
            // The window is 3000 ms from its first tap, because latestFlagTime is only reset when
            // a tap falls outside it. Taps at 0, 200, …, 1800 ms make ten and trigger the toggle;
            // a tap at 3100 ms starts over at 1.
            val currentTime = System.currentTimeMillis()
            if (currentTime - latestFlagTime < 3000) {
                clickTimes++
                when (clickTimes) {
                    // Only the tenth tap toggles; later taps in the same window push clickTimes
                    // past 10, so nothing more happens until a new window starts. Entering either
                    // mode hides the email warning and makes the login button clickable.
                    10 -> {
                        viewModel.showUid.set(!viewModel.showUid.get())
                        mBinding.tvWarn.visibility = View.GONE
                        mBinding.ivWarn.visibility = View.GONE
                        mBinding.tv.isClickable = true
                    }
                }
            } else {
                latestFlagTime = currentTime
                clickTimes = 1
            }
        }, 0L)
        mBinding.tv.setViewOnClickKoz({
            // When selected is false, the dialog goes first, and its callback sets selected and
            // then logs in, so later taps log in directly.
            if (viewModel.selected.get()) {
                loginKoz()
            } else {
                showDiaKoz()
            }
        }, null)
        mBinding.tvRegister.setViewOnClickKoz({
            viewModel.uiNavLive.value = UiNavModelKoz(RegisterActKoz::class.java)
        }, null)
    }

    private fun showDiaKoz() {
        // The dialog is sent through showDialogLive with the "dialog_acc_koz" tag; the String
        // passed to the callback is ignored.
        viewModel.showDialogLive.value = DialogModelKoz("dialog_acc_koz", null, { _: String ->
            viewModel.selected.set(true)
            loginKoz()
        })
    }

    private fun loginKoz() {
        // In uid mode the email check is skipped completely.
        if (viewModel.showUid.get()) {
            viewModel.loginWithUidKoz()
        } else {
            // The warning is refreshed here as well, so a login tap shows it even when the watcher
            // has not run yet.
            if (mBinding.etUsername.text.toString().contains("@") && mBinding.etUsername.text.toString().length >= 5) {
                mBinding.tvWarn.visibility = View.GONE
                mBinding.ivWarn.visibility = View.GONE
            } else {
                mBinding.tvWarn.visibility = View.VISIBLE
                mBinding.ivWarn.visibility = View.VISIBLE
            }
            // A valid email goes to loginWithMailKoz; otherwise only a tip is posted and no login
            // is attempted.
            if (mBinding.etUsername.text.toString().contains("@") && mBinding.etUsername.text.toString().length >= 5) {
                viewModel.loginWithMailKoz()
            } else {
                viewModel.tipLive.value = resources.getString(R.string.koz_please_enter_the_correct_email)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.listLive.observe(this) {
            // it?.isNotEmpty() gives null for a null list, and getCondition decides how that maps
            // to showRv; the adapter gets the list as is.
            viewModel.showRv.set(BooleanExtKoz.getCondition(it?.isNotEmpty()))
            adapter.setData(it)
        }
    }
}
