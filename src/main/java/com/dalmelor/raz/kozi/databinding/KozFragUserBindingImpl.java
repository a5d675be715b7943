/*
 * Keeps the views of koz_frag_user in step with a UserFragVmKoz. Each LiveData the layout reads
 * (vip expiry date, vip flag, balance, user name, uid, avatar, and a switch holding an
 * ObservableBoolean) gets an observer slot numbered 0 to 7, and a change in slot n sets bit n of
 * mDirtyFlags. Setting the view model sets bit 8, and invalidateAll sets bit 9. executeBindings
 * takes and clears the bits under the instance lock, re-reads only the properties whose mask
 * matches, re-registers their observers and pushes the values to the views through binding
 * adapters. Each property mask also contains bits 8 and 9, so a new view model or a full
 * invalidation refreshes all of them.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.frag.vm.UserFragVmKoz;

public class KozFragUserBindingImpl extends KozFragUserBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve from other layout files.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots 13
     * to 22 in the bindings array; the views with expressions fill slots 0 to 12 and are the ones
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 13);
        sViewsWithIds.put(R.id.iv_setting, 14);
        sViewsWithIds.put(R.id.cl_product, 15);
        sViewsWithIds.put(R.id.cl, 16);
        sViewsWithIds.put(R.id.tv_lucky_box, 17);
        sViewsWithIds.put(R.id.tv_moment, 18);
        sViewsWithIds.put(R.id.tv_like, 19);
        sViewsWithIds.put(R.id.tv_call_history, 20);
        sViewsWithIds.put(R.id.tv_black_list, 21);
        sViewsWithIds.put(R.id.iv, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views 4, 8 and 9 carry binding expressions but have no id, so this binding reaches them only
     * through these private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public KozFragUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one entry for each index 0 to 22 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private KozFragUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, matching localFieldId 0 to 7 in onFieldChange. Each
        // cast index must name the slot mapBindings filled for that view; for example, clVip comes
        // from slot 10 and ivTop from slot 1.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Views found through a binding tag have that tag cleared once captured, so the mapping
        // tags do not stay on the views.
        this.clVip.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivTop.setTag(null);
        // initialize views
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNotDisturb.setTag(null);
        this.tvProduct.setTag(null);
        this.tvVip.setTag(null);
        this.tvVipDate.setTag(null);
        // Links the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // Queues the first pass from the constructor; bit 9 makes every block of executeBindings
        // run, so all views receive a first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings contains it, so any bits already pending are covered.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of binding at once, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the check reads the bits under the same lock
            // that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the viewModel variable
        if (6 == variableId) {
            // The cast throws ClassCastException if another type arrives under id 6; null passes
            // through and clears the view model.
            setViewModel((UserFragVmKoz) variable);
        }
        else {
            // Returning false reports that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every read mask in executeBindings, so a new model re-reads and
            // re-registers all observed properties.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under in executeBindings, and
        // slot n maps to bit 1<<n. Returning true asks the base class for a rebind, while an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipExpiredDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchGetValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSwitch((androidx.lifecycle.LiveData<androidx.databinding.ObservableBoolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed object changed
    private boolean onChangeViewModelVipExpiredDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelVipExpiredDate, int fieldId) {
        // Only fieldId 0 marks the property dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the ObservableBoolean inside the switch LiveData, so toggling it in place,
     * without replacing it, still sets bit 3 and refreshes the three switch views.
     */
    private boolean onChangeViewModelSwitchGetValue(androidx.databinding.ObservableBoolean ViewModelSwitchGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches the switch LiveData itself; when it emits a new ObservableBoolean, bit 5 is
     * set and the next pass moves slot 3 to the new object.
     */
    private boolean onChangeViewModelSwitch(androidx.lifecycle.LiveData<androidx.databinding.ObservableBoolean> ViewModelSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(androidx.lifecycle.LiveData<java.lang.String> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and reset in one locked step. A change that arrives while
        // the views are being updated sets fresh bits and queues another pass, so this pass cannot
        // wipe it out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false, so a null view model or a LiveData with no value
        // pushes null to the views (false for the switch).
        java.lang.String viewModelVipExpiredDateGetValue = null;
        java.lang.Boolean viewModelVipGetValue = null;
        java.lang.String viewModelUidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVipExpiredDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableBoolean viewModelSwitchGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchGetValue = false;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVip = null;
        androidx.lifecycle.LiveData<androidx.databinding.ObservableBoolean> viewModelSwitch = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUid = null;
        UserFragVmKoz viewModel = mViewModel;

        // 0x3ff is the union of bits 0 to 9; with no bit set the read stage is skipped, and every
        // write block below is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked example: a new vip expiry date sets only bit 0, so dirtyFlags is 0x1. 0x1 &
            // 0x301 is non-zero, so this block re-reads the date, while every other mask gives 0,
            // so only tvVipDate's text is set below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipExpiredDate
                        viewModelVipExpiredDate = viewModel.getVipExpiredDate();
                    }
                    // Registers the current LiveData in slot 0 in place of any earlier one; with
                    // null the slot is left unobserved, so a replaced view model's LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelVipExpiredDate);


                    if (viewModelVipExpiredDate != null) {
                        // read viewModel.vipExpiredDate.getValue()
                        viewModelVipExpiredDateGetValue = viewModelVipExpiredDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vip
                        viewModelVip = viewModel.getVip();
                    }
                    updateLiveDataRegistration(1, viewModelVip);


                    if (viewModelVip != null) {
                        // read viewModel.vip.getValue()
                        viewModelVipGetValue = viewModelVip.getValue();
                    }
            }
            // Worked example: a balance change gives dirtyFlags 0x4, and 0x4 & 0x304 = 0x4, so
            // only the balance is read here and only tvProduct's text is written below.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(2, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // The switch needs two slots: mask 0x328 covers bit 5 for the LiveData and bit 3 for
            // the ObservableBoolean it holds, plus bits 8 and 9.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switch
                        viewModelSwitch = viewModel.getSwitch();
                    }
                    updateLiveDataRegistration(5, viewModelSwitch);


                    if (viewModelSwitch != null) {
                        // read viewModel.switch.getValue()
                        viewModelSwitchGetValue = viewModelSwitch.getValue();
                    }
                    // Re-points slot 3 at whichever ObservableBoolean the LiveData now holds, or
                    // at nothing when it holds null; this step must follow the read above so that
                    // the observer follows the current value.
                    updateRegistration(3, viewModelSwitchGetValue);


                    // If either the LiveData or its value is null the flag stays false, so null is
                    // never unboxed and the switch views are deselected.
                    if (viewModelSwitchGetValue != null) {
                        // read viewModel.switch.getValue().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchGetValue = viewModelSwitchGetValue.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uid
                        viewModelUid = viewModel.getUid();
                    }
                    updateLiveDataRegistration(6, viewModelUid);


                    if (viewModelUid != null) {
                        // read viewModel.uid.getValue()
                        viewModelUidGetValue = viewModelUid.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateLiveDataRegistration(7, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
        }
        // The vip flag is passed on as a Boolean that may be null; clVip and ivTop take their
        // selected state from it, and tvVipDate takes its visibility from it.
        if ((dirtyFlags & 0x302L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.clVip, viewModelVipGetValue);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivTop, viewModelVipGetValue);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvVipDate, viewModelVipGetValue, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // ImageViewBindingAdapterKt and TextViewBindingAdapterKt are named without a package
            // or import, so they resolve to classes in this same databinding package.
            ImageViewBindingAdapterKt.setImageViewUrl(this.ivAvatar, viewModelAvatarGetValue, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The uid text can reach mboundView4 only here, since that view has no id and no
            // public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUidGetValue);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // All three views share the unboxed switch state, so toggling the ObservableBoolean
            // updates them together.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchGetValue);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchGetValue);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.tvNotDisturb, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchGetValue);
        }
        // Bit 9 comes only from invalidateAll here, so these constant typefaces are applied on the
        // first pass and after full invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapterKt.setTypeface(this.tv, true);
            TextViewBindingAdapterKt.setTypeface(this.tvProduct, true);
            TextViewBindingAdapterKt.setTypeface(this.tvVip, true);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelUserNameGetValue);
        }
        // 0x300 leaves out every property bit. The click handler on tvNotDisturb is set again only
        // when the view model object changes or everything is invalidated, and it receives null
        // when the view model is null.
        if ((dirtyFlags & 0x300L) != 0) {

            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvNotDisturb, viewModel, 0L);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvProduct shows the balance text; its typeface is set separately under bit 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvVipDate gets the expiry text here, while its visibility is driven by the vip flag
            // under mask 0x302.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDate, viewModelVipExpiredDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipExpiredDate
        flag 1 (0x2L): viewModel.vip
        flag 2 (0x4L): viewModel.balance
        flag 3 (0x8L): viewModel.switch.get
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.switch
        flag 6 (0x40L): viewModel.uid
        flag 7 (0x80L): viewModel.avatar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
