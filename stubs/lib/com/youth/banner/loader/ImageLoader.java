// Stand-in for youth5201314 Banner 1.4.x (not served by any registry): only the members this app uses.
// The app's loader extends this and puts each image into the ImageView the banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
