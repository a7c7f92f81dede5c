/*
 * Binds each screenshot entry of a game into the image view of item_game_imgs. Unlike
 * BbsImgsAdapter, it loads the path as given with no base address and sets no tap handling.
 */
package com.dratanix.zhishu.ui.play;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

/**
 * The screenshots of a game as a horizontal strip; the paths are full image URLs.
 */
public class GameImgsAdapter extends EasyRVAdapter<GameInfosBean.GameImagePathListBean> {

    public GameImgsAdapter(Context context, List<GameInfosBean.GameImagePathListBean> list) {
        super(context, list, R.layout.item_game_imgs);
    }

    @Override
    protected void onBindData(EasyRVHolder holder, int position, GameInfosBean.GameImagePathListBean item) {
        ImageView imageView = holder.getView(R.id.imageView);
        // No prefix is added, so each path must already be a complete image address.
        ImageLoaderUtils.display(mContext, imageView, item.getImagePath());
    }
}
