/*
 * Shows cart goods in a list with one AnimShopButton stepper per row, and turns the stepper's
 * successful add and delete events into position-based calls on a ButtomCartOnClickListener. The
 * adapter never changes an item's amount itself. It only sets the stepper from getAmount on each
 * bind, so whoever receives the callbacks must update the data and refresh the list, or a rebind
 * resets the count.
 */
package com.dratanix.zhishu.ui.shop.cart.adapter;

import android.content.Context;

import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class ButtomCartGoodsAdapter extends EasyLVAdapter<CartGoodsGson.DataBean.TheGoodBean> {

    Context context;


    public ButtomCartGoodsAdapter(Context context, List<CartGoodsGson.DataBean.TheGoodBean> datas) {
        super(context, datas, R.layout.item_buttom_cart_open);
        this.context = context;
        
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, CartGoodsGson.DataBean.TheGoodBean item) {
        holder.setText(R.id.tv_name, item.getGoodName());
        holder.setText(R.id.tv_price, "￥" + item.getRealPrice());
        AnimShopButton ele = holder.getView(R.id.btnEle);
        ele.setCount(item.getAmount());
        // A new listener is set on every bind, so its callbacks carry the position of the row just
        // bound. Failed adds or deletes are ignored.
        ele.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int currentNum) {
                if(listener != null )
                    listener.toAdd(position);
            }
            @Override
            public void onAddFailed(int currentNum, FailType failType) {
            }
            @Override
            public void onDelSuccess(int currentNum) {
                // A count that reaches zero goes to onlyOne and any other count goes to toDel.
                // Tapping down from amount 1 gives currentNum 0 and onlyOne; tapping down from
                // amount 3 gives 2 and toDel.
                if (currentNum ==0 && listener != null)
                listener.onlyOne(position);
                else if(listener != null)
                listener.toDel(position);
            }
            @Override
            public void onDelFaild(int currentNum, FailType failType) {
            }
        });
    }

    ButtomCartOnClickListener listener;

    public void setListener(ButtomCartOnClickListener listener) {
        this.listener = listener;
    }

    public interface  ButtomCartOnClickListener {
        void toAdd(int position);
        void toDel(int position);
        void onlyOne(int position);
    }
}
