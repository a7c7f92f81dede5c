/*
 * Shows YouLikeGoodsBean goods with price and thumbnail in the item_good_person_isnew layout.
 * Tapping a row opens PlayBuyGoodInfoActivity and passes the good's number under "goodsNo". It
 * sets no title.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class PersonNewAdapter extends EasyRVAdapter<YouLikeGoodsBean> {
    /**
     * Kept so the row click handler can start the detail screen.
     */
    Context context;

    public PersonNewAdapter(Context context, List<YouLikeGoodsBean> datas) {
        super(context, datas, R.layout.item_good_person_isnew);
        this.context = context;
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, int position, final YouLikeGoodsBean item) {

        // Adding the price to an empty string makes it text, and a null value shows as null.
        viewHolder.setText(R.id.tv_price, "" + item.getRetailPrice());

        ImageView mImageView = viewHolder.getView(R.id.iv_head);
        // A relative thumbnail path, added to a fixed server prefix.
        ImageLoaderUtils.display(mContext, mImageView, "http://203.0.113.10:19090/ec-api" + item.getGoodsThumbnail());

        // Rebinding a recycled row replaces its listener, so the Intent always carries the
        // currently bound item's goodsNo.
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayBuyGoodInfoActivity.class);
                intent.putExtra("goodsNo", item.getGoodsNo());
                context.startActivity(intent);
            }
        });
    }

}
