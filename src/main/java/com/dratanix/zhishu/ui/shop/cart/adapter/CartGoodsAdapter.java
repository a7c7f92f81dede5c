/*
 * Binds cart goods to rows with an image, name, price, amount and a checkbox, and keeps each
 * item's checked flag in step with its box. A checkbox tap writes the new state into the item and
 * rebinds the whole list, so the item, not the view, holds the check state. Add and close taps
 * only report the row position through CartGoodsOnClickListener. The amount shown comes from
 * getAmount at bind time, so the listener's owner has to change the data and refresh.
 */
package com.dratanix.zhishu.ui.shop.cart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.ui.shop.cart.view.ZQRoundOvalImageView;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class CartGoodsAdapter extends EasyLVAdapter<CartGoodsGson.DataBean.TheGoodBean> {

    Context context;

    /**
     * These view fields are reassigned on every convert call, so after binding they point to the
     * views of the most recently bound row. The click listeners below capture their own row
     * through the final parameters instead.
     */
    private ZQRoundOvalImageView zqRoundOvalImageView;
    private TextView textView;
    private TextView tvMoney;
    private Button btnAdd;
    private Button btnNum;
    private Button btnDel;
    private View frontView;
    private Button button;
    private int groupPosition;
    private int position;

    public CartGoodsAdapter(Context context, List<CartGoodsGson.DataBean.TheGoodBean> datas) {
        super(context, datas, R.layout.item_cart_good);
        this.context = context;
        
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, final CartGoodsGson.DataBean.TheGoodBean item) {
        zqRoundOvalImageView = holder.getView(R.id.item_chlid_image);
        textView = holder.getView(R.id.item_chlid_name);
        final CheckBox checkBox = holder.getView(R.id.item_chlid_check);   // this row's box, which its listener reads
        button = holder.getView(R.id.btn_delete);
        frontView = holder.getView(R.id.id_front);
        tvMoney = holder.getView(R.id.item_chlid_money);
        btnAdd = holder.getView(R.id.item_chlid_add);
        btnNum = holder.getView(R.id.item_chlid_num);
        btnDel = holder.getView(R.id.item_chlid_close);
        textView.setText(item.getGoodName());
        tvMoney.setText("¥ " + item.getRealPrice());
        // Concatenating with an empty string passes a String, because setText with a bare int
        // would be read as a string resource id.
        btnNum.setText("" + item.getAmount());
        // setChecked does not run the OnClickListener, so restoring a recycled row's state from
        // the item reports nothing.
        checkBox.setChecked(item.ischeck());

        zqRoundOvalImageView.setType(1);
        zqRoundOvalImageView.setRoundRadius(8);
        // Only the first image path is shown. No image is requested when the list is empty.
        if (item.getImagePathList().size() > 0) {
            ImageLoaderUtils.display(context, zqRoundOvalImageView, "http://203.0.113.1:8090/" + item.getImagePathList().get(0).getImagePath());
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box has already toggled itself when onClick runs.
                        if (!checkBox.isChecked()) {
                            checkBox.setChecked(false);
                            item.setIscheck(false);
                            Log.e("navy", " bean.setIscheck(false);");
                        } else if (checkBox.isChecked()) {
                            checkBox.setChecked(true);
                            item.setIscheck(true);
                            Log.e("navy", " bean.setIscheck(ture);");
                        }
                        // Rebinding every row reapplies each checkbox from its item's ischeck
                        // flag.
                        notifyDataSetChanged();

                    }
                }
        );
        // Both buttons pass only the position, and neither changes the item's amount here.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null)
                    listener.toAdd(position);
            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toDel(position);
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set after the rows are bound. Taps made
     * while it is null are dropped.
     */
    CartGoodsOnClickListener listener;

    public void setListener(CartGoodsOnClickListener listener) {
        this.listener = listener;
    }

    public interface CartGoodsOnClickListener {
        void toAdd(int position);

        void toDel(int position);
    }
}
