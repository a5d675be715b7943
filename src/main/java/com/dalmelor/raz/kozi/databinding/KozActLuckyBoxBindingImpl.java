/*
 * Resolves the layout's views once, then applies status bar margins and click handlers during
 * executeBindings. setViewModel marks bit 0x1 and invalidateAll bit 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock and runs only the calls whose
 * masks they hit. No observable field is registered, so only setViewModel or invalidateAll cause a
 * rebind.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

public class KozActLuckyBoxBindingImpl extends KozActLuckyBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 17 come from these ids; slots 0 to 4 (root, ivHistory, ivRule, v and
        // mboundView4) have no entry and are found through tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.vf, 6);
        sViewsWithIds.put(R.id.xb, 7);
        sViewsWithIds.put(R.id.iv_light, 8);
        sViewsWithIds.put(R.id.iv_left, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.cl_start, 11);
        sViewsWithIds.put(R.id.iv_start, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.lav, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public KozActLuckyBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 through 17, the highest being lav.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KozActLuckyBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.ViewFlipper) bindings[6]
            , (com.stx.xhb.androidx.XBanner) bindings[7]
            );
        this.ivHistory.setTag(null);
        this.ivRule.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image has no id, so only this private field reaches it; executeBindings sets its
        // margin and its close click handler.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, turning the all-ones start value into exactly 0x2,
                // which both the margin mask 0x2 and the handler mask 0x3 match.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the id setViewModel passes to notifyPropertyChanged, is accepted;
        // other ids return false.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.LuckyBoxActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.LuckyBoxActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so any bit set while bindings run triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.view.act.common.vm.LuckyBoxActVmKoz viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                    // With a null view model, viewModelOnCloseClick stays null and that null is
                    // bound as the handler.
                    if (viewModel != null) {
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }
        }
        // Only bit 0x2 reaches the margin calls: setViewModel alone gives dirtyFlags 0x1, and 0x1
        // & 0x2 is 0, so margins are set on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivHistory, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.ivRule, true);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.marginStatusBar(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit rebinds both handlers, so a new view model swaps the close action and the
            // handler on v together.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView4, viewModelOnCloseClick, null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.v, (com.dalmelor.raz.kozi.base.vm.BaseVMKoz) viewModel, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
