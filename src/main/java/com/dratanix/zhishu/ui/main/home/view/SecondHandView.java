/*
 * Builds one home-page card for a second-hand forum post. It inflates item_second_hand, fills the
 * card from the bean given to the constructor, and opens BbsDetailsActivity for that post when the
 * card is tapped. The bean is stored before initView runs because bindView and the click listener
 * both read it.
 */
package com.dratanix.zhishu.ui.main.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity;

public class SecondHandView extends LinearLayout {
    private Activity mContext;
    View view;
    ImageView iv_head;
    TextView tvShopName;
    TextView tvPrice;
    HomeAllItemGson.DataBean.BbsListBean bean;

    public SecondHandView(Context context,HomeAllItemGson.DataBean.BbsListBean bbsListBean) {
        super(context);
        // The context is later used to start BbsDetailsActivity, so a context that is not an
        // Activity fails here with a ClassCastException.
        mContext = (Activity) context;
        bean=bbsListBean;
        initView();
    }

    RelativeLayout rlFather;

    private void initView() {
        // The layout is inflated without attaching, so its root gets layout params from this
        // LinearLayout, and is then added by hand.
        view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_second_hand, this, false);
        bindView(view);
        addView(view);
        initListener();

    }

    private void initListener() {
        rlFather.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BbsDetailsActivity.class);
                // The id is turned into text by concatenation, so an id of 42 travels as the
                // string "42" under the key pkid.
                intent.putExtra("pkid", bean.getId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    private void bindView(View view) {
        iv_head = (ImageView) view.findViewById(R.id.iv_head);
        tvShopName = (TextView) view.findViewById(R.id.tv_shopName);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        rlFather = (RelativeLayout) view.findViewById(R.id.rl_father);

        // Only the first image is shown, appended to a fixed server base. With an empty list the
        // image view keeps what the layout gives it.
        if (bean.getBbsImagePathList().size() > 0) {
            ImageLoaderUtils.display(mContext, iv_head,  "http://203.0.113.10:8090/" +bean.getBbsImagePathList().get(0).getImagePath());
        }
        tvShopName.setText(bean.getBbsContent());
        tvPrice.setText(bean .getPublishPrice());
 }
}
