/*
 * Loads the album of the anchor held in entity and opens a photo viewer when an item is tapped.
 * entity must be set before getAlbumListKoz is called, which fetches the album, decrypts and
 * parses the payload and, on success, fills imgList with URLs and publishes the media through
 * albumLive. The click listener passes the tapped item's position together with imgList, so both
 * lists depend on being built in the same order.
 */
package com.dalmelor.raz.kozi.view.act.common.vm

import android.util.Base64
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.JumpToPhotoKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.MediaEntityKoz
import com.dalmelor.raz.kozi.model.entity.MediasEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.kozi.view.act.common.PhotoActKoz
import com.dalmelor.raz.lib.databinding.ViewItemClickListener
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

open class PhotoListActVmKoz(
    private val userRepository: UserRepositoryKoz,
) : BaseVMKoz() {

    val entity = ObservableField<AnchorEntityKoz>()

    /**
     * URL wrappers are appended in the same order as the media items, so an index into albumLive
     * points at the matching URL here.
     */
    val imgList = mutableListOf<StringEntityKoz>()

    val albumLive =
        MutableLiveData<ArrayList<MediaEntityKoz>>(ArrayList())


    fun getAlbumListKoz() {
        // Without an anchor there is no uid to query, so the call does nothing.
        val entity = entity.get() ?: return
        launch({
            val netResult: StrongNetResultKoz<MediasEntityKoz> =
                userRepository.getAlbumListKoz(entity.uid)
            coroutineScope {
                val data = netResult.data
                // Decryption runs before the result code is checked; null or empty data, or blank
                // decrypted text, leaves realData null.
                netResult.realData = if (data.isNullOrEmpty()) null
                else {
                    // The payload is AES-encrypted JSON in Base64
                    val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    val json = jsonDefault
                    if (content.isNotBlank()) json.decodeFromString<MediasEntityKoz?>(content) else null
                }
                Logger.t("NET").d(netResult.realData.toString())
                // Only code 0 goes on to publish data, 5001 sends the user to the login screen,
                // and any other code shows a network-failure tip.
                when (netResult.code) {
                    0 -> Unit
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                        return@coroutineScope
                    }
                    else -> {
                        showProgressLive.value = null
                        tipLive.value = getString(R.string.koz_net_error_failed)
                        return@coroutineScope
                    }
                }
                delay(0)
                showProgressLive.value = null
                // Each item is stamped with the anchor's uid and avatar, or an empty string if
                // entity has been cleared, so the click listener can forward them.
                netResult.realData?.media?.forEach {
                    it.uid = this@PhotoListActVmKoz.entity.get()?.uid ?: ""
                    it.avatar = this@PhotoListActVmKoz.entity.get()?.avatar ?: ""
                    imgList.add(StringEntityKoz(it.resUrl))
                }
                // This is published after imgList is filled, so observers of albumLive see
                // matching URLs.
                albumLive.value = netResult.realData?.media
            }
        })
    }

    val onAlbumItemClick = object : ViewItemClickListener<MediaEntityKoz> {
        override fun onItemClick(v: View, item: MediaEntityKoz) {
            // The index falls back through orElse(0) when albumLive holds no list.
            uiNavLive.value = UiNavModelKoz(
                PhotoActKoz::class.java,
                JumpToPhotoKoz(
                    albumLive.value?.indexOf(item).orElse(0),
                    imgList,
                    item.uid,
                    item.avatar
                )
            )
        }

    }

}
