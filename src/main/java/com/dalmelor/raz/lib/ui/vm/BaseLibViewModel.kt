/*
 * Shared LiveData state for screens: a no-more-data flag that starts false, errors, tip text, and
 * refresh and load-more states.
 */
package com.dalmelor.raz.lib.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalmelor.raz.lib.databinding.SmartRefreshState

abstract class BaseLibViewModel : ViewModel() {
    val noMoreDataLive = MutableLiveData(false)
    val exceptionLive = MutableLiveData<Exception>()
    val tipLive = MutableLiveData<String>()
    val refreshing = MutableLiveData<SmartRefreshState>()
    val loadMore = MutableLiveData<SmartRefreshState>()
}
