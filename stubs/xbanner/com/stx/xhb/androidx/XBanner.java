// Stand-in for XBanner (com.stx.xhb.androidx.XBanner): a RelativeLayout holding a ViewPager whose pages come from the
// banner data through the HolderCreator. With more than one item the pages loop (a long run of pages centred on a
// multiple of the item count); listeners get real item positions (page % count).
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.holder.HolderCreator;
import com.stx.xhb.androidx.holder.ViewHolder;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private static final int LOOP_PAGES = 1 << 20;
    private static final long AUTO_PLAY_INTERVAL_MS = 5000L;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private HolderCreator<?> holderCreator;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlay = true;
    private boolean clipChildrenMode;
    private boolean overlapStyle;

    /**
     * Auto play keeps running while the user drags a page here, whereas the library's XBanner
     * stops auto play on touch down and starts it again on release.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, AUTO_PLAY_INTERVAL_MS);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Only the pager is added, so no indicator dots or title text are shown and this class
        // never reads getXBannerTitle itself, unlike the library's XBanner, which draws an
        // indicator and the item titles.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && getRealCount() > 0) {
                    pageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null && getRealCount() > 0) {
                    pageChangeListener.onPageSelected(position % getRealCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getRealCount() {
        return data.size();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        restartAutoPlay();
    }

    /** Neighbouring pages show at the sides: the pager gets side margins and stops clipping its children. */
    public void setIsClipChildrenMode(boolean mode) {
        clipChildrenMode = mode;
        applyPageLayout();
    }

    /** Neighbouring pages overlap the current one (a negative page margin). */
    public void setOverlapStyle(boolean overlap) {
        overlapStyle = overlap;
        applyPageLayout();
    }

    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer.create());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setBannerData(List<? extends BaseBannerInfo> items, HolderCreator creator) {
        data.clear();
        data.addAll(items);
        holderCreator = creator;
        viewPager.setAdapter(new BannerAdapter());
        int count = getRealCount();
        if (count > 1) {
            int middle = LOOP_PAGES / 2;
            viewPager.setCurrentItem(middle - middle % count, false);
        }
        restartAutoPlay();
    }

    /** Moves to the page of the given item nearest the current page, without scrolling through the others. */
    public void setBannerCurrentItem(int position) {
        int count = getRealCount();
        if (count == 0 || position < 0 || position >= count) return;
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - current % count + position, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (autoPlay && getRealCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
    }

    private void applyPageLayout() {
        float density = getResources().getDisplayMetrics().density;
        int side = clipChildrenMode ? Math.round(30 * density) : 0;
        setClipChildren(!clipChildrenMode);
        viewPager.setClipChildren(!clipChildrenMode);
        LayoutParams lp = (LayoutParams) viewPager.getLayoutParams();
        lp.leftMargin = side;
        lp.rightMargin = side;
        viewPager.setLayoutParams(lp);
        viewPager.setOffscreenPageLimit(clipChildrenMode ? 2 : 1);
        viewPager.setPageMargin(overlapStyle ? -Math.round(20 * density) : 0);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return getRealCount() > 1 ? LOOP_PAGES : getRealCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int real = position % getRealCount();
            ViewHolder<BaseBannerInfo> holder =
                    (ViewHolder<BaseBannerInfo>) holderCreator.createViewHolder(holderCreator.getViewType(real));
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, data.get(real), real);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
