/*
 * Builds one Retrofit client for the game API and runs its calls off the main thread. The holder
 * class creates the instance on the first getInstance call, which the JVM does once and
 * thread-safely. Each request subscribes on the io scheduler and delivers on the main thread, so
 * the Subscriber can touch views.
 */
package com.galmevik.http;

import com.galmevik.entity.GameListGson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 游戏接口的请求管理类
 */
public class GameHttpMethodsBase {
    private static final int DEFAULT_TIMEOUT = 5;
    /**
     * The base URL goes through ServerSetting.url only when the constructor runs, so the system
     * property must be set before the first getInstance call to take effect.
     */
    String BASE_URL = GameUrlBase.BASE_URL;
    private GameApiService theService;

    private GameHttpMethodsBase() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is 5 s; read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ServerSetting.url(BASE_URL))
                .build();
        theService = retrofit.create(GameApiService.class);
    }

    private static class SingletonHolder {
        private static final GameHttpMethodsBase INSTANCE = new GameHttpMethodsBase();
    }

    public static GameHttpMethodsBase getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void getGameList(Subscriber<GameListGson> subscriber, int offset, int limit) {
        theService.getGameList(offset, limit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
