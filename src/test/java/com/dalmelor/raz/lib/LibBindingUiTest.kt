/*
 * Checks the library's data-binding base classes. A data-bound adapter must build its holder from
 * the row binding, offset data positions past a header and apply a fixed item width. A binding
 * activity must set its binding as the content view, with the view model and the lifecycle owner
 * bound.
 */
package com.dalmelor.raz.lib

// .wip until androidx.databinding.DataBinderMapperImpl and the app mapper leave the exclusion list:
// DataBindingUtil cannot load without them. Rename to .kt then.

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.databinding.KozActWebBinding
import com.dalmelor.raz.kozi.databinding.KozMomentItemPhotoBinding
import com.dalmelor.raz.lib.adapter.base.BaseRvDBAdapter
import com.dalmelor.raz.lib.adapter.holder.BaseRvDBViewHolder
import com.dalmelor.raz.lib.ui.act.BaseBindingLibActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibBindingUiTest {

    class PhotoAdapter : BaseRvDBAdapter<PhotoAdapter.Holder, KozMomentItemPhotoBinding, Any, String>() {
        override val layoutResID = R.layout.koz_moment_item_photo
        /**
         * This width is applied to each row's layout params, as the adapter test checks.
         */
        override val itemWidth = 50

        class Holder(binding: KozMomentItemPhotoBinding) : BaseRvDBViewHolder<KozMomentItemPhotoBinding, String>(binding) {
            /**
             * bound records the last entity passed in, so the test can see which row was bound.
             */
            var bound: String? = null
            override fun bindData(entity: String) {
                bound = entity
                // The super call keeps the base class's own binding work.
                super.bindData(entity)
            }
        }
    }

    class WebAct : BaseBindingLibActivity<BaseVMKoz, KozActWebBinding>() {
        override val layoutResId = R.layout.koz_act_web
        /**
         * The test checks that this same instance is the one set on the binding.
         */
        override val viewModel = BaseVMKoz()
    }

    @Test
    fun dbAdapterBuildsItsHolderFromTheBindingAndBindsTheRowPastTheHeader() {
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // One header sits at position 0, so position 2 maps to data index 1, which is "b".
        val adapter = PhotoAdapter().apply { addHeaderView(TextView(context)); setData(listOf("a", "b")) }

        // The view type of position 2 is a data row, not the header, so the adapter builds a
        // Holder.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(2)) as PhotoAdapter.Holder
        adapter.bindViewHolder(holder, 2)
        assertEquals("b", holder.bound)
        assertEquals(50, holder.itemView.layoutParams.width)
    }

    @Test
    fun bindingActivityShowsItsBindingWithTheViewModelBound() {
        val act = Robolectric.buildActivity(WebAct::class.java).setup().get()

        // The binding's root must be the first child of the content frame.
        assertSame(act.mBinding.root, act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertSame(act.viewModel, act.mBinding.viewModel)
        // The activity itself must be the binding's lifecycle owner, so bound LiveData follows its
        // lifecycle.
        assertSame(act, act.mBinding.lifecycleOwner)
    }
}
