/*
 * Declares one Retrofit call that posts offset and limit as form fields and returns a page of
 * games as an RxJava Observable of GameListGson.
 */
package com.galmevik.http;

import com.galmevik.entity.GameListGson;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 游戏相关的Retrofit请求
 */

public interface GameApiService {
    @FormUrlEncoded
    @POST("games/games/list")
    Observable<GameListGson> getGameList(
            @Field("offset") int offset,
            @Field("limit") int limit
    );


}
