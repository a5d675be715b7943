/*
 * Robolectric tests of the library's list and refresh helpers: provider choice in
 * ProviderManagerKoz, row order in BaseRvAdapter, and the binding adapters that drive a
 * SmartRefreshLayout from a SmartRefreshState. Each test builds its own objects, so none depends
 * on another. Holders are created and bound by hand instead of by laying out the RecyclerView. The
 * refresh test runs the main looper so that posted refresh work finishes before its checks.
 */
package com.dalmelor.raz.lib

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.lib.adapter.IDBViewProviderKoz
import com.dalmelor.raz.lib.adapter.ProviderManagerKoz
import com.dalmelor.raz.lib.adapter.base.BaseRvAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvViewHolder
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener
import com.dalmelor.raz.lib.databinding.SmartRefreshState
import com.dalmelor.raz.lib.databinding.getRefreshState
import com.dalmelor.raz.lib.databinding.setRefreshState
import com.dalmelor.raz.lib.databinding.setSmartRefreshLayoutOnRefresh
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibUiTest {

    /**
     * Takes an item that is an instance of the given class. Layout 0 and an empty bindData are
     * enough here, since only lookups are tested.
     */
    private class TypeProvider(private val type: Class<*>) : IDBViewProviderKoz() {
        override val layoutResID = 0
        override fun isItemViewType(t: Any?) = type.isInstance(t)
        override fun bindData(t: Any?, position: Int, list: List<Any?>?) {}
    }

    private class TextAdapter : BaseRvAdapter<String>() {
        override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int) =
            object : BaseRvViewHolder<String>(TextView(parent.context)) {
                override fun bindData(entity: String) {
                    (itemView as TextView).text = entity
                }
            }
    }

    @Test
    fun providerManagerPicksTheFirstProviderThatTakesTheItem() {
        val text = TypeProvider(String::class.java)
        // javaObjectType is java.lang.Integer, the class of the boxed 7. The primitive
        // Int::class.java would never pass isInstance.
        val number = TypeProvider(Int::class.javaObjectType)
        val manager = ProviderManagerKoz<Any, Any>().apply { addProvider(text); addProvider(number) }

        assertSame(number, manager.getProvider(7))
        // "hi" goes to the first provider added, which is index 0. A Double fits neither provider,
        // and the expected result is -1.
        assertEquals(0, manager.getItemViewType("hi"))
        assertEquals(-1, manager.getItemViewType(1.5))
    }

    @Test
    fun dataRowsSitBetweenHeaderAndFooter() {
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val header = TextView(context)
        val footer = TextView(context)
        val adapter = TextAdapter().apply { addHeaderView(header); addFooterView(footer); setData(listOf("a", "b")) }

        // Creates and binds one holder per position as the RecyclerView would, and keeps its
        // itemView. rv serves as the parent, whose context TextAdapter uses for its rows.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
        assertEquals(4, rows.size)
        assertSame(header, rows[0])
        assertEquals(listOf("a", "b"), rows.subList(1, 3).map { (it as TextView).text.toString() })
        assertSame(footer, rows[3])
    }

    @Test
    fun refreshStateTrueAsksTheListenerForDataAndSuccessEndsIt() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The home list's layout: its RefreshView child is the header that a refresh needs.
        act.setContentView(com.dalmelor.raz.kozi.R.layout.koz_frag_home)
        val srl = act.findViewById<SmartRefreshLayout>(com.dalmelor.raz.kozi.R.id.srl)
        var loads = 0
        var reported: SmartRefreshState? = null
        // Counts loads, and records what getRefreshState reads whenever the binding is told that
        // the state changed.
        setSmartRefreshLayoutOnRefresh(srl, object : SmartLoadDataListener {
            override fun onLoadData() { loads++ }
        }, InverseBindingListener { reported = getRefreshState(srl) })

        setRefreshState(srl, SmartRefreshState(true))
        // Advances the main looper's clock by two seconds and runs what is due, so delayed refresh
        // callbacks have run before the checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, loads)
        assertEquals(SmartRefreshState(true), reported)

        // A false state with its second flag set is expected to end the refresh.
        setRefreshState(srl, SmartRefreshState(false, true, false))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(false, srl.isRefreshing)
    }
}
