/*
 * Keeps a send-gift panel in step with a SendGiftVmKoz. Three LiveData values from the view model
 * drive the pager position, the text on tvRecharge and the whole panel's visibility, and the pager
 * writes its position back. setViewModel, invalidateAll and the LiveData observers (through
 * onFieldChange) each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, re-registers only the LiveData whose bits are set, and pushes their values to the
 * views. The bits are 0x1 pager LiveData, 0x2 balance, 0x4 showGift, 0x8 new view model and 0x10
 * full rebind.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.vm.SendGiftVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.ViewPager2BindingAdapterKt;

public class KozSendGiftBindingImpl extends KozSendGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the view with id ll, which is found by its id rather than by a binding tag,
        // so mapBindings is sized for six views.
        sViewsWithIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    // listeners
    private InverseBindingListener vpCurrentItemChanged = new InverseBindingListener() {
        // Called by the pager's page-change listener. It reads mViewModel at call time, so it
        // follows whichever view model is current even though it is attached only once.
        @Override
        public void onChange() {
            // writes the pager's current item back into viewModel.getGiftPagerCurrentLive()
            int callbackArg_0 = ViewPager2BindingAdapterKt.getViewPagerCurrentItemKoz(vp);
            // localize variables for thread safety
            // viewModel.getGiftPagerCurrentLive()
            MutableLiveData<Integer> viewModelGiftPagerCurrentLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SendGiftVmKoz viewModel = mViewModel;



            // If the view model or its pager LiveData is null, the pager position is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGiftPagerCurrentLive = viewModel.getGiftPagerCurrentLive();

                boolean viewModelGiftPagerCurrentLiveJavaLangObjectNull = false;


                viewModelGiftPagerCurrentLiveJavaLangObjectNull = (viewModelGiftPagerCurrentLive) != (null);
                if (viewModelGiftPagerCurrentLiveJavaLangObjectNull) {




                    // setValue must run on the main thread. The new value sets bit 0x1 through the
                    // observer, and the next rebind sets the pager to the position it already
                    // shows.
                    viewModelGiftPagerCurrentLive.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public KozSendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags were needed only by mapBindings to locate these views, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGive.setTag(null);
        this.tvRecharge.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x10 is in every mask checked in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the data-binding id for viewModel. Any other id is left unset and reported with
        // false.
        if (6 == variableId) {
            setViewModel((SendGiftVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SendGiftVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns every binding that reads the view model, including re-registering all
            // three LiveData observers, but it does not re-attach the page-change listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateLiveDataRegistration slots: 0 pager, 1 balance,
                // 2 showGift. Returning true tells the base class that a rebind is needed.
                return onChangeViewModelGiftPagerCurrentLive((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGift((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftPagerCurrentLive(MutableLiveData<Integer> ViewModelGiftPagerCurrentLive, int fieldId) {
        // fieldId 0 means the LiveData value itself changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(LiveData<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGift(MutableLiveData<Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelGiftPagerCurrentLiveValue = null;
        MutableLiveData<Integer> viewModelGiftPagerCurrentLive = null;
        String viewModelBalanceValue = null;
        LiveData<String> viewModelBalance = null;
        Boolean viewModelShowGiftValue = null;
        MutableLiveData<Boolean> viewModelShowGift = null;
        SendGiftVmKoz viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a full rebind, a new view model or a pager change. For example, a
            // balance-only change gives 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGiftPagerCurrentLive()
                        viewModelGiftPagerCurrentLive = viewModel.getGiftPagerCurrentLive();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null, so a replaced view model's LiveData no longer marks this binding
                    // dirty.
                    updateLiveDataRegistration(0, viewModelGiftPagerCurrentLive);


                    if (viewModelGiftPagerCurrentLive != null) {
                        // read viewModel.getGiftPagerCurrentLive().getValue()
                        viewModelGiftPagerCurrentLiveValue = viewModelGiftPagerCurrentLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBalance()
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(1, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.getBalance().getValue()
                        viewModelBalanceValue = viewModelBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowGift()
                        viewModelShowGift = viewModel.getShowGift();
                    }
                    updateLiveDataRegistration(2, viewModelShowGift);


                    if (viewModelShowGift != null) {
                        // read viewModel.getShowGift().getValue()
                        viewModelShowGiftValue = viewModelShowGift.getValue();
                    }
            }
        }
        // Click handlers depend only on the view model, so they are reset only on a full rebind or
        // when a new view model is set.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView0, viewModel, null);
            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView4, viewModel, null);
            ViewBindingAdapterKt.setViewOnClickKoz(this.tvGive, viewModel, null);
            // Only tvRecharge passes a Long of 300, where the other three views pass null.
            ViewBindingAdapterKt.setViewOnClickKoz(this.tvRecharge, viewModel, (java.lang.Long)300L);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The whole panel's visibility follows showGift, which is null whenever the view model
            // or its LiveData is null.
            ViewBindingAdapterKt.setViewVisibility(this.mboundView0, viewModelShowGiftValue, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvRecharge, viewModelBalanceValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value reaches the adapter when the view model or its pager LiveData is
            // missing.
            ViewPager2BindingAdapterKt.setViewPagerCurrentItemKoz(this.vp, viewModelGiftPagerCurrentLiveValue, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This block checks bit 0x10 alone, so the pager listener is attached on the
            // constructor's bind and on an explicit invalidateAll, but not when the view model
            // changes.
            ViewPager2BindingAdapterKt.setViewPagerPageChangeListenerKoz(this.vp, null, null, null, vpCurrentItemChanged);
        }
    }
}
