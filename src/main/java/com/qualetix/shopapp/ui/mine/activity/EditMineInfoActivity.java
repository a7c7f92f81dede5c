/*
 * Shows the act_edit_mine_info layout and does no further setup in code.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import com.jaydenxiao.common.base.BaseActivity;
import com.dratanix.zhishu.R;

public class EditMineInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_mine_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


    /**
     * Converts dp to pixels as densityDpi times dp over the 160 baseline, using integer division;
     * at 480 dpi, 10 dp gives 480*10/160 = 30.
     */
    private int getPixelsFromDp(Context context, int dp) {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi * dp / DisplayMetrics.DENSITY_DEFAULT;
    }
}
