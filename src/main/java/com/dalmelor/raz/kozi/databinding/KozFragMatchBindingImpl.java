/*
 * Binds a MatchFragVmKoz to the match screen. It drives three views: the star image, an extra
 * image view whose visibility flag depends on whether the ranking list is empty, and the title,
 * which gets a status-bar margin. setViewModel and changes to the model's live LiveData set bits
 * in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, clears them
 * under a lock, and updates only the views whose inputs changed.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.RankingEntityKoz;
import com.dalmelor.raz.kozi.view.frag.vm.MatchFragVmKoz;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class KozFragMatchBindingImpl extends KozFragMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take slots 4 to 11. Slots 0 to 3 hold the root, tvTitle, ivStar and
        // boundView3, which is why mapBindings is asked for twelve slots.
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.lav_to_box, 6);
        sViewsWithIds.put(R.id.b, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.lav_tip, 11);
    }
    /**
     * Bits: 0x1 means the live list changed, 0x2 the model was replaced, 0x4 a full refresh. All
     * bits start set until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView boundView3;

    public KozFragMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KozFragMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single slot used for the live LiveData.
        super(bindingComponent, root, 1
            , (Banner) bindings[7]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[11]
            , (LottieAnimationView) bindings[6]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.ivStar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // No public field exposes this view; only the visibility binding in executeBindings drives
        // it.
        this.boundView3 = (ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x4, so a full refresh runs every update,
                // including the title margin.
                mDirtyFlags = 0x4L;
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
        // Only id 6 is accepted; other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((MatchFragVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x7 and 0x6, so a new model refreshes the star and the
            // list-based visibility but not the title margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the live LiveData registered in executeBindings; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLive((MutableLiveData<ArrayList<RankingEntityKoz>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLive(MutableLiveData<ArrayList<RankingEntityKoz>> ViewModelLive, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        ArrayList<RankingEntityKoz> viewModelLiveGetValue = null;
        boolean viewModelLiveGetValueJavaLangObjectNull = false;
        MutableLiveData<ArrayList<RankingEntityKoz>> viewModelLive = null;
        MatchFragVmKoz viewModel = mViewModel;
        int viewModelStar = 0;

        boolean viewId = false;
        // Bit 0x1 alone (a new list value) passes 0x7 but not 0x6, so only the visibility flag is
        // recomputed and the star is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.live
                    viewModelLive = viewModel.getLive();
                }
                updateLiveDataRegistration(0, viewModelLive);


                if (viewModelLive != null) {
                    // read viewModel.live.getValue()
                    viewModelLiveGetValue = viewModelLive.getValue();
                }


                // read viewModel.live.getValue().isEmpty(), false when there is no value
                viewModelLiveGetValueJavaLangObjectNull = viewModelLiveGetValue != null ? viewModelLiveGetValue.isEmpty() : false;
                // read !(viewModel.live.getValue().isEmpty())
                viewId = !(viewModelLiveGetValueJavaLangObjectNull);
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.star
                        viewModelStar = viewModel.getStar();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The star is read only on a model change or full refresh (0x6); with no model it
            // stays 0.
            ImageViewBindingAdapterKt.setWebpUrl(this.ivStar, Integer.valueOf(viewModelStar));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The flag is true for a null or non-empty list and false only for an empty one. For
            // example, a list with two rankings gives true.
            ViewBindingAdapterKt.setViewVisibility(this.boundView3, Boolean.valueOf(viewId), null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on the full-refresh bit, that is, after construction or invalidateAll.
            ViewBindingAdapterKt.marginStatusBar(this.tvTitle, Boolean.TRUE);
        }
    }
}
