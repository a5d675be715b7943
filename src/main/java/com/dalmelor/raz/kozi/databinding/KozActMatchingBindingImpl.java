/*
 * Binds the matching screen to MatchingActVmKoz. Two match entities from LiveData go to the two
 * included koz_matching_base bindings, the view model's avatar LiveData goes to ivMyAvatar, and
 * the close and report images receive click bindings. Change listeners and setViewModel OR bits
 * into mDirtyFlags; executeBindings copies and clears them and touches only the views whose mask
 * matches. Observer slots 0, 1 and 4 hold the LiveData registrations. Both includes are
 * invalidated, given the lifecycle owner and executed after this binding's own updates.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

import kotlin.jvm.functions.Function0;

public class KozActMatchingBindingImpl extends KozActMatchingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 to 3 are images driven by expressions, 4 and 5 are the two
        // includes of the same layout, and 6 to 20 are plain views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"koz_matching_base", "koz_matching_base"},
            new int[] {4, 5},
            new int[] {R.layout.koz_matching_base,
                R.layout.koz_matching_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.cv_arv, 6);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.jz, 7);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_avatar, 8);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.lav_loading, 9);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.cv_my_avatar, 10);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.fl_local_video, 11);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.v_avatar, 12);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_vip_bg, 13);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_vip, 14);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.iv_like, 15);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.lav_like, 16);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.tv, 17);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.lav_tip, 18);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.tv_next, 19);
        sViewsWithIds.put(com.dalmelor.raz.kozi.R.id.pb, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the root view once and fills the 21-slot array, which the private
     * constructor casts into typed fields.
     */
    public KozActMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Five observer slots (0 to 4) back the handlers in onFieldChange. iMatching1 is cast from
     * slot 5 and iMatching2 from slot 4, the reverse of the order in which they appear in
     * sIncludes.
     */
    private KozActMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dalmelor.raz.kozi.databinding.KozMatchingBaseBinding) bindings[5]
            , (com.dalmelor.raz.kozi.databinding.KozMatchingBaseBinding) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.dalmelor.raz.lib.views.StdAssert) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            );
        // Makes both includes children of this binding; their bindings run from executeBindingsOn
        // at the end of each pass.
        setContainedBinding(this.iMatching1);
        setContainedBinding(this.iMatching2);
        // Clears the tags that mapBindings used to locate these expression-bound views, now that
        // they are held in fields.
        this.ivMyAvatar.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the image that receives the onCloseClick binding and the status-bar
        // margin.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40, a bit included in every mask in executeBindings, so all values
     * are rebound and marginStatusBar runs again; both includes are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        iMatching2.invalidateAll();
        iMatching1.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding or either include still has a dirty bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iMatching2.hasPendingBindings()) {
            return true;
        }
        if (iMatching1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller can tell that the variable was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask except 0x40, so a new view model causes entity1, entity2,
     * onCloseClick and avatar to be reread and is passed to both includes, but the status-bar
     * margins are not applied again.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner to both includes, so their LiveData registrations follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iMatching2.setLifecycleOwner(lifecycleOwner);
        iMatching1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the first argument of the registration calls; an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity1((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity2((androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz>) object, fieldId);
            case 2 :
                return onChangeIMatching1((com.dalmelor.raz.kozi.databinding.KozMatchingBaseBinding) object, fieldId);
            case 3 :
                return onChangeIMatching2((com.dalmelor.raz.kozi.databinding.KozMatchingBaseBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData changed: this sets bit 0x1 and returns true so a rebind
     * follows.
     */
    private boolean onChangeViewModelEntity1(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz> ViewModelEntity1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity2(androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz> ViewModelEntity2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 here and 0x8 for iMatching2 below; no mask in executeBindings tests these bits, so
     * they only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeIMatching1(com.dalmelor.raz.kozi.databinding.KozMatchingBaseBinding IMatching1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIMatching2(com.dalmelor.raz.kozi.databinding.KozMatchingBaseBinding IMatching2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Avatar LiveData changes set bit 0x10, which is read only by mask 0x70.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz viewModelEntity1GetValue = null;
        com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz viewModelEntity2GetValue = null;
        com.dalmelor.raz.kozi.view.act.match.vm.MatchingActVmKoz viewModel = mViewModel;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz> viewModelEntity2 = null;
        Function0 viewModelOnCloseClick = null;
        androidx.lifecycle.MutableLiveData<com.dalmelor.raz.kozi.model.entity.MatchOneEntityKoz> viewModelEntity1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;

        // Mask 0x61 covers entity1 (0x1), viewModel (0x20) and invalidateAll (0x40). Example:
        // entity2 posts a value, so the flags become 0x2; only the 0x62 blocks match, so
        // iMatching2.setItem runs and iMatching1 keeps its item.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity1
                    viewModelEntity1 = viewModel.getEntity1();
                }
                updateLiveDataRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity1.getValue()
                    viewModelEntity1GetValue = viewModelEntity1.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity2
                    viewModelEntity2 = viewModel.getEntity2();
                }
                updateLiveDataRegistration(1, viewModelEntity2);


                if (viewModelEntity2 != null) {
                    // read viewModel.entity2.getValue()
                    viewModelEntity2GetValue = viewModelEntity2.getValue();
                }
        }
        // onCloseClick is read through a plain getter and is not observed, so it is reread only
        // when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        // Mask 0x70 covers avatar (0x10), viewModel and invalidateAll; a null LiveData or a null
        // value reaches setImageViewUrl as null.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateLiveDataRegistration(4, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null view model or a null LiveData value is passed on as a null item.
            this.iMatching1.setItem(viewModelEntity1GetValue);
        }
        // Both includes receive the same view model; the close handler given to mboundView1 is
        // null while no view model is set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.iMatching1.setViewModel(viewModel);
            this.iMatching2.setViewModel(viewModel);
            ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModel, null);
            ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.iMatching2.setItem(viewModelEntity2GetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dalmelor.raz.kozi.databinding.ImageViewBindingAdapterKt.setImageViewUrl(this.ivMyAvatar, viewModelAvatarGetValue, null);
        }
        // Only invalidateAll sets 0x40, so the status-bar margins are applied on the first pass
        // and after each invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapterKt.marginStatusBar(this.ivReport, true);
            ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
        }
        // The includes run last, after setItem and setViewModel above, so they bind the values
        // given in this pass.
        executeBindingsOn(iMatching2);
        executeBindingsOn(iMatching1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity1
        flag 1 (0x2L): viewModel.entity2
        flag 2 (0x4L): iMatching1
        flag 3 (0x8L): iMatching2
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
