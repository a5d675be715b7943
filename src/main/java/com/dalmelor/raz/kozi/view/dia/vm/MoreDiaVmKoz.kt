/*
 * Drives the report and add-to-blacklist actions of a dialog about the anchor held in entity. Each
 * click shows a confirmation through showDialogLive, and a positive answer runs pullToBlackKoz,
 * which updates the local blacklist, sends the change to the repository and then closes the UI.
 * Both paths post the anchor's uid on the blacklist refresh event. When entity is empty,
 * actionLive is set to 1 instead of blacklisting.
 */
package com.dalmelor.raz.kozi.view.dia.vm

import android.view.View
import androidx.databinding.ObservableField
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseDiaVmKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToResultDiaKoz
import com.dalmelor.raz.kozi.model.UiCloseModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch

class MoreDiaVmKoz(private val anchorRepository: AnchorRepositoryKoz) : BaseDiaVmKoz() {

    val entity = ObservableField<AnchorEntityKoz>()

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_report -> {
                showDialogLive.value =
                    DialogModelKoz("dialog_report_koz", entity.get(),
                        onPositiveAction = {
                            if (entity.get() == null) actionLive.value = 1
                            else {
                                // Reporting also blacklists the anchor before the result dialog is
                                // shown.
                                pullToBlackKoz()
                                showDialogLive.value =
                                    DialogModelKoz("dialog_result_report_koz", JumpToResultDiaKoz(),
                                        onPositiveAction = {
                                            entity.get()?.run {
                                                // The refresh event is posted only once the result
                                                // dialog is confirmed, not when the report itself is
                                                // confirmed.
                                                LiveEventBus
                                                    .get("event_add_blacklist_refresh_koz", String::class.java)
                                                    .post(uid)
                                            }
                                        })
                            }
                        })
            }
            R.id.tv_add_to_black -> {
                // Unlike the report path, a missing entity is checked before any dialog opens.
                if (entity.get() == null) actionLive.value = 1
                else showDialogLive.value =
                    DialogModelKoz("dialog_pull_black_koz", entity.get(),
                        onPositiveAction = {
                            pullToBlackKoz()
                            entity.get()?.run {
                                LiveEventBus
                                    .get("event_add_blacklist_refresh_koz", String::class.java)
                                    .post(uid)
                            }
                        })
            }
        }
    }

    /**
     * Does nothing when entity is empty. The local blacklist is refreshed at once, before the
     * network call finishes.
     */
    private fun pullToBlackKoz() {
        entity.get()?.run {
            CommonToolsKoz.refreshBlackListKoz(this)
            // onFinally closes the UI whether the repository call succeeds or fails.
            launch(
                {
                    this@MoreDiaVmKoz.judge(
                        anchorRepository.updateBlackListKoz(uid, 0)
                    )
                },
                onFinally = { uiCloseLive.value = UiCloseModelKoz() }
            )
        }
    }
}
