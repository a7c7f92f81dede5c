/*
 * Fetches a page of the game list: getGameList wraps the caller's listener in a
 * NavyProgressSubscriber bound to the given context, then passes it with offset and limit to the
 * GameHttpMethodsBase singleton.
 */
package com.dratanix.zhishu.app;

import android.content.Context;

import com.galmevik.entity.GameListGson;
import com.galmevik.http.GameHttpMethodsBase;
import com.galmevik.subscribers.NavyProgressSubscriber;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class GameHttp {

    //得到游戏列表
    public static void getGameList(SubscriberOnNextListener<GameListGson> onNextListener,
                                  Context context, int offset, int limit) {
        NavyProgressSubscriber<GameListGson> subscriber = new NavyProgressSubscriber<>(onNextListener, context);
        GameHttpMethodsBase.getInstance().getGameList(subscriber, offset, limit);
    }

}
