/*
 * Shows a non-cancelable full-screen dialog that plays an animation file once and then closes
 * itself. actionShow puts the param into the arguments and shows the dialog with the class name as
 * its tag. initView later reads the param back under the same key. When the param is present, its
 * path goes to the animation view, whose listener posts a close event on failure or on completion.
 * When it is absent, the close event is posted straight away.
 */
package com.dalmelor.raz.kozi.view.dia

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseDiaKoz
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.databinding.KozDiaGiftBinding
import com.dalmelor.raz.kozi.model.JumpParam
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Closing relies on posting to uiCloseLive (from the animation callbacks, or at once without a param), because back and outside taps
 * are disabled.
 */
class GiftDiaKoz(override val layoutResId: Int = R.layout.koz_dia_gift) :
    BaseDiaKoz<BaseDiaVmKoz, KozDiaGiftBinding>() {
    override val viewModel: BaseDiaVmKoz by viewModel()
    override val dialogTheme: Int = R.style.koz_dialog_theme

    override fun initView() {
        isCancelable = false
        val jumpParam =
            arguments?.getParcelable<StringEntityKoz>("dialog_action_event_param_koz")
        jumpParam?.apply {
            mBinding.av.scaleType =
                ScaleType.CENTER_CROP
            mBinding.av.setAnimListener(object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    // postValue may be called from any thread, so this callback and
                    // onVideoComplete need not run on the main thread.
                    viewModel.uiCloseLive.postValue(UiCloseModelKoz())
                }

                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                    viewModel.uiCloseLive.postValue(UiCloseModelKoz())
                }

                override fun onVideoDestroy() {
                }

            })
            // The entity's string is taken as the path of the file to play.
            mBinding.av.startPlay(File(string))
        } ?: viewModel.uiCloseLive.postValue(UiCloseModelKoz())

    }


    companion object {
        /**
         * The param is stored under the same key that initView reads.
         */
        fun actionShow(activity: FragmentActivity, param: JumpParam?): GiftDiaKoz {
            val dialog = GiftDiaKoz()
            dialog.arguments =
                bundleOf("dialog_action_event_param_koz" to param)
            dialog.show(activity.supportFragmentManager, GiftDiaKoz::class.java.name)
            return dialog
        }
    }

}
