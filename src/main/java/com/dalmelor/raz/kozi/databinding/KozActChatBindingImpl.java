/*
 * Binds the chat screen layout to a ChatActVmKoz: the view model's LiveData and observable fields
 * drive visibility, text, the title, refresh state and click handlers, and two inverse listeners
 * push the edit text and the refresh layout's state back into the view model. Each observed source
 * has a local field id and a dirty bit in mDirtyFlags. Change callbacks set bits and request a
 * rebind, and executeBindings snapshots and clears the bits, re-reads only the sources whose bits
 * are set, then applies only the matching view updates. An included send-gift binding shares the
 * view model, the lifecycle owner and each rebind pass.
 */
package com.dalmelor.raz.kozi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz;
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz;
import com.dalmelor.raz.lib.databinding.SmartLoadDataListener;
import com.dalmelor.raz.lib.databinding.SmartRefreshLayoutBindingAdapterKt;
import com.dalmelor.raz.lib.databinding.SmartRefreshState;
import com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt;
import com.dalmelor.raz.lib.ui.vm.BaseLibViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KozActChatBindingImpl extends KozActChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots, one per tracked view; the view at index 12 holds the koz_send_gift include,
        // which mapBindings binds into index 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(12, 
            new String[] {"koz_send_gift"},
            new int[] {16},
            new int[] {R.layout.koz_send_gift});
        // Views that have ids but no expressions get indices 17 to 21 so the constructor can hand
        // them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.cl_input, 19);
        sViewsWithIds.put(R.id.tv_question2, 20);
        sViewsWithIds.put(R.id.tv_question1, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse binding: et text -> viewModel.text
    private InverseBindingListener etTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the editable into a String. Once text is observed, the write
            // sets bit 0x40 through onChangeViewModelText. The setText on et that follows is
            // skipped by TextViewBindingAdapter when the string is unchanged, so the round trip
            // settles.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            ChatActVmKoz viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: srl refresh state -> viewModel.refreshing
    private InverseBindingListener srlRefreshingChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Handed to the refresh adapter together with onRefresh. The view model is read as
            // BaseLibViewModel here because refreshing is reached through that base type.
            SmartRefreshState callbackArg_0 = SmartRefreshLayoutBindingAdapterKt.getRefreshState(srl);
            BaseLibViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<SmartRefreshState> viewModelRefreshing = viewModel.getRefreshing();
                if (viewModelRefreshing != null) {
                    viewModelRefreshing.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 to 0x80 are local fields 0 to 7, 0x100 is the view model and
     * 0x200 is a full invalidate. -1 marks everything dirty until invalidateAll in the constructor
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public KozActChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 22-entry array using the two index tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KozActChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, which are ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (KozSendGiftBinding) bindings[16]
            , (EditText) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (View) bindings[17]
            );
        this.clBoard.setTag(null);
        this.clReplay.setTag(null);
        // Ties the included binding to this one so its pending state and rebinds are handled
        // alongside it.
        setContainedBinding(this.clSendGift);
        this.et.setTag(null);
        this.iv.setTag(null);
        this.ivBack.setTag(null);
        this.ivExpression.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGift.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivReport.setTag(null);
        this.ivSend.setTag(null);
        this.ivToVideoChat.setTag(null);
        // The root is the only bound view not passed to the superclass, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvExpression.setTag(null);
        this.srl.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings once
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, yet every view-model mask in executeBindings includes 0x200
                // (for example 0x301 and 0x380), so all sources are re-read.
                mDirtyFlags = 0x200L;
        }
        clSendGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clSendGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
        if (6 == variableId) {
            setViewModel((ChatActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask, so a new view model re-reads all sources and
            // re-registers each field, which moves observers off the old view model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that the view-model variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same lifecycle.
        this.clSendGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration.
        // Returning true asks for a rebind and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowReplay((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                // The included binding's bit 0x2 lies outside the 0x3fd mask, so its changes are
                // applied only through executeBindingsOn(clSendGift).
                return onChangeClSendGift((KozSendGiftBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCanRefresh((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowExpression((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFollow((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshing((MutableLiveData<SmartRefreshState>) object, fieldId);
            case 6 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelChatData((ObservableField<AnchorEntityKoz>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below follows the same rule: fieldId 0 sets its own bit (here 0x1) and returns
     * true, and any other id returns false.
     */
    private boolean onChangeViewModelShowReplay(MutableLiveData<Boolean> ViewModelShowReplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClSendGift(KozSendGiftBinding ClSendGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRefresh(ObservableBoolean ViewModelCanRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowExpression(MutableLiveData<Boolean> ViewModelShowExpression, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollow(ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(MutableLiveData<SmartRefreshState> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatData(ObservableField<AnchorEntityKoz> ViewModelChatData, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatActVmKoz viewModel = mViewModel;
        // Locals default to null or false, and the view updates below apply those defaults when
        // the view model or a source is null.
        SmartLoadDataListener viewModelOnRefresh = null;
        LiveData<Boolean> viewModelShowReplay = null;
        Boolean viewModelShowReplayValue = null;
        boolean viewModelShowReplayNot = false;
        boolean viewModelCanRefresh = false;
        Boolean viewModelShowExpression = null;
        boolean viewModelFollowNot = false;
        SmartRefreshState viewModelRefreshingGetValue = null;
        String viewModelText = null;
        boolean viewModelTextNotEmpty = false;
        String viewModelChatData = null;

        // 0x3fd covers bits 0x1 to 0x200 except 0x2, the included binding, which is left to
        // executeBindingsOn.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // onRefresh is not observed, so it is read only when the view model itself changes
            // (0x100) or on a full invalidate (0x200).
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelOnRefresh = viewModel.getOnRefresh();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelShowReplay = viewModel.getShowReplay();
                }
                // Called even with null so that any observer on a previous showReplay is dropped.
                updateLiveDataRegistration(0, viewModelShowReplay);
                if (viewModelShowReplay != null) {
                    viewModelShowReplayValue = viewModelShowReplay.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value leaves
                // showReplayNot true.
                viewModelShowReplayNot = !ViewDataBinding.safeUnbox(viewModelShowReplayValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean canRefresh = null;
                if (viewModel != null) {
                    canRefresh = viewModel.getCanRefresh();
                }
                // canRefresh is an ObservableBoolean, so it uses updateRegistration rather than
                // the LiveData form.
                updateRegistration(2, canRefresh);
                if (canRefresh != null) {
                    viewModelCanRefresh = canRefresh.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> showExpression = null;
                if (viewModel != null) {
                    showExpression = viewModel.getShowExpression();
                }
                updateLiveDataRegistration(3, showExpression);
                if (showExpression != null) {
                    viewModelShowExpression = showExpression.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean follow = null;
                if (viewModel != null) {
                    follow = viewModel.getFollow();
                }
                updateRegistration(4, follow);
                // A null follow reads as false, which makes viewModelFollowNot true.
                viewModelFollowNot = !(follow != null ? follow.get() : false);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<SmartRefreshState> refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(5, refreshing);
                if (refreshing != null) {
                    viewModelRefreshingGetValue = refreshing.getValue();
                }
            }
            // 0x341 includes the showReplay bit because ivSend depends on both the text and
            // showReplay.
            if ((dirtyFlags & 0x341L) != 0) {
                MutableLiveData<String> text = null;
                if (viewModel != null) {
                    text = viewModel.getText();
                }
                updateLiveDataRegistration(6, text);
                if (text != null) {
                    viewModelText = text.getValue();
                }
                // Example: text "hi" gives notEmpty true and adds bit 0x800; text "" gives false
                // and adds 0x400.
                viewModelTextNotEmpty = !(viewModelText != null ? viewModelText.isEmpty() : false);
                // 0x800 marks that the send button depends on showReplay as well
                if (viewModelTextNotEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<AnchorEntityKoz> chatData = null;
                if (viewModel != null) {
                    chatData = viewModel.getChatData();
                }
                updateRegistration(7, chatData);
                AnchorEntityKoz anchor = null;
                if (chatData != null) {
                    anchor = chatData.get();
                }
                if (anchor != null) {
                    // The title stays null when chatData or its anchor is null.
                    viewModelChatData = anchor.getNickName();
                }
            }
        }
        boolean ivSendVisible = false;
        // Reached when only the text changed (0x40): the 0x301 block was skipped, so showReplay is
        // read here to decide ivSend.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelShowReplay = viewModel.getShowReplay();
            }
            updateLiveDataRegistration(0, viewModelShowReplay);
            if (viewModelShowReplay != null) {
                viewModelShowReplayValue = viewModelShowReplay.getValue();
            }
            viewModelShowReplayNot = !ViewDataBinding.safeUnbox(viewModelShowReplayValue);
        }
        long textDirtyFlags = dirtyFlags & 0x341L;
        // Example: text "hi" with showReplay false gives showReplayNot true, so ivSend is shown;
        // empty text or showReplay true leaves it false.
        if (textDirtyFlags != 0 && viewModelTextNotEmpty) {
            ivSendVisible = viewModelShowReplayNot;
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // The included send-gift layout gets the same view model as this screen.
            clSendGift.setViewModel(viewModel);
            // The third argument differs per view: 0 for the expression and gift buttons, null for
            // the video-chat button.
            ViewBindingAdapterKt.setViewOnClickKoz(this.ivExpression, viewModel, Long.valueOf(0L));
            ViewBindingAdapterKt.setViewOnClickKoz(this.ivGift, viewModel, Long.valueOf(0L));
            ViewBindingAdapterKt.setViewOnClickKoz(this.ivToVideoChat, viewModel, null);
            // srlRefreshingChanged goes in with the refresh listener so that refresh state set
            // from the layout flows back into viewModel.refreshing.
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutOnRefresh(this.srl, viewModelOnRefresh, srlRefreshingChanged);
        }
        // Only the text, view-model and invalidate bits reset et; a showReplay change (0x1) alone
        // does not, so typed text is not overwritten then.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.et, viewModelText);
        }
        // One-time setup on a full invalidate: the text watcher feeds etTextChanged, and three
        // header views get the status-bar margin.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, etTextChanged);
            ViewBindingAdapterKt.marginStatusBar(this.ivBack, Boolean.TRUE);
            ViewBindingAdapterKt.marginStatusBar(this.ivReport, Boolean.TRUE);
            ViewBindingAdapterKt.marginStatusBar(this.tvTitle, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // clReplay follows showReplay while the input controls take its negation, so the
            // replay bar and the input row swap.
            ViewBindingAdapterKt.setViewVisibility(this.clReplay, viewModelShowReplayValue, null);
            ViewBindingAdapterKt.setViewVisibility(this.et, Boolean.valueOf(viewModelShowReplayNot), null);
            ViewBindingAdapterKt.setViewVisibility(this.ivExpression, Boolean.valueOf(viewModelShowReplayNot), null);
            ViewBindingAdapterKt.setViewVisibility(this.ivGift, Boolean.valueOf(viewModelShowReplayNot), null);
            ViewBindingAdapterKt.setViewVisibility(this.ivPhoto, Boolean.valueOf(viewModelShowReplayNot), null);
            ViewBindingAdapterKt.setViewVisibility(this.ivToVideoChat, Boolean.valueOf(viewModelShowReplayNot), null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapterKt.setViewVisibility(this.iv, viewModelShowExpression, null);
            // The expression button is drawn selected while the expression panel is shown.
            ViewBindingAdapterKt.setViewSelected(this.ivExpression, viewModelShowExpression);
            ViewBindingAdapterKt.setViewVisibility(this.rvExpression, viewModelShowExpression, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapterKt.setViewVisibility(this.ivFollow, Boolean.valueOf(viewModelFollowNot), null);
        }
        // Uses the 0x341 test, so ivSend updates whenever the text or showReplay changed and stays
        // hidden when ivSendVisible keeps its false default.
        if (textDirtyFlags != 0) {
            ViewBindingAdapterKt.setViewVisibility(this.ivSend, Boolean.valueOf(ivSendVisible), null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Pushes the view model's refresh state to the layout; the inverse listener carries
            // changes the other way.
            SmartRefreshLayoutBindingAdapterKt.setRefreshState(this.srl, viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // canRefresh false, including a null source, is passed as false to the refresh-enable
            // adapter.
            SmartRefreshLayoutBindingAdapterKt.setSmartRefreshLayoutRefreshEnable(this.srl, viewModelCanRefresh);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelChatData);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(clSendGift);
    }
}
