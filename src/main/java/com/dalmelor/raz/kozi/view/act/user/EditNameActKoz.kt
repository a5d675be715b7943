/*
 * Shows a nickname edit screen with a text field, a clear icon, a submit control and a back
 * control. Submit and back run the same checks in order: empty text posts a tip through
 * viewModel.tipLive, text equal to viewModel.userName finishes the activity, and any other text is
 * saved with editNameKoz. Submit saves at once, while back first posts a confirmation dialog. The
 * clear icon is visible only while the field holds text.
 */
package com.dalmelor.raz.kozi.view.act.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActEditNameBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToNormalDiaKoz
import com.dalmelor.raz.kozi.view.act.user.vm.EditNameActVmKoz
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.setOnThrottleClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditNameActKoz(override val layoutResId: Int = R.layout.koz_act_edit_name) : BaseRtcActKoz<EditNameActVmKoz, KozActEditNameBinding>() {
    override val viewModel: EditNameActVmKoz by viewModel()


    override fun initView() {
        mBinding.tv.setOnThrottleClickListener {
            // The empty check comes first, so an empty field never reaches the comparison or the
            // save call.
            if (mBinding.et.text.isNullOrEmpty())
                viewModel.tipLive.value = R.string.koz_nickname_cannot_empty.getString()
            else if (mBinding.et.text.toString() == viewModel.userName.value) {
                mContext.finish()
            } else
                viewModel.editNameKoz(mBinding.et.text.toString())
        }
        mBinding.ivX.setOnThrottleClickListener {
            // Clearing the field fires afterTextChanged, which then hides this icon.
            mBinding.et.setText("")
        }
        mBinding.ivBack.setOnThrottleClickListener {
            close()
        }
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, so the icon stays in step with the field content.
                mBinding.ivX.visibility = if (s.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun close() {
        if (mBinding.et.text.isNullOrEmpty())
            viewModel.tipLive.value = R.string.koz_nickname_cannot_empty.getString()
        else if (mBinding.et.text.toString() == viewModel.userName.value) {
            mContext.finish()
        } else
            // Ask for confirmation before saving the changed name
            viewModel.showDialogLive.value = DialogModelKoz("dialog_normal_koz", JumpToNormalDiaKoz(R.string.koz_content_is_dif_title.getString(), R.string.koz_content_is_dif_content.getString(), R.string.koz_save.getString()), {
                viewModel.editNameKoz(mBinding.et.text.toString())
            })
    }

}
