/*
 * Keeps the views of one chat conversation row in step with a conversation entity and a
 * message-fragment view model by tracking pending changes as bits in mDirtyFlags. The setters and
 * the two observable-field callbacks set bits and ask for a rebind. executeBindings later takes
 * and clears the mask, reads only the values whose bits are set, and writes them to the name,
 * message, time and unread-count views and to the row's click handlers. The item's unread-count
 * text and send-time observables are registered as local fields 0 and 1, so their changes come
 * back through onFieldChange.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozItemChatBindingImpl extends KozItemChatBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves views only from binding tags and
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by id instead of by a binding tag and are placed in slots 5 to
        // 7, after the root at slot 0 and the four tagged text views at slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_avatar_bg, 6);
        sViewsWithIds.put(R.id.iv, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KozItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are allocated: the root, four tagged text views and three image views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KozItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots. The views follow the superclass parameter
        // order, so the slot indexes here are not in ascending order.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view, so no binding marker is left
        // on them.
        this.rootLayout.setTag(null);
        this.tv.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNum.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. Every mask that executeBindings tests includes
     * 0x10, so the next pass rewrites all text, visibility and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a binding pass zeroes the mask, and again after any
     * setter or field callback sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 3 = item, 6 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes no state. A value of the wrong type for id 3 or
        // 6 fails in the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.ConversationListEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of every mask in executeBindings, so a new item refreshes every text, the
     * count visibility and both click handlers.
     */
    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.ConversationListEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in the 0x1c mask, so a new view model rebinds just the two click
     * handlers on the root.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateRegistration: 0 is the unread-count text and 1
     * is the send time. A true result means a bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUnreadMessageCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSendTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole field
    private boolean onChangeItemUnreadMessageCountStr(androidx.databinding.ObservableField<java.lang.String> ItemUnreadMessageCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the send-time mask 0x16 tests, so a time change rewrites only the
     * tv text.
     */
    private boolean onChangeItemSendTimeStr(androidx.databinding.ObservableField<java.lang.String> ItemSendTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.ConversationListEntityKoz Item = mItem;
        com.dalmelor.raz.kozi.view.frag.vm.MessageFragVmKoz ViewModel = mViewModel;
        java.lang.String itemUnreadMessageCountStr = null;
        androidx.databinding.ObservableField<java.lang.String> itemUnreadMessageCountStr1 = null;
        java.lang.String itemSendTimeStr_tvGet = null;
        int itemUnreadMessageCount = 0;
        java.lang.String itemMessage = null;
        boolean itemUnreadMessageCount0 = false;
        androidx.databinding.ObservableField<java.lang.String> itemSendTimeStr1 = null;
        kotlin.jvm.functions.Function1 viewModelOnItemLongClick = null;
        java.lang.String itemNickName = null;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnItemClick = null;

        // 0x15 covers the item, a full refresh and the unread-count field. A change of that field
        // alone gives 0x1, which skips every other block and rewrites only tvNum's text.
        if ((dirtyFlags & 0x15L) != 0) {



            if (Item != null) {
                // read item.unreadMessageCountStr
                itemUnreadMessageCountStr1 = Item.getUnreadMessageCountStr();
            }
            // Runs even when the observable is null, so the field of a previous item stops being
            // observed once the item is replaced.
            updateRegistration(0, itemUnreadMessageCountStr1);


            if (itemUnreadMessageCountStr1 != null) {
                // read item.unreadMessageCountStr.get()
                itemUnreadMessageCountStr = itemUnreadMessageCountStr1.get();
            }
        }
        // 0x16 covers the item, a full refresh and the send-time field.
        if ((dirtyFlags & 0x16L) != 0) {



            if (Item != null) {
                // read item.sendTimeStr
                itemSendTimeStr1 = Item.getSendTimeStr();
            }
            updateRegistration(1, itemSendTimeStr1);


            if (itemSendTimeStr1 != null) {
                // read item.sendTimeStr.get()
                itemSendTimeStr_tvGet = itemSendTimeStr1.get();
            }
        }
        // These are plain values with no observable, so only a new item or a full refresh (0x14)
        // reloads them. A count of 3 gives true; a count of 0, or a null item, leaves the flag
        // false.
        if ((dirtyFlags & 0x14L) != 0) {



            if (Item != null) {
                // read item.unreadMessageCount
                itemUnreadMessageCount = Item.getUnreadMessageCount();
                // read item.message
                itemMessage = Item.getMessage();
                // read item.nickName
                itemNickName = Item.getNickName();
            }


                // read item.unreadMessageCount > 0
                itemUnreadMessageCount0 = (itemUnreadMessageCount) > (0);
        }
        // 0x1c adds the view-model bit to the item and full-refresh bits, because the handlers
        // depend on both.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = ViewModel.getOnItemClick();
                    // read viewModel.onItemLongClick
                    viewModelOnItemLongClick = ViewModel.getOnItemLongClick();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both adapters receive this row's item together with the view-model callback. A null
            // view model passes null callbacks.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.rootLayout, viewModelOnItemClick, Item, (java.lang.Long) null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnLongClick(this.rootLayout, viewModelOnItemLongClick, Item);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            java.lang.String internal_Databinding_setText_publicField = itemSendTimeStr_tvGet;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, internal_Databinding_setText_publicField);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            java.lang.String internal_Databinding_setText_publicField = itemMessage;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, internal_Databinding_setText_publicField);
            java.lang.String internal_Databinding_setText_publicField1 = itemNickName;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, internal_Databinding_setText_publicField1);
            // tvNum's visibility follows the count-above-zero flag, while its text comes from the
            // separate string field bound in the 0x15 block.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvNum, (java.lang.Boolean)itemUnreadMessageCount0, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            java.lang.String internal_Databinding_setText_publicField = itemUnreadMessageCountStr;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, internal_Databinding_setText_publicField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.unreadMessageCountStr
        flag 1 (0x2L): item.sendTimeStr
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
