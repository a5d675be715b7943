// Stand-in for XBanner's com.stx.xhb.androidx.holder.ViewHolder: the layout of a page and how data binds to it.
package com.stx.xhb.androidx.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position);
}
