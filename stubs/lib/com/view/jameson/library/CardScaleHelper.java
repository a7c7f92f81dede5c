// Stand-in for the jameson card gallery's CardScaleHelper (not served by any registry): only the
// members this app calls. Cards snap to the centre, the side cards are shown smaller, and the
// gallery starts on the current item.
package com.view.jameson.library;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardScaleHelper {
    private int currentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                float center = rv.getWidth() / 2f;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View card = rv.getChildAt(i);
                    float off = Math.abs(card.getLeft() + card.getWidth() / 2f - center) / Math.max(1, card.getWidth());
                    card.setScaleY(1 - 0.1f * Math.min(1, off));
                }
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(currentItemPos);
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View card = recyclerView.getLayoutManager().findViewByPosition(currentItemPos);
                        if (card != null) {
                            int[] d = snapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), card);
                            recyclerView.scrollBy(d[0], d[1]);
                        }
                    }
                });
            }
        });
    }
}
