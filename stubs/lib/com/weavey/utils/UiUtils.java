// Stand-in for weavey's UiUtils (LoadingLayout; not served by any registry): only the members this app calls.
package com.weavey.utils;

import android.content.Context;

public class UiUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
