// Stand-in for XBanner's com.stx.xhb.androidx.entity.BaseBannerInfo: one banner item's image and title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
