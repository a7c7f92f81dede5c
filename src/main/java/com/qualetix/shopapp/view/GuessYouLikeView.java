/*
 * Builds its own content in code: a vertical LinearLayout with a title TextView over a two-column
 * RecyclerView of the given goods. Tapping an item opens PlayBuyGoodInfoActivity with that item's
 * goodsNo as the "goodsNo" extra.
 */
package com.qualetix.shopapp.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;
import com.qualetix.shopapp.ui.game.adapter.PlayYouLoveGoodAdapter;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;

import java.util.List;

/**
 * "猜你喜欢": 两列显示给出的商品, 点击打开商品详情
 */
public class GuessYouLikeView extends LinearLayout {

    public GuessYouLikeView(Context context, List<YouLikeGoodsBean> goods) {
        super(context);
        init(context, goods);
    }

    private void init(final Context context, final List<YouLikeGoodsBean> goods) {
        setOrientation(VERTICAL);
        // Converts 12 dp to pixels, so a density of 2.0 gives 24 px on each side of the title.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText("猜你喜欢");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        title.setPadding(pad, pad, pad, pad);
        addView(title);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // With nested scrolling off, the grid does not scroll itself, and a scrolling parent moves
        // it as a whole.
        recyclerView.setNestedScrollingEnabled(false);
        PlayYouLoveGoodAdapter adapter = new PlayYouLoveGoodAdapter(context, goods);
        adapter.setListener(new PlayYouLoveGoodAdapter.OnItemClickListener() {
            @Override
            public void toGo(int position) {
                Intent intent = new Intent(context, PlayBuyGoodInfoActivity.class);
                // The position indexes the same list given to the adapter, so both must keep the
                // same items.
                intent.putExtra("goodsNo", goods.get(position).getGoodsNo());
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }
}
