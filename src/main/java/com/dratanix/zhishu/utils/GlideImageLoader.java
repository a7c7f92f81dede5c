/*
 * Adapts the banner library's ImageLoader callback to ImageLoaderUtils.display, so banner images
 * load through Glide and follow the ServerSetting address rewrite.
 */
package com.dratanix.zhishu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoaderUtils.display(context, imageView, String.valueOf(path));
    }
}
