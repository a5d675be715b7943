/*
 * Backs a post-composing screen: it keeps a character counter for the typed text, holds a list of
 * picked entries that are removed when tapped, and asks for a photo when the add button is
 * pressed. Publishing joins the entries' strings with '#' and passes them with the text to the
 * repository. The block handed to judge shows a tip, opens the moment screen for the current user
 * and closes this screen.
 */
package com.dalmelor.raz.kozi.view.act.common.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.net.repository.MomentRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.view.act.user.MomentActKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.tools.ext.string

class PostActVmKoz(
    private val momentRepository: MomentRepositoryKoz
) : BaseVMKoz() {

    /**
     * Appears only in the counter text; nothing in this class trims content to this length.
     */
    private val maxLength = 130
    val textNum = ObservableField("0/$maxLength")
    val content = ObservableField<String?>()
    val listLive = MutableLiveData<List<StringEntityKoz>?>()
    val requestPhotoLive = MutableLiveData<Int>()
    val onItemClick = object : ViewItemClickListener<StringEntityKoz> {
        override fun onItemClick(v: View, item: StringEntityKoz) {
            // Drops every entry equal to the tapped one, and a null list is treated as empty.
            listLive.value = (listLive.value ?: emptyList()).filter { it != item }
        }
    }
    /**
     * Reads content rather than its argument, so typing 12 characters shows "12/130".
     */
    val onTextChanged: (String) -> Unit = {
        textNum.set("${content.get()?.length ?: 0}/$maxLength")
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_add -> {
                // LiveData setValue notifies observers on each call, so every tap sends a request
                // even though the value is always 0.
                requestPhotoLive.value = 0
            }
        }
    }

    fun feedPubKoz() {
        showProgressLive.value = ProgressModelKoz()
        var resUrl = ""
        // Entries "a" and "b" give "a#b#", with a trailing '#'; an empty or null list sends "".
        listLive.value?.forEach {
            resUrl += "${it.string}#"
        }
        launch {
            // A null text is sent as an empty string.
            judge(momentRepository.feedPubKoz(content.get() ?: "", resUrl), {
                tipLive.value = R.string.koz_moment_posted.string
                uiNavLive.value = UiNavModelKoz(
                    MomentActKoz::class.java,
                    AnchorEntityKoz(UserInfoLiveKoz.value?.uid ?: "")
                )
                uiCloseLive.value = UiCloseModelKoz()
            })
        }
    }
}
