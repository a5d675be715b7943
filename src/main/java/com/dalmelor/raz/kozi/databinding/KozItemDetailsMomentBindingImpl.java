/*
 * Binds a moment entity and an anchor-details view model to one moment row: the day text, the
 * content text and its visibility, the like icon and count, and a report control whose text
 * switches to a delete string when the item's isMine is true. The setters and three observable
 * callbacks set bits in mDirtyFlags. executeBindings takes the mask, recomputes only the values
 * whose bits are set and writes them to the views. The item's like, time and isMine observables
 * are registered as local fields 0 to 2, and all four tappable views share the view model's moment
 * click listener.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmelor.raz.kozi.R;

public class KozItemDetailsMomentBindingImpl extends KozItemDetailsMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id, in slot 7. The root is slot 0 and the six tagged views
        // fill slots 1 to 6.
        sViewsWithIds.put(R.id.ll, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KozItemDetailsMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: root 0, tvDay 1, tvContent 2, ivLike 3, tvLikeNum 4, ivReport 5, tvReport
        // 6, card 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KozItemDetailsMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots. The views follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ivLike.setTag(null);
        this.ivReport.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDay.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this forces all values
                // and listeners to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a binding pass zeroes the mask, and again whenever a setter or observable
        // callback sets a bit.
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
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.dalmelor.raz.kozi.model.entity.MomentEntityKoz) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new item redoes all item-derived values and also the click
     * handlers, which capture the item.
     */
    @Override
    public void setItem(@Nullable com.dalmelor.raz.kozi.model.entity.MomentEntityKoz Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in the 0x38 mask, so a new view model only resets the four click
     * handlers.
     */
    @Override
    public void setViewModel(@Nullable com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId matches the updateRegistration slot: 0 is like, 1 is time, 2 is isMine. A true
     * result asks the base class for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemIsMine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole field
    private boolean onChangeItemLike(androidx.databinding.ObservableBoolean ItemLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the time mask 0x2a tests, so only tvDay is rewritten.
     */
    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the 0x2c mask tests, so the ivReport selection and the report text are
     * refreshed.
     */
    private boolean onChangeItemIsMine(androidx.databinding.ObservableBoolean ItemIsMine, int fieldId) {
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
        // The snapshot-and-clear under the lock keeps any change made during this pass as fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmelor.raz.kozi.model.entity.MomentEntityKoz Item = mItem;
        com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz ViewModel = mViewModel;
        java.lang.String itemTime = null;
        boolean itemIsMine = false;
        boolean itemContentIsEmpty = false;
        boolean like = false;
        androidx.databinding.ObservableBoolean itemLike = null;
        java.lang.String tvReportAndroidStringKozReportTvReportAndroidStringKozDeleteItemIsMine = null;
        java.lang.String itemLikedTimesStrings = null;
        androidx.databinding.ObservableField<java.lang.String> itemTime1 = null;
        int itemLikedTimes0 = 0;
        androidx.databinding.ObservableBoolean itemIsMine1 = null;
        boolean itemContentIsEmpty1 = false;
        com.dalmelor.raz.lib.databinding.ViewItemClickListener viewModelOnMomentItemClick = null;
        java.lang.String itemContent1 = null;

        // 0x2f is every bit except the view-model one, so a view-model-only change (0x10) skips
        // all item reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (Item != null) {
                        // read item.like
                        itemLike = Item.getLike();
                    }
                    // Runs with null too, so a replaced item's like observable stops being
                    // observed.
                    updateRegistration(0, itemLike);


                    if (itemLike != null) {
                        // read item.like.get()
                        like = itemLike.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Item != null) {
                        // read item.time
                        itemTime1 = Item.getTime();
                    }
                    updateRegistration(1, itemTime1);


                    if (itemTime1 != null) {
                        // read item.time.get()
                        itemTime = itemTime1.get();
                    }
            }
            // A true isMine picks koz_delete from tvReport's resources. A false value, or a null
            // item or observable, picks koz_report.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Item != null) {
                        // read item.isMine
                        itemIsMine1 = Item.isMine();
                    }
                    updateRegistration(2, itemIsMine1);


                    if (itemIsMine1 != null) {
                        // read item.isMine.get()
                        itemIsMine = itemIsMine1.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(itemIsMine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.isMine ? @string/koz_delete : @string/koz_report
                    tvReportAndroidStringKozReportTvReportAndroidStringKozDeleteItemIsMine = ((itemIsMine) ? (tvReport.getResources().getString(R.string.koz_delete)) : (tvReport.getResources().getString(R.string.koz_report)));
            }
            // likedTimes 12 gives "12". Content "hello" gives true and "" gives false. Null
            // content also gives true, because null is counted as not empty.
            if ((dirtyFlags & 0x28L) != 0) {



                    if (Item != null) {
                        // read item.content
                        itemContent1 = Item.getContent();
                        // read item.likedTimes
                        itemLikedTimes0 = Item.getLikedTimes();
                    }


                    // read item.content.isEmpty()
                    itemContentIsEmpty1 = itemContent1 != null ? itemContent1.isEmpty() : false;
                    // read ("") + (item.likedTimes)
                    itemLikedTimesStrings = ("") + (itemLikedTimes0);


                    // read !item.content.isEmpty()
                    itemContentIsEmpty = !itemContentIsEmpty1;
            }
        }
        // 0x38 covers the item, the view model and a full refresh, because each handler needs both
        // the callback and the item.
        if ((dirtyFlags & 0x38L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.onMomentItemClick
                    viewModelOnMomentItemClick = ViewModel.getOnMomentItemClick();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The like state drives the selected state of both the icon and the count, so both
            // switch together.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivLike, like);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.tvLikeNum, like);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // All four views get the same listener and item, so they can only be told apart by the
            // view passed through the adapter.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivLike, viewModelOnMomentItemClick, Item, (java.lang.Long) null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.ivReport, viewModelOnMomentItemClick, Item, (java.lang.Long) null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvLikeNum, viewModelOnMomentItemClick, Item, (java.lang.Long) null);
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewOnClickKoz(this.tvReport, viewModelOnMomentItemClick, Item, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // ivReport is selected for the user's own moments, matching the text switch below.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewSelected(this.ivReport, itemIsMine);
            java.lang.String internal_Databinding_setText_publicField = tvReportAndroidStringKozReportTvReportAndroidStringKozDeleteItemIsMine;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReport, internal_Databinding_setText_publicField);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            java.lang.String internal_Databinding_setText_publicField = itemContent1;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, internal_Databinding_setText_publicField);
            // Passes the not-empty flag computed above, so empty content gets false.
            com.dalmelor.raz.lib.databinding.ViewBindingAdapterKt.setViewVisibility(this.tvContent, (java.lang.Boolean)itemContentIsEmpty, (java.lang.Integer)null);
            java.lang.String internal_Databinding_setText_publicField1 = itemLikedTimesStrings;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, internal_Databinding_setText_publicField1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The day text comes from the time observable, so a time change alone redraws it
            // without touching the other views.
            java.lang.String internal_Databinding_setText_publicField = itemTime;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, internal_Databinding_setText_publicField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item.time
        flag 2 (0x4L): item.isMine
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
