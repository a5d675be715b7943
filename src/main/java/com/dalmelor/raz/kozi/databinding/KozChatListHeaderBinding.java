/*
 * Declares the typed field ll for koz_chat_list_header and the static inflate and bind entry
 * points. All of them end in ViewDataBinding with R.layout.koz_chat_list_header, which returns the
 * concrete binding that fills ll. The layout declares no variables, so there is no setter.
 */
package com.dalmelor.raz.kozi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.R;

/**
 * Typed holder for R.layout.koz_chat_list_header, the customer-service row above the chat list.
 */
public abstract class KozChatListHeaderBinding extends ViewDataBinding {
    /**
     * Final, and set once in the constructor from the view the subclass mapped to slot 1.
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0.
     */
    public KozChatListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
    }

    @NonNull
    public static KozChatListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the header root is added to root; pass false when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozChatListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates koz_chat_list_header and returns the binding built for it, typed to this class.
        return ViewDataBinding.<KozChatListHeaderBinding>inflateInternal(inflater, R.layout.koz_chat_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static KozChatListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view, for example as a list header.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KozChatListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KozChatListHeaderBinding>inflateInternal(inflater, R.layout.koz_chat_list_header, null, false, component);
    }

    public static KozChatListHeaderBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KozChatListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a koz_chat_list_header layout.
        return (KozChatListHeaderBinding)bind(component, view, R.layout.koz_chat_list_header);
    }
}
