/*
 * Lists the goods of one order inside an order row, capping the visible rows at a count that can
 * be switched so the row can expand and collapse. getCount applies the cap only when there are
 * more than three goods. addItemNum with no argument lifts the cap and addItemNum with an argument
 * sets it; callers follow either call with notifyDataSetChanged.
 */
package com.dratanix.zhishu.ui.shop.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.OrderListGson;
import com.dratanix.zhishu.ui.shop.cart.view.ZQRoundOvalImageView;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class OrderGoodListAdapter extends EasyLVAdapter<OrderListGson.DataBean.OrderInfoBean.GoodInfoBean> {
    Context context;
    List<OrderListGson.DataBean.OrderInfoBean.GoodInfoBean> list;

    public OrderGoodListAdapter(Context context, List<OrderListGson.DataBean.OrderInfoBean.GoodInfoBean> list) {
        super(context, list, R.layout.item_order_info_list);
        this.context = context;
        this.list = list;
    }

    /**
     * Starts at 3, so a new adapter opens collapsed on the first three goods.
     */
    private int itemCount = 3;

    @Override
    public int getCount() {
        // For 5 goods the count is 3 at first, 5 after addItemNum(), and 3 again after
        // addItemNum(3); for 2 goods it is 2 whatever the cap.
        return list.size() > 3 ? itemCount : list.size();
    }

    public void addItemNum() {
        itemCount = list.size();
    }

    public void addItemNum(int num) {
        itemCount = num;
    }


    @Override
    public void convert(EasyLVHolder holder, final int position, OrderListGson.DataBean.OrderInfoBean.GoodInfoBean element) {
        ZQRoundOvalImageView itemChlidImage = holder.getView(R.id.item_chlid_image);
        TextView itemChlidName = holder.getView(R.id.item_chlid_name);
        TextView itemChlidMoney = holder.getView(R.id.item_chlid_money);
        TextView itemChlidNum = holder.getView(R.id.item_chlid_num);


        itemChlidName.setText(element.getGoodName());
        itemChlidMoney.setText("￥ " + element.getPrice());
        itemChlidNum.setText("X" + element.getAmount());
        itemChlidImage.setType(1);

        // The image path is appended to a fixed server base URL.
        ImageLoaderUtils.display(context, itemChlidImage, "http://203.0.113.1:8090/" + element.getDefaultImagePath());
    }
}
