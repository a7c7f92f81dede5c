/*
 * Binds shopping-cart items to the item_cart_good layout: name, price with a ¥ sign, count,
 * rounded thumbnail and checked state. Taps on the check area and on the add and remove buttons go
 * to a CartGoodsOnClickListener by row position. The adapter only reports taps. The shown count
 * and checkbox change after the listener updates the CartGoodsBean and the list is rebound.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.cart.view.ZQRoundOvalImageView;
import com.qualetix.shopapp.bean.CartGoodsBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class PlayCartGoodsAdapter extends EasyLVAdapter<CartGoodsBean> {

    /**
     * Every convert call reassigns these view fields. Between binds they hold the views of the
     * last row bound, not of any particular row.
     */
    private ZQRoundOvalImageView zqRoundOvalImageView;
    private TextView textView;
    private CheckBox checkBox;
    private LinearLayout llCheck;
    private TextView tvMoney;
    private Button btnNum;
    private Button btnAdd;
    private Button btnDel;
    private Button button;
    private View frontView;


    private int groupPosition;
    private int position;
    /**
     * Set through setListener. Taps are ignored while it is null.
     */
    CartGoodsOnClickListener listener;
    /**
     * Used to load the thumbnail into the rounded image view.
     */
    Context context;

    public PlayCartGoodsAdapter(Context context, List<CartGoodsBean> datas) {
        super(context, datas, R.layout.item_cart_good);
        this.context = context;
    }


    @Override
    public void convert(EasyLVHolder holder, final int position, CartGoodsBean bean) {
        zqRoundOvalImageView = (ZQRoundOvalImageView) holder.getView(R.id.item_chlid_image);
        textView = (TextView) holder.getView(R.id.item_chlid_name);
        checkBox = (CheckBox) holder.getView(R.id.item_chlid_check);
        llCheck = (LinearLayout) holder.getView(R.id.ll_check);
        button = (Button) holder.getView(R.id.btn_delete);
        frontView = holder.getView(R.id.id_front);
        tvMoney = (TextView) holder.getView(R.id.item_chlid_money);
        btnAdd = (Button) holder.getView(R.id.item_chlid_add);
        btnNum = (Button) holder.getView(R.id.item_chlid_num);
        btnDel = (Button) holder.getView(R.id.item_chlid_close);

        textView.setText(bean.getGoodsName());
        // The retail price is shown after a ¥ sign and a space, e.g. 12.5 becomes "¥ 12.5".
        tvMoney.setText("¥ " + bean.getGoodsRetailPrice());
        // Adding the count to an empty string makes it text for the button label.
        btnNum.setText(bean.getGoodsCount() + "");
        zqRoundOvalImageView.setType(1);
        zqRoundOvalImageView.setRoundRadius(8);
        // The thumbnail path is relative and is added to a fixed server prefix.
        ImageLoaderUtils.display(context, zqRoundOvalImageView, "http://203.0.113.10:19090/ec-api" + bean.getGoodsThumbnail());
        // Only 1 and 0 are handled. Any other value leaves the box as it was from the row's
        // earlier bind.
        if (bean.getChecked() == 1) {
            checkBox.setChecked(true);
        } else if (bean.getChecked() == 0) {
            checkBox.setChecked(false);
        }
        // The whole ll_check area is the tap target. The box's state is only set again from
        // getChecked on the next bind.
        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toCheck(position);
            }
        });
        // Add and remove only report the position. The count label changes when the bean's count
        // is updated and the row is rebound.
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


    public void setListener(CartGoodsOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the position captured at bind time, which stays valid only while the list
     * is not reordered before a rebind.
     */
    public interface CartGoodsOnClickListener {
        void toCheck(int position);

        void toAdd(int position);

        void toDel(int position);
    }
}
