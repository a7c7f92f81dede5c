/*
 * Binds each product row of a list: name, stock, price, first image and an animated cart button.
 * When stock is positive the button shows the cart quantity, otherwise it switches to replenish
 * mode. When MySP.checkUuid returns false, add and delete successes on the button are passed, as
 * the row position, to the listener set through setListener.
 */
package com.dratanix.zhishu.ui.shop.good.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.MySP;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.GoodsListGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class ListGoodAdapter extends EasyLVAdapter<GoodsListGson.DataBean.GoodBean> {

    Context mContext;
    public ListGoodAdapter(Context context, List<GoodsListGson.DataBean.GoodBean> datas) {
        super(context, datas, R.layout.item_good_listview);
        mContext=context;
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, GoodsListGson.DataBean.GoodBean good) {

        ImageView ivPic = holder.getView(R.id.iv_pic);
        final AnimShopButton btnEle = holder.getView(R.id.btnEle);

        holder.setText(R.id.tv_name, good.getGoodName());
        holder.setText(R.id.tv_num, "库存数量："+good.getAmount());
        holder.setText(R.id.tv_price, "￥" + good.getRealPrice());

        // Only the first image path is loaded, appended to a fixed server base URL; with an empty
        // list no image is requested for this row.
        if (good.getImagePathList().size()>0){
            ImageLoaderUtils.display(mContext, ivPic, "http://203.0.113.1:8090/"+good.getImagePathList().get(0).getImagePath());//商品图片
        }

        // Zero or negative stock sets replenish mode and leaves the count as it was; invalidate
        // redraws the custom view after the setters.
        if (good.getAmount()>0){
            btnEle.setReplenish(false);
            btnEle.setCount(good.getCartGoodAmount());
            btnEle.invalidate();
        }else{
            btnEle.setReplenish(true);
            btnEle.invalidate();
        }

        //游客状态
        if (MySP.checkUuid(mContext)){
            // A max and a count of zero keep the button from adding; a plain click shows a short
            // toast instead.
            btnEle.setMaxCount(0);
            btnEle.setCount(0);
            btnEle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext,"",Toast.LENGTH_SHORT).show();
                }
            });

        }else {
            // Only successes are forwarded, using the final position captured at bind time rather
            // than the new count i.
            btnEle.setOnAddDelListener(new IOnAddDelListener() {
                @Override
                public void onAddSuccess(int i) {
                    if (listener != null)
                    listener.toAdd(position);
                }

                @Override
                public void onAddFailed(int i, FailType failType) {

                }

                @Override
                public void onDelSuccess(int i) {
                    if (listener != null)
                        listener.toDel(position);
                }

                @Override
                public void onDelFaild(int i, FailType failType) {

                }
            });
        }
    }


    /**
     * Null until setListener is called; each callback checks it before use.
     */
    ListGoodOnClickListener listener;
    public void setListener(ListGoodOnClickListener listener) {
        this.listener = listener;
    }

    public interface ListGoodOnClickListener{
        void toAdd(int position);
        void toDel(int position);
    }
}
