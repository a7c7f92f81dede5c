/*
 * Binds cart goods to rows with a picture, a name, a price and an animated plus/minus button whose
 * count starts at each item's amount. Successful adds and removals are reported by position to an
 * optional OrderGoodsOnClickListener, and nothing is sent while it is null. A removal that reaches
 * zero is reported as onlyOne instead of toDel. Failed adds and failed removals are ignored.
 */
package com.dratanix.zhishu.ui.shop.order.adapter;

import android.content.Context;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.ui.shop.cart.view.ZQRoundOvalImageView;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class OrderGoodsAdapter extends EasyLVAdapter<CartGoodsGson.DataBean.TheGoodBean> {
    Context context;
    OrderGoodsOnClickListener listener;

    public void setListener(OrderGoodsOnClickListener listener) {
        this.listener = listener;
    }

    public OrderGoodsAdapter(Context context, List<CartGoodsGson.DataBean.TheGoodBean> list) {
        super(context, list, R.layout.item_add_one_order_listview);
        this.context = context;
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, CartGoodsGson.DataBean.TheGoodBean element) {

        ZQRoundOvalImageView zqRoundOvalImageView = holder.getView(R.id.iv_pic);
        AnimShopButton btnEle = holder.getView(R.id.btnEle);
        // Sets the count from the bean on every bind so a recycled row does not keep the count of
        // the good it showed before; invalidate asks the button to redraw with the new count.
        btnEle.setCount(element.getAmount());
        btnEle.invalidate();
        holder.setText(R.id.tv_name, element.getGoodName());
        holder.setText(R.id.tv_price, "¥ " + element.getRealPrice());
        zqRoundOvalImageView.setType(1);
        zqRoundOvalImageView.setRoundRadius(8);

        // Only the first image path is loaded, appended to a fixed server base URL; an empty list
        // skips loading.
        if (element.getImagePathList().size() > 0) {
            ImageLoaderUtils.display(context, zqRoundOvalImageView, "http://203.0.113.1:8090/" + element.getImagePathList().get(0).getImagePath());
        }
        // The listener is replaced on every bind, so each callback reports the position of the
        // good this row shows now.
        btnEle.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {

                if (listener != null) {
                    listener.toAdd(position);
                }
            }

            @Override
            public void onAddFailed(int i, FailType failType) {

            }

            @Override
            public void onDelSuccess(int i) {
                // When the count passed in is 0, only onlyOne is sent and the return skips toDel;
                // any other count sends toDel.
                if (i == 0) {
                    if (listener != null) {
                        listener.onlyOne(position);
                    }
                    return;
                }
                if (listener != null) {
                    listener.toDel(position);
                }
            }

            @Override
            public void onDelFaild(int i, FailType failType) {
            }
        });
    }

    public interface OrderGoodsOnClickListener {
        void toAdd(int postion);

        void toDel(int postion);

        void onlyOne(int postion);
    }
}
