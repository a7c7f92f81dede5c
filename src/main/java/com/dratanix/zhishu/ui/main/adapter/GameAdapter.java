/*
 * Binds game rows into a list layout: for each row it loads the game picture from a fixed API base
 * joined with the row's picture path, then fills the title and content text views from the game
 * name and description.
 */
package com.dratanix.zhishu.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.galmevik.entity.GameListGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class GameAdapter extends EasyLVAdapter<GameListGson.DataBean.RowsBean> {

    public GameAdapter(Context context, List<GameListGson.DataBean.RowsBean> mList) {
        super(context, mList, R.layout.item_game);
    }

    @Override
    public void convert(EasyLVHolder viewHolder, int position, GameListGson.DataBean.RowsBean item) {
        ImageView gameImage = (ImageView) viewHolder.getView(R.id.imageView);
        // The path is appended straight after the base, which has no trailing slash, so each
        // picture path is expected to begin with one.
        ImageLoaderUtils.display(mContext, gameImage, "http://192.168.0.116:9090/ec-api"+item.getGamesPicUrl());

        viewHolder.setText(R.id.tv_title,item.getGamesName());

        viewHolder.setText(R.id.tv_content,item.getGamesDesc());
    }
}
