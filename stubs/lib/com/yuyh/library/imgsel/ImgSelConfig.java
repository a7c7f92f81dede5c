// Stand-in for ImageSelector (yuyh; not served by any registry): only the members this app calls.
package com.yuyh.library.imgsel;

import android.graphics.Color;

/**
 * Settings for the image picker are gathered on a chained Builder, and build() copies them into
 * final package-private fields. Defaults apply where no setter is called: multiSelect true, maxNum
 * 9.
 */
public class ImgSelConfig {
    final ImageLoader loader;
    final boolean multiSelect;
    final int btnBgColor;
    final int btnTextColor;
    final int titleBgColor;
    final int statusBarColor;
    final int titleColor;
    final int backResId;
    final String title;
    final int maxNum;

    private ImgSelConfig(Builder b) {
        loader = b.loader;
        multiSelect = b.multiSelect;
        btnBgColor = b.btnBgColor;
        btnTextColor = b.btnTextColor;
        titleBgColor = b.titleBgColor;
        statusBarColor = b.statusBarColor;
        titleColor = b.titleColor;
        backResId = b.backResId;
        title = b.title;
        maxNum = b.maxNum;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect = true;
        private int btnBgColor = Color.TRANSPARENT;
        private int btnTextColor = Color.WHITE;
        private int titleBgColor = 0xFF3F51B5;
        private int statusBarColor = 0xFF303F9F;
        private int titleColor = Color.WHITE;
        private int backResId;
        private String title = "图片";
        private int maxNum = 9;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            this.btnBgColor = btnBgColor;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder backResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * This stub drops the flag, so no built config records it, whereas the library's builder
         * stores it and the picker then shows a camera entry.
         */
        public Builder needCamera(boolean needCamera) {   // no camera here (see ImgSelActivity)
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
