// Stand-in for SmartRefreshLayout 1.0.x (scwang; not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    FixedBehind
}
