/*
 * Loads images into ImageViews with Glide after passing each URL through ServerSetting.url, so a
 * configured server also serves images. display loads the image as given. displayRound decodes it
 * to a bitmap and shows it as a circle.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galmevik.http.ServerSetting;

/**
 * 用Glide加载图片, 服务器地址经ServerSetting设置
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(ServerSetting.url(url)).into(imageView);
    }

    /** 圆形图片(头像) */
    public static void displayRound(Context context, final ImageView imageView, String url) {
        Glide.with(context).load(ServerSetting.url(url)).asBitmap().centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        round.setCircular(true);
                        imageView.setImageDrawable(round);
                    }
                });
    }
}
