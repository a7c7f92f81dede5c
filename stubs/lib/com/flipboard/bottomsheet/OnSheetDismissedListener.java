// Stand-in for Flipboard BottomSheet (not served by any registry): only the members this app calls.
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
