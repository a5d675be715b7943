// Stand-in for FlipView (se.emilsjolander.flipview.FlipView): a ViewGroup showing the adapter's current page (made by
// ListAdapter.getView, reusing the last view of the same type). A vertical swipe flips to the next page (up) or the
// previous one (down), as does flipTo; each flip is reported to the OnFlipListener. Adapter changes re-show the page.
package se.emilsjolander.flipview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public class FlipView extends FrameLayout {
    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }

    private final int touchSlop;
    private final SparseArray<View> recycled = new SparseArray<>();
    private ListAdapter adapter;
    private OnFlipListener onFlipListener;
    private int currentPage = -1;
    private View currentView;
    private int currentType;
    private float downY;
    private boolean dragging;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = adapter.getCount();
            currentPage = count == 0 ? -1 : Math.max(0, Math.min(currentPage, count - 1));
            showCurrentPage();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFlipListener(OnFlipListener listener) {
        onFlipListener = listener;
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(dataObserver);
        adapter = newAdapter;
        recycled.clear();
        currentView = null;
        currentPage = adapter == null || adapter.getCount() == 0 ? -1 : 0;
        if (adapter != null) adapter.registerDataSetObserver(dataObserver);
        showCurrentPage();
    }

    /** Shows the page (clamped to the adapter's range) and reports it to the listener. */
    public void flipTo(int page) {
        if (adapter == null || adapter.getCount() == 0) return;
        currentPage = Math.max(0, Math.min(page, adapter.getCount() - 1));
        showCurrentPage();
        if (onFlipListener != null) {
            onFlipListener.onFlippedToPage(this, currentPage, adapter.getItemId(currentPage));
        }
    }

    private void showCurrentPage() {
        removeAllViewsInLayout();
        if (currentView != null) recycled.put(currentType, currentView);
        currentView = null;
        if (adapter != null && currentPage >= 0) {
            currentType = adapter.getItemViewType(currentPage);
            currentView = adapter.getView(currentPage, recycled.get(currentType), this);
            recycled.remove(currentType);
            addViewInLayout(currentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
                    true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) dragging = true;
                return true;
            // The page changes only on release, and by one page, with no fold animation, whereas
            // the library's FlipView animates the flip while the finger moves.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging && adapter != null && currentPage >= 0) {
                    int target = dy < 0 ? currentPage + 1 : currentPage - 1;
                    if (target >= 0 && target < adapter.getCount()) flipTo(target);
                }
                dragging = false;
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
