/*
 * Shows YouLikeGoodsBean goods in a RecyclerView with price, name and thumbnail, and opens
 * PlayBuyGoodInfoActivity for the tapped good. The constructor keeps the Context so that each
 * row's click handler can build and start the Intent itself. The Intent carries the good's number
 * under the "goodsNo" key, which the detail screen reads.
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

public class PersonMoreAdapter extends EasyRVAdapter<YouLikeGoodsBean> {
    /**
     * Stored separately from the base class's mContext because the click listener uses it to start
     * the detail screen.
     */
    Context context;

    public PersonMoreAdapter(Context context, List<YouLikeGoodsBean> datas) {
        super(context, datas, R.layout.item_good_person_more);
        this.context = context;
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, int position, final YouLikeGoodsBean item) {
        // Adding the value to an empty string turns it into text, so a null price or name shows as
        // the word null instead of throwing.
        viewHolder.setText(R.id.tv_price, "" + item.getRetailPrice());
        viewHolder.setText(R.id.tv_title, "" + item.getGoodsName());

        ImageView mImageView = viewHolder.getView(R.id.iv_head);
        // The bean holds only a path, which is added to a fixed server prefix to form the full
        // image URL.
        ImageLoaderUtils.display(mContext, mImageView, "http://203.0.113.10:19090/ec-api" + item.getGoodsThumbnail());

        // A new listener is set on every bind and replaces the one left from the item the recycled
        // view showed before, so a tap always opens the good bound at that moment.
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
