/*
 * Scroll listener that serves two kinds of owner, chosen by mode. Mode 0 treats the owner as a
 * ChatAdapter: it records each scroll state change on the adapter, logs the direction of motion,
 * and refreshes the visible rows once scrolling stops. Any other mode casts the owner to t_2 and,
 * on every scroll, recomputes that object's fields from the RecyclerView's current scroll offsets
 * and ranges.
 */
package app.chat;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollTrackingListener extends RecyclerView.OnScrollListener {
    public final int mode;
    /**
     * Typed as Object because its class depends on mode. An owner of the wrong class makes the
     * cast throw ClassCastException.
     */
    public final Object adapter;

    public ScrollTrackingListener(Object owner, int mode) {
        this.mode = mode;
        this.adapter = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ((ChatAdapter) this.adapter).scrollState = newState;
                if (newState != 0) {
                    if (newState != 1) {
                        if (newState == 2) {
                            Log.d("RecyclerView", "Flinging...");
                            return;
                        }
                        return;
                    }
                    Log.d("RecyclerView", "Scrolling...");
                    return;
                }
                Log.d("RecyclerView", "Scroll Stopped");
                // Rows are refreshed only once the list reaches idle, not during a drag or a
                // fling.
                ChatAdapter.notifyVisibleItemsChanged(recyclerView);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // A dy of 0 logs nothing.
                if (dy > 0) {
                    Log.d("RecyclerView", "Scrolling Down");
                } else if (dy < 0) {
                    Log.d("RecyclerView", "Scrolling Up");
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Layout managers that are not a LinearLayoutManager leave the variable null, so
                // the two calls below are skipped.
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                } else {
                    linearLayoutManager = null;
                }
                if (linearLayoutManager != null) {
                    linearLayoutManager.N0();
                }
                if (linearLayoutManager != null) {
                    linearLayoutManager.O0();
                    break;
                }
                break;
            default:
                int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                androidx.recyclerview.widget.t_2 scroller = (androidx.recyclerview.widget.t_2) this.adapter;
                int verticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minimumRange = scroller.a;
                // t is true only when the vertical range exceeds r and r is at least a. For
                // example, a range of 3000 with r 1000 and a 100 gives true, while a range of 1000
                // gives false.
                scroller.t = verticalScrollRange - height > 0 && height >= minimumRange;
                int horizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                scroller.u = horizontalScrollRange - width > 0 && width >= minimumRange;
                boolean needVertical = scroller.t;
                if (needVertical || scroller.u) {
                    if (needVertical) {
                        float heightF = height;
                        // Worked case with height 1000, offset 500 and range 3000: l = (500 + 500)
                        // * 1000 / 3000 = 333, and k = min(1000, 1000000 / 3000) = 333.
                        scroller.l = (int) (((heightF / 2.0f) + verticalScrollOffset) * heightF / verticalScrollRange);
                        scroller.k = Math.min(height, (height * height) / verticalScrollRange);
                    }
                    if (scroller.u) {
                        float widthF = width;
                        scroller.o = (int) (((widthF / 2.0f) + horizontalScrollOffset) * widthF / horizontalScrollRange);
                        scroller.n = Math.min(width, (width * width) / horizontalScrollRange);
                    }
                    // g(1) runs when v is 0 or 1. When neither axis qualifies and v is nonzero,
                    // g(0) runs. In every other case nothing is called.
                    int state = scroller.v;
                    if (state == 0 || state == 1) {
                        scroller.g(1);
                    }
                    break;
                } else if (scroller.v != 0) {
                    scroller.g(0);
                    break;
                }
                break;
        }
    }
}
