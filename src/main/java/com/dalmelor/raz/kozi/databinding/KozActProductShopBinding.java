/*
 * Declares the abstract binding for the koz_act_product_shop layout. Eleven views are held as
 * final public fields: two ConstraintLayouts, an image, a NestedScrollView, a RecyclerView, five
 * TextViews and the plain view v. A bindable ProductShopActVmKoz view model sits alongside them.
 * Static inflate and bind methods load or attach the layout through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setViewModel and the count of observed fields, and hands the views to the constructor in the
 * order its parameters list them.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.view.act.user.vm.ProductShopActVmKoz;

public abstract class KozActProductShopBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clProduct;
    @NonNull
    public final ConstraintLayout clRegion;
    @NonNull
    public final ImageView ivToProductFlow;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View v;
    /**
     * Holds whatever the subclass's setViewModel stored and may be null; getViewModel returns it
     * as is.
     */
    @Bindable
    public ProductShopActVmKoz mViewModel;

    /**
     * The arguments are positional. A subclass must pass the views in exactly this order, because
     * neighbours share types (clProduct and clRegion, and the five TextViews from tv to tvTitle),
     * so a swap would still compile while binding the wrong view.
     */
    public KozActProductShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clProduct
        , ConstraintLayout clRegion
        , ImageView ivToProductFlow
        , NestedScrollView nsv
        , RecyclerView rv
        , TextView tv
        , TextView tvProduct
        , TextView tvRegion
        , TextView tvTip
        , TextView tvTitle
        , View v
        ) {
        // _localFieldCount sizes the observer slots that ViewDataBinding keeps for the subclass's
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clProduct = clProduct;
        this.clRegion = clRegion;
        this.ivToProductFlow = ivToProductFlow;
        this.nsv = nsv;
        this.rv = rv;
        this.tv = tv;
        this.tvProduct = tvProduct;
        this.tvRegion = tvRegion;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.v = v;
    }
    public abstract void setViewModel(@Nullable ProductShopActVmKoz viewModel);
    @Nullable
    public ProductShopActVmKoz getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static KozActProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KozActProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with root null it stays
        // detached.
        return ViewDataBinding.<KozActProductShopBinding>inflateInternal(inflater, R.layout.koz_act_product_shop, root, attachToRoot, component);
    }
    @NonNull
    public static KozActProductShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KozActProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return ViewDataBinding.<KozActProductShopBinding>inflateInternal(inflater, R.layout.koz_act_product_shop, null, false, component);
    }
    public static KozActProductShopBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KozActProductShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast assumes the view came
        // from koz_act_product_shop.
        return (KozActProductShopBinding)bind(component, view, R.layout.koz_act_product_shop);
    }
}
