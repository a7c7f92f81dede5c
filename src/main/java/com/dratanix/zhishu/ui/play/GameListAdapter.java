/*
 * Renders GameListBean items into item_game_round_list rows via EasyLVAdapter. convert is called
 * with the bean at each position and fills that row's image, title and description.
 */
package com.dratanix.zhishu.ui.play;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class GameListAdapter extends EasyLVAdapter<GameListBean> {
    public GameListAdapter(Context context, List<GameListBean> list) {
        super(context, list, R.layout.item_game_round_list);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, GameListBean gameListBean) {
        // The logo view is looked up through the holder on each call and loaded from the bean's
        // picture URL.
        ImageView gameLogo = (ImageView) holder.getView(R.id.imageView);
        ImageLoaderUtils.display(mContext, gameLogo, gameListBean.getGamesPicUrl());
        holder.setText(R.id.tv_title, gameListBean.getGamesName());
        holder.setText(R.id.tv_content,gameListBean.getGamesDesc() );
    }
}
