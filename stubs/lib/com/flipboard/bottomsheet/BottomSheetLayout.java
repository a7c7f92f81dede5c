// Stand-in for Flipboard BottomSheet (not served by any registry): only the members this app calls.
// The sheet is shown at the bottom over a dimmed cover of the content; a tap on the cover dismisses it.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetLayout extends FrameLayout {
    /**
     * Only two states exist here, unlike the library, which also has PREPARING and PEEKED, so
     * listeners never hear of a peeked sheet.
     */
    public enum State { HIDDEN, EXPANDED }

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final View dim;
    private View sheetView;
    private final List<OnSheetStateChangeListener> stateListeners = new ArrayList<>();
    private final List<OnSheetDismissedListener> dismissedListeners = new ArrayList<>();

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim = new View(context);
        dim.setBackgroundColor(0x88000000);
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    /**
     * The sheet appears in full at once with no slide-in animation and cannot be dragged, whereas
     * the library animates it in and can first rest peeked.
     */
    public void showWithSheetView(View view) {
        if (sheetView != null) {
            dismissSheet();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int height = lp != null ? lp.height : LayoutParams.WRAP_CONTENT;
        sheetView = view;
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        for (OnSheetStateChangeListener l : stateListeners) {
            l.onSheetStateChanged(State.EXPANDED);
        }
    }

    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
        for (OnSheetStateChangeListener l : stateListeners) {
            l.onSheetStateChanged(State.HIDDEN);
        }
        for (OnSheetDismissedListener l : dismissedListeners) {
            l.onDismissed(this);
        }
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener listener) {
        stateListeners.add(listener);
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        dismissedListeners.add(listener);
    }
}
