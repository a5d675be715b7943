/*
 * View model for a matching screen that holds two matched entries, entity1 and entity2, which are
 * filled from outside this class. It exposes the current user's avatar derived from
 * UserInfoLiveKoz. A click on the report icon turns a present uid into a "dialog_more_koz" request
 * that is posted through showDialogLive.
 */
package com.dalmelor.raz.kozi.view.act.match.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz

class MatchingActVmKoz(val commonRepository: CommonRepositoryKoz) : BaseVMKoz() {
    val entity1 = MutableLiveData<MatchOneEntityKoz>()
    val entity2 = MutableLiveData<MatchOneEntityKoz>()
    /**
     * A null user info, or a null avatar, maps to an empty string, so observers never receive null
     * here.
     */
    val avatar: LiveData<String> = UserInfoLiveKoz.map { it?.avatar ?: "" }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_report -> {
                // Each entry that has a uid posts its own dialog request, and entries without one
                // are skipped.
                entity1.value?.uid?.let {
                    showDialogLive.value = DialogModelKoz(
                        "dialog_more_koz",
                        AnchorEntityKoz(it)
                    )
                }
                // If both entries have a uid, this assignment runs second, so showDialogLive is
                // left holding the entity2 dialog.
                entity2.value?.uid?.let {
                    showDialogLive.value = DialogModelKoz(
                        "dialog_more_koz",
                        AnchorEntityKoz(it)
                    )
                }
            }
        }
    }
}
