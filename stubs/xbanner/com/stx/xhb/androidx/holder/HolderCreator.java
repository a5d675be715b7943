// Stand-in for XBanner's com.stx.xhb.androidx.holder.HolderCreator: makes the ViewHolder for a page's view type.
package com.stx.xhb.androidx.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);

    int getViewType(int position);
}
