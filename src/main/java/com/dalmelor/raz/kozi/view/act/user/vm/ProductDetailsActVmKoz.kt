/*
 * Fetches a product's flow records page by page and publishes them to LiveData for a list with
 * pull-to-refresh and load-more. The two listeners only move the pageId cursor, to 0 for a refresh
 * or to the smallest loaded pageId for the next page. getProductFlowKoz reads that cursor to
 * choose which refresh state to drive. It decrypts and parses the response into realData, then
 * branches on the response code to update the list, route to login, or stop loading.
 */
package com.dalmelor.raz.kozi.view.act.user.vm

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.FlowsEntityKoz
import com.dalmelor.raz.kozi.model.entity.ProductFlowEntityKoz
import com.dalmelor.raz.kozi.net.repository.UserRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.TransformExtKoz
import com.dalmelor.raz.lib.tools.ext.common.copy
import com.dalmelor.raz.lib.tools.ext.common.getCondition
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class ProductDetailsActVmKoz(private val userRepository: UserRepositoryKoz): BaseVMKoz() {

    val listLive = MutableLiveData<List<ProductFlowEntityKoz>>()

    val pageId = MutableLiveData<Long>()

    fun getProductFlowKoz(id: Long) {
        // A cursor of 0, set by onRefresh, means a refresh; any other value, including null, is
        // treated as load-more.
        val refresh = pageId.value == 0L
        val smartControl = if (refresh) refreshing else loadMore
        launch({
            val response = userRepository.getDiamondFlowKoz(id)
            coroutineScope {

                // The payload is AES-encrypted, Base64-encoded JSON
                val content = response.data
                // Null or empty data leaves realData null, and decrypted text that is blank also
                // yields null rather than a parse attempt.
                response.realData = if (!content.isNullOrEmpty()) {
                    val keySpec = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val json = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                    val format = TransformExtKoz.jsonDefault
                    if (json.isNotBlank()) format.decodeFromString<FlowsEntityKoz?>(json) else null
                } else null

                Logger.t("NET").d(response.realData.toString())

                when(response.code) {
                    0 -> {
                        delay(0)
                        showProgressLive.value = null
                        // Stops the spinner and marks the load as successful; the last flag
                        // follows whether the returned page had no flows, so an empty page ends
                        // paging.
                        smartControl.value = SmartRefreshState(false, true,
                            response.realData?.flows.isNullOrEmpty().getCondition())

                        noMoreDataLive.value = response.realData?.flows.isNullOrEmpty().getCondition()

                        // The refresh flag goes to copy so it can tell a first page from a further
                        // page of the same list.
                        listLive.value = listLive.value.copy(response.realData?.flows, refresh)
                    }
                    // This code sends the user to the login screen instead of touching the list.
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(LoginActKoz::class.java)
                    }
                    else -> {
                        showProgressLive.value = null
                        smartControl.value = SmartRefreshState(false)
                        noMoreDataLive.value = false
                        // Setting the same value again still notifies LiveData observers, so the
                        // view rebinds and drops its loading state.
                        listLive.value = listLive.value
                    }
                }
            }

        }, {
            // On an exception, the list is emitted again and loading stops; true is returned to
            // launch.
            listLive.value = listLive.value
            smartControl.value = SmartRefreshState(false)
            true
        })
    }

    val onLoadMore = object : SmartLoadDataListener {
        override fun onLoadData() {
            // With no items loaded there is no cursor, so load-more ends at once with no more data
            // and no request.
            if (listLive.value?.isEmpty().getCondition()) loadMore.value = SmartRefreshState(false, true, true)
            else {
                // Finds the smallest pageId as the next cursor, starting from the first item or 0;
                // items with pageIds 30, 12 and 25 give 12.
                var minId = listLive.value?.firstOrNull()?.pageId.orElse(0L)
                listLive.value?.forEach{ flow -> if (flow.pageId < minId) minId = flow.pageId }
                pageId.value = minId
            }
        }
    }
    val onRefresh = object : SmartLoadDataListener {
        override fun onLoadData() {
            noMoreDataLive.value = false
            pageId.value = 0
        }
    }

}
