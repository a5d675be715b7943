/*
 * Keeps the views of one layout in step with an AccLoginActVmKoz view model through a bit set of
 * dirty flags. setViewModel and onFieldChange OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values and
 * re-registers listeners on them. It then pushes text, visibility, selection and click handlers
 * into the views. Text typed into the three EditTexts flows back into the matching ObservableField
 * through the inverse listeners, which are attached on a full invalidation; mDirtyFlags is read
 * and written only inside synchronized(this).
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.BR;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;

public class KozActAccLoginBindingImpl extends KozActAccLoginBinding {

    /**
     * Null because the layout has no included binding layouts, so mapBindings has nothing of that
     * kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the
     * bindings array, so the base class fields for them can still be filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 17 sit above the highest expression-bound slot (12), so all 18 indexes
        // passed to mapBindings stay distinct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_warn, 13);
        sViewsWithIds.put(R.id.iv_warn, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.tv_register, 16);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views reachable only through their bindings slot:
     * mboundView1 gets the status-bar margin and the close click, and mboundView6, 9 and 10 follow
     * the negated showUid value.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPassword's text changes: it writes the current text into viewModel.password
        // and drops it if either the view model or that field is null. The write makes the field
        // notify, so onFieldChange marks bit 0x1 and the next pass re-reads the value.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on each keystroke, so a view model that replaces its
                // password field receives the text in the new field.
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the password listener, for etUid and viewModel.uid; a null view model or
     * null uid field silently loses the typed text.
     */
    private androidx.databinding.InverseBindingListener etUidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uid.get()
            //         is viewModel.uid.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUid);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uid != null
            boolean viewModelUidJavaLangObjectNull = false;
            // viewModel
            com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz viewModel = mViewModel;
            // viewModel.uid
            androidx.databinding.ObservableField<java.lang.String> viewModelUid = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUid = viewModel.getUid();
                viewModelUidJavaLangObjectNull = (viewModelUid) != (null);
                if (viewModelUidJavaLangObjectNull) {




                    viewModelUid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etUsername and viewModel.username; the resulting bit 0x8 also triggers the
     * ivXAcc visibility check.
     */
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz viewModel = mViewModel;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public KozActAccLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent for_test, @NonNull View view) {
        // Resolves the 18 tagged views of the inflated hierarchy into an array whose index is the
        // slot number used by the constructor below and by sViewsWithIds.
        this(for_test, view, mapBindings(for_test, view, 18, sIncludes, sViewsWithIds));
    }
    private KozActAccLoginBindingImpl(androidx.databinding.DataBindingComponent for_test, View view, Object[] bindings) {
        // Local field count 6 reserves registration slots 0 to 5, one per observable field,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(for_test, view, 6
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                );
        // The tags served only to locate views during mapBindings; clearing them leaves each
        // view's tag unused.
        this.etPassword.setTag(null);
        this.etUid.setTag(null);
        this.etUsername.setTag(null);
        this.iv.setTag(null);
        this.ivXAcc.setTag(null);
        this.ivXPsw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rv.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets only bit 0x80, which makes the first executeBindings take every branch, attach the
        // text watchers and apply the status-bar margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x80,
                // so any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from construction or a field change, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false and changes nothing, while a value that is not an AccLoginActVmKoz throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask from 0xc0 to 0xe0, so a new view model re-reads
            // all six fields and moves each registration slot onto the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowUid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowRv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set and ObservableBoolean.set
        // report) marks the field dirty; any other property id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 re-reads the password and, through mask 0xc5, also recomputes the
                    // ivXPsw visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUid(androidx.databinding.ObservableBoolean ViewModelShowUid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds masks 0xc4, 0xc5 and 0xcc, so a showUid change refreshes the
                    // input visibilities as well as ivXPsw and ivXAcc.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 re-reads the username and, through mask 0xcc, recomputes the ivXAcc
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRv(androidx.databinding.ObservableBoolean ViewModelShowRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only the rv visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(androidx.databinding.ObservableField<java.lang.String> ViewModelUid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives only the etUid text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.dalmelor.raz.kozi.view.vm.AccLoginActVmKoz viewModel = mViewModel;
        // viewModel.onCloseClick
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.selected
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        // viewModel.selected.get()
        boolean viewModelSelectedGet = false;
        // viewModel.showUid
        androidx.databinding.ObservableBoolean viewModelShowUid = null;
        // viewModel.showUid.get()
        boolean viewModelShowUidGet = false;
        // !viewModel.showUid.get()
        boolean viewModelShowUidGet1 = false;
        // viewModel.username
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername1 = null;
        // viewModel.username.get()
        java.lang.String viewModelUsernameGet = null;
        // viewModel.showRv
        androidx.databinding.ObservableBoolean viewModelShowRv = null;
        // viewModel.showRv.get()
        boolean viewModelShowRvGet = false;
        // viewModel.uid
        androidx.databinding.ObservableField<java.lang.String> viewModelUid1 = null;
        // viewModel.uid.get()
        java.lang.String viewModelUidGet = null;
        // !viewModel.password.get().empty, later narrowed to the ivXPsw visibility
        boolean viewModelPasswordJavaLangObjectNullViewModelPasswordIsEmpty = false;
        // !viewModel.username.get().empty
        boolean viewModelUsernameJavaLangObjectNullViewModelUsernameIsEmpty = false;
        // ivXAcc visibility: !viewModel.showUid.get() and !viewModel.username.get().empty
        boolean viewModelUsernameJavaLangObjectNullViewModelUsernameIsEmpty1 = false;

        // Mask 0xff covers flags 0 to 7; the branch bits 0x100 to 0x800 are added only to the
        // local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {
                // onCloseClick is read only when the view model itself changed or on full
                // invalidation, since it has no observable wrapper of its own.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onCloseClick
                            viewModelOnCloseClick = viewModel.getOnCloseClick();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Registering even a null field keeps slot 0 tied to the current view
                        // model's password, so a field from a replaced view model no longer
                        // reaches onFieldChange.
                        updateRegistration(0, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.getSelected();
                        }
                        updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                }
                // Mask 0xcd also fires for password (0x1) and username (0x8) changes because
                // ivXPsw and ivXAcc depend on showUid; a password edit alone still reads showUid.
                if ((dirtyFlags & 0xcdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showUid
                            viewModelShowUid = viewModel.getShowUid();
                        }
                        updateRegistration(2, viewModelShowUid);


                        if (viewModelShowUid != null) {
                            // read viewModel.showUid.get()
                            viewModelShowUidGet = viewModelShowUid.get();
                        }
                    // read !viewModel.showUid.get()
                    viewModelShowUidGet1 = !viewModelShowUidGet;
                        // Records which side of the ivXPsw condition applies: 0x200 when showUid
                        // is false, so the password is read and tested below, and 0x100 otherwise,
                        // where no test is needed.
                        if((dirtyFlags & 0xc5L) != 0) {
                            if(viewModelShowUidGet1) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // Same choice for ivXAcc: 0x800 requests the username emptiness test,
                        // while 0x400 leaves the result at false.
                        if((dirtyFlags & 0xccL) != 0) {
                            if(viewModelShowUidGet1) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername1 = viewModel.getUsername();
                        }
                        updateRegistration(3, viewModelUsername1);


                        if (viewModelUsername1 != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername1.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showRv
                            viewModelShowRv = viewModel.getShowRv();
                        }
                        updateRegistration(4, viewModelShowRv);


                        if (viewModelShowRv != null) {
                            // read viewModel.showRv.get()
                            viewModelShowRvGet = viewModelShowRv.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uid
                            viewModelUid1 = viewModel.getUid();
                        }
                        updateRegistration(5, viewModelUid1);


                        if (viewModelUid1 != null) {
                            // read viewModel.uid.get()
                            viewModelUidGet = viewModelUid1.get();
                        }
                }
        }

        // The password is read again because this branch can run when 0xc1 was clean. For example,
        // if only showUid changed to false (bit 0x4), mask 0xc5 sets 0x200 while the password was
        // never read above. The result is true for "abc" and false for "".
        if((dirtyFlags & 0x200L) != 0) {
            if(viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            updateRegistration(0, viewModelPassword);

            if (viewModelPassword != null) {
                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword.get();
            }

            // read !viewModel.password.get().empty
            viewModelPasswordJavaLangObjectNullViewModelPasswordIsEmpty = !(viewModelPasswordGet == null ? false :
                    viewModelPasswordGet.isEmpty());
        }

        // Same reason as the password re-read: if only showUid changed, mask 0xc8 was clean and
        // the username must be read here before its emptiness test.
        if((dirtyFlags & 0x800L) != 0) {
            if(viewModel != null) {
                // read viewModel.username
                viewModelUsername1 = viewModel.getUsername();
            }
            updateRegistration(3, viewModelUsername1);

            if (viewModelUsername1 != null) {
                // read viewModel.username.get()
                viewModelUsernameGet = viewModelUsername1.get();
            }

            // read !viewModel.username.get().empty
            viewModelUsernameJavaLangObjectNullViewModelUsernameIsEmpty = !(viewModelUsernameGet == null ? false :
                    viewModelUsernameGet.isEmpty());
        }

        // ivXPsw is only shown while the uid field is hidden
        if ((dirtyFlags & 0xc5L) == 0 || !viewModelShowUidGet1) {
            // This forces false while showUid is true; when 0xc5 is clean the value goes unused,
            // because ivXPsw is updated only under that mask.
            viewModelPasswordJavaLangObjectNullViewModelPasswordIsEmpty = false;
        }
        // ivXAcc is only shown while the uid field is hidden
        if ((dirtyFlags & 0xccL) != 0 && viewModelShowUidGet1) {
            // The username test is copied only when showUid is false, otherwise the default false
            // remains. For example, showUid false with username "bob" gives true for ivXAcc.
            viewModelUsernameJavaLangObjectNullViewModelUsernameIsEmpty1 = viewModelUsernameJavaLangObjectNullViewModelUsernameIsEmpty;
        }

        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Only a full invalidation attaches the three text watchers and applies marginStatusBar to
        // mboundView1 and tvTitle, so field changes never repeat these calls.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUidandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
                ViewBindingAdapterKt.marginStatusBar(this.mboundView1, true);
                ViewBindingAdapterKt.marginStatusBar(this.tvTitle, true);
        }
        // Under mask 0xc4, etUid receives showUid and the other five views receive its negation,
        // so the two groups always get opposite values.
        if ((dirtyFlags & 0xc4L) != 0) {

                ViewBindingAdapterKt.setViewVisibility(this.etPassword, viewModelShowUidGet1, null);
                ViewBindingAdapterKt.setViewVisibility(this.etUid, viewModelShowUidGet, null);
                ViewBindingAdapterKt.setViewVisibility(this.etUsername, viewModelShowUidGet1, null);
                ViewBindingAdapterKt.setViewVisibility(this.mboundView10, viewModelShowUidGet1, null);
                ViewBindingAdapterKt.setViewVisibility(this.mboundView6, viewModelShowUidGet1, null);
                ViewBindingAdapterKt.setViewVisibility(this.mboundView9, viewModelShowUidGet1, null);
        }
        // The etUid text is set only on a uid change, a view-model change or a full invalidation.
        if ((dirtyFlags & 0xe0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUid, viewModelUidGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGet);
        }
        // iv's selected state follows viewModel.selected and is false when the view model or field
        // is null.
        if ((dirtyFlags & 0xc2L) != 0) {

                ViewBindingAdapterKt.setViewSelected(this.iv, viewModelSelectedGet);
        }
        // Click handlers are rebound only on a view-model change or a full invalidation; a null
        // view model passes null to both calls.
        if ((dirtyFlags & 0xc0L) != 0) {

                ViewBindingAdapterKt.setViewOnClickKoz(this.iv, viewModel, 0L);
                ViewBindingAdapterKt.setViewOnClickKoz(this.mboundView1, viewModelOnCloseClick, null);
        }
        // ivXAcc is updated whenever showUid or username changes, using the value settled above.
        if ((dirtyFlags & 0xccL) != 0) {

                ViewBindingAdapterKt.setViewVisibility(this.ivXAcc, viewModelUsernameJavaLangObjectNullViewModelUsernameIsEmpty1, null);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

                ViewBindingAdapterKt.setViewVisibility(this.ivXPsw, viewModelPasswordJavaLangObjectNullViewModelPasswordIsEmpty, null);
        }
        // rv visibility follows viewModel.showRv and gets false when the view model or field is
        // null.
        if ((dirtyFlags & 0xd0L) != 0) {

                ViewBindingAdapterKt.setViewVisibility(this.rv, viewModelShowRvGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.showUid
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.showRv
        flag 5 (0x20L): viewModel.uid
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): !viewModel.showUid.get() is false (ivXPsw)
        flag 9 (0x200L): !viewModel.showUid.get() is true (ivXPsw)
        flag 10 (0x400L): !viewModel.showUid.get() is false (ivXAcc)
        flag 11 (0x800L): !viewModel.showUid.get() is true (ivXAcc)
    flag mapping end*/
}
