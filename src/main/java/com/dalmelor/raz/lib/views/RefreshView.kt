/*
 * SimpleComponent-based SmartRefresh component that inflates the same koz_refresh_loading layout
 * as LoadingView. @JvmOverloads generates its one-, two- and three-argument constructors.
 */
package com.dalmelor.raz.lib.views

import android.content.Context
import android.util.AttributeSet
import com.dalmelor.raz.lib.R
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class RefreshView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshComponent {

    init {
        inflate(context, R.layout.koz_refresh_loading, this)
    }

}
