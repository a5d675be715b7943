/*
 * Holds the view references and bindable variables for one moment row of the anchor-details
 * layout, and the static entry points that inflate or bind that layout. A concrete subclass
 * implements setItem and setViewModel, which write mItem and mViewModel and schedule a rebind; the
 * getters only return those fields. Every inflate and bind path goes through the
 * koz_item_details_moment layout id.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz;
import com.dalmelor.raz.kozi.view.act.common.vm.AnchorDetailsActVmKoz;

public abstract class KozItemDetailsMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final CardView ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReport;

  /**
   * Written by the subclass setter, and read by getItem and by the binding pass.
   */
  @Bindable
  public MomentEntityKoz mItem;

  @Bindable
  public AnchorDetailsActVmKoz mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The seven views are
   * assigned once here and never reassigned.
   */
  public KozItemDetailsMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivReport, CardView ll, TextView tvContent, TextView tvDay,
      TextView tvLikeNum, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLikeNum = tvLikeNum;
    this.tvReport = tvReport;
  }

  public abstract void setItem(@Nullable MomentEntityKoz item);

  @Nullable
  public MomentEntityKoz getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AnchorDetailsActVmKoz viewModel);

  @Nullable
  public AnchorDetailsActVmKoz getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToParent false, the parent only supplies layout
   * parameters and the root stays detached.
   */
  @NonNull
  public static KozItemDetailsMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemDetailsMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root.
    return ViewDataBinding.<KozItemDetailsMomentBinding>inflateInternal(inflater, R.layout.koz_item_details_moment, parent, attachToParent, component);
  }

  @NonNull
  public static KozItemDetailsMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KozItemDetailsMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<KozItemDetailsMomentBinding>inflateInternal(inflater, R.layout.koz_item_details_moment, null, false, component);
  }

  public static KozItemDetailsMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozItemDetailsMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast requires that view to come from
    // koz_item_details_moment.
    return (KozItemDetailsMomentBinding)bind(component, view, R.layout.koz_item_details_moment);
  }
}
