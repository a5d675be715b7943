// Stand-in for XBanner's com.stx.xhb.androidx.transformers.Transformer: the page transition styles (only the plain
// slide, Default, is used).
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    /**
     * Default is the only constant in this stub, while the library's Transformer also offers
     * styles such as Alpha and Cube.
     */
    Default;

    /** Default leaves the pager's own slide untouched and clears what another style changed. */
    public ViewPager.PageTransformer create() {
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            }
        };
    }
}
