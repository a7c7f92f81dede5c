/*
 * Fills each row of the game list from a GameInfoBean with a logo, the game name, a cost line and
 * a background picture. Both image paths are relative and get the same server prefix. The logo
 * goes through ImageLoaderUtils. The background goes through Glide with a custom ViewTarget,
 * because the card is a RelativeLayout rather than an ImageView. The image therefore becomes the
 * layout's background rather than its content.
 */
package com.qualetix.shopapp.ui.game.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.GameInfoBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class GameListPlayAdapter extends EasyLVAdapter<GameInfoBean> {

    Context mContext;

    public GameListPlayAdapter(Context context, List<GameInfoBean> datas) {
        super(context, datas, R.layout.item_game_round_list);
        this.mContext = context;
    }

    @Override
    public void convert(EasyLVHolder holder, int position, GameInfoBean game) {
        //游戏logo
        ImageView gameLogo = (ImageView) holder.getView(R.id.imageView);
        // For example, a path /logo/a.png becomes the ec-api base followed by /logo/a.png.
        String logoUrl = "http://203.0.113.1:19090/ec-api" + game.getGamesPicUrl();
        ImageLoaderUtils.display(mContext, gameLogo, logoUrl);
        //游戏名称
        holder.setText(R.id.tv_title, game.getGamesName());
        // 设置积分
        holder.setText(R.id.tv_content, "需消耗" + game.getConsumeIntegral() + "狗粮");
        // 设置背景
        RelativeLayout cardBg = (RelativeLayout) holder.getView(R.id.card_bg);
        String imgUrl = "http://203.0.113.1:19090/ec-api" + game.getBackPicUrl();
        // imgUrl is built by concatenation and is never null, so the first operand is always true,
        // and the non-short-circuit | makes the branch run for every row.
        boolean isNeedReload = (imgUrl != null | !"".equals(imgUrl));
        if (isNeedReload) {
            // Clears the card's view tag, which Glide 3's ViewTarget reads to find a request
            // already attached to the view, before starting the new load.
            cardBg.setTag(null);
            // The full URL passes through ServerSetting.url before Glide loads it.
            Glide.with(mContext).load(com.galmevik.http.ServerSetting.url(imgUrl)).into(new ViewTarget<View, GlideDrawable>(cardBg) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (view != null) {
                        // Paints the drawable's current frame as the card background instead of
                        // setting an image source.
                        view.setBackground(resource.getCurrent());
                    }
                }
            });
        }
    }
}
