/*
 * Declares the views and two bindable variables of the koz_act_anchor_details layout, together
 * with the static factories that inflate or bind it. A subclass receives the already resolved
 * views through the constructor and must implement setViewModel and setItem. The getters simply
 * return mViewModel and mItem. Every inflate and bind overload ends in inflateInternal or the base
 * bind with the same layout id and returns this type.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.AnchorDetailsEntityKoz;
import com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz;
import com.dalmelor.raz.lib.views.GradientTextView;

public abstract class KozActAnchorDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clToVideoChat;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBgBottom;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final LottieAnimationView lavLoading;

    @NonNull
    public final LottieAnimationView lavToVideoChat;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llToChat;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvAlbum;

    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final RecyclerView rvMoment;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvAlbumMore;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvGiftMore;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMoment;

    @NonNull
    public final TextView tvMomentMore;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final GradientTextView tvToChat;

    @NonNull
    public final TextView tvToVideoChat;

    /**
     * Public and non-final, so a subclass can assign it directly; getItem returns whatever was
     * last stored, null before any assignment.
     */
    @Bindable
    public AnchorDetailsEntityKoz mItem;

    /**
     * Holds the view model the same way; getViewModel returns it unchanged.
     */
    @Bindable
    public AnchorDetailsActVmKoz mViewModel;

    /**
     * Each view reference arrives resolved and is stored as given; _localFieldCount goes to the
     * base class to size the observable registration slots.
     */
    public KozActAnchorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, ConstraintLayout clToVideoChat, ImageView iv, ImageView ivAvatar,
        ImageView ivBg, ImageView ivBgBottom, ImageView ivLine, ImageView ivReport,
        LottieAnimationView lavLoading, LottieAnimationView lavToVideoChat, LinearLayout ll,
        LinearLayout llToChat, NestedScrollView nsv, RecyclerView rvAlbum, RecyclerView rvGift,
        RecyclerView rvMoment, TextView tv, TextView tvAlbum, TextView tvAlbumMore,
        TextView tvFollow, TextView tvGift, TextView tvGiftMore, TextView tvId, TextView tvMoment,
        TextView tvMomentMore, TextView tvNickname, TextView tvOnline, TextView tvProduct,
        TextView tvRegion, GradientTextView tvToChat, TextView tvToVideoChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.clToVideoChat = clToVideoChat;
        this.iv = iv;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivBgBottom = ivBgBottom;
        this.ivLine = ivLine;
        this.ivReport = ivReport;
        this.lavLoading = lavLoading;
        this.lavToVideoChat = lavToVideoChat;
        this.ll = ll;
        this.llToChat = llToChat;
        this.nsv = nsv;
        this.rvAlbum = rvAlbum;
        this.rvGift = rvGift;
        this.rvMoment = rvMoment;
        this.tv = tv;
        this.tvAlbum = tvAlbum;
        this.tvAlbumMore = tvAlbumMore;
        this.tvFollow = tvFollow;
        this.tvGift = tvGift;
        this.tvGiftMore = tvGiftMore;
        this.tvId = tvId;
        this.tvMoment = tvMoment;
        this.tvMomentMore = tvMomentMore;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
        this.tvProduct = tvProduct;
        this.tvRegion = tvRegion;
        this.tvToChat = tvToChat;
        this.tvToVideoChat = tvToVideoChat;
    }

    /**
     * Left abstract so the subclass decides which dirty bits to set and when to rebind after
     * storing the view model.
     */
    public abstract void setViewModel(@Nullable AnchorDetailsActVmKoz viewModel);

    @Nullable
    public AnchorDetailsActVmKoz getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setViewModel, for the item variable.
     */
    public abstract void setItem(@Nullable AnchorDetailsEntityKoz item);

    @Nullable
    public AnchorDetailsEntityKoz getItem() {
        return mItem;
    }

    @NonNull
    public static KozActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated view.
        return inflateInternal(inflater, R.layout.koz_act_anchor_details, root, attachToRoot, component);
    }

    @NonNull
    public static KozActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return inflateInternal(inflater, R.layout.koz_act_anchor_details, null, false, component);
    }

    public static KozActAnchorDetailsBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozActAnchorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for koz_act_anchor_details, the
        // layout id passed here.
        return (KozActAnchorDetailsBinding)bind(component, view, R.layout.koz_act_anchor_details);
    }
}
