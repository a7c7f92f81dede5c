/*
 * Lists the goods from a single order's detail data with name, price, amount and picture, capping
 * the rows the same way as the goods list inside order rows. When there are more than three goods,
 * only itemCount rows are shown. The addItemNum calls change that cap, and notifyDataSetChanged
 * must follow them.
 */
package com.dratanix.zhishu.ui.shop.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.OrderInfoGson;
import com.dratanix.zhishu.ui.shop.cart.view.ZQRoundOvalImageView;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class OrderInfoListAdapter extends EasyLVAdapter<OrderInfoGson.DataBean.MallOrderDetailListBean> {
    Context context;
    List<OrderInfoGson.DataBean.MallOrderDetailListBean> list;

    public OrderInfoListAdapter(Context context, List<OrderInfoGson.DataBean.MallOrderDetailListBean> list) {
        super(context, list, R.layout.item_order_info_list);
        this.context = context;
        this.list = list;
    }

    /**
     * Starts at 3, so a detail list with more than three goods opens collapsed.
     */
    private int itemCount = 3;

    @Override
    public int getCount() {
        // For 4 goods the count is 3 until addItemNum() makes it 4; with exactly 3 goods the cap
        // is never consulted.
        return list.size() > 3 ? itemCount : list.size();
    }

    public void addItemNum() {
        itemCount = list.size();
    }

    public void addItemNum(int num) {
        itemCount = num;
    }


    @Override
    public void convert(EasyLVHolder holder, final int position, OrderInfoGson.DataBean.MallOrderDetailListBean element) {
        ZQRoundOvalImageView itemChlidImage = holder.getView(R.id.item_chlid_image);
        TextView itemChlidName = holder.getView(R.id.item_chlid_name);
        TextView itemChlidMoney = holder.getView(R.id.item_chlid_money);
        TextView itemChlidNum = holder.getView(R.id.item_chlid_num);


        itemChlidName.setText(element.getGoodName());
        itemChlidMoney.setText("￥ " + element.getPrice());
        // The price gets a currency sign and the amount an X prefix, concatenated as the bean
        // returns them.
        itemChlidNum.setText("X" + element.getAmount());
        itemChlidImage.setType(1);

        ImageLoaderUtils.display(context, itemChlidImage, "http://203.0.113.1:8090/" + element.getDefaultImagePath());
    }
}
