/*
 * Callback for a clicked text span, given an int position by whoever raises it.
 */
package com.dratanix.zhishu.ui.community.zone.spannable;

public interface ISpanClick {
    void onClick(int position);
}
