/*
 * Loads the blocked-user list from the anchor repository, keeps it in listLive for the screen, and
 * mirrors each change into a key-value cache as JSON. Removal changes the local list and the cache
 * first, and only then sends the server request.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.entity.BlackListEntityKoz
import com.dalmelor.raz.kozi.net.repository.AnchorRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.judge
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz

import kotlinx.serialization.encodeToString

class BlackListActVmKoz(private val anchorRepository: AnchorRepositoryKoz) :
    BaseVMKoz(), ViewItemClickListener<BlackListEntityKoz> {
    val listLive = MutableLiveData<List<BlackListEntityKoz>>()

    fun loadBlackListKoz() {
        launch({
            judge(anchorRepository.loadBlackListKoz(), { entity ->
                val blacklists = entity?.blacklists
                // Cache the list as JSON; an absent list is stored as an empty string
                MmKvExtKoz.encodeKoz(
                    "data_cache_blacklist_koz",
                    if (blacklists == null) "" else TransformExtKoz.jsonDefault.encodeToString(blacklists)
                )
                // An absent entity or list leaves listLive null.
                listLive.value = entity?.blacklists
            })
        })
    }

    override fun onItemClick(v: View, item: BlackListEntityKoz) {
        when (v.id) {
            // The entry with the same blackUid is dropped, the cache is rewritten and a success
            // tip is shown before the request is made; the request's result is not used to restore
            // the item.
            R.id.iv_del -> {
                showProgressLive.value = ProgressModelKoz()
                // A null list stays null, and the cache then gets an empty string.
                listLive.value =
                    listLive.value?.filterNot { l -> l.blackUid == item.blackUid }

                val remaining = listLive.value
                MmKvExtKoz.encodeKoz(
                    "data_cache_blacklist_koz",
                    if (remaining == null) "" else TransformExtKoz.jsonDefault.encodeToString(remaining)
                )
                tipLive.value = ResIdExtKoz.getString(R.string.koz_operate_success_tips)
                launch({
                    judge(anchorRepository.updateBlackListKoz(item.blackUid, 1))
                })
            }
        }
    }

}
