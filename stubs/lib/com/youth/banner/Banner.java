// Stand-in for youth5201314 Banner 1.4.x (not served by any registry): only the members this app calls.
// A ViewPager of the images (shown through the given ImageLoader) with dots, the titles at the
// bottom for style 5 (CIRCLE_INDICATOR_TITLE_INSIDE), and auto play every 2 seconds.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Only style 5 shows the title here; any other style hides it. The library also shows titles for
 * its other title styles and hides the dots for style 0 (no indicator). Here the dots show for any
 * style once there is more than one image.
 */
public class Banner extends FrameLayout {
    private static final int TITLE_INSIDE = 5;
    private final ViewPager pager;
    private final LinearLayout bar;
    private final TextView title;
    private final LinearLayout dots;
    private final List<ImageView> pages = new ArrayList<>();
    private int bannerStyle = 1;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * After the last page, auto play goes back to the first page with an ordinary page change and
     * keeps running while the banner is touched. The library loops on without moving back across
     * the pages and pauses auto play during a touch.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, 2000);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(8 * dp, 4 * dp, 8 * dp, 4 * dp);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setSingleLine(true);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dots = new LinearLayout(context);
        bar.addView(dots);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setImages(List<?> imageUrls) {
        images = imageUrls;
    }

    public void start() {
        pages.clear();
        dots.removeAllViews();
        int dp = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        for (Object path : images) {
            ImageView page = imageLoader.createImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), path, page);
            pages.add(page);
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(6 * dp, 6 * dp);
            lp.leftMargin = 4 * dp;
            dots.addView(dot, lp);
        }
        dots.setVisibility(pages.size() > 1 ? VISIBLE : GONE);
        title.setVisibility(bannerStyle == TITLE_INSIDE ? VISIBLE : GONE);
        bar.setBackgroundColor(bannerStyle == TITLE_INSIDE ? 0x44000000 : 0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        select(0);
        startAutoPlay();
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, 2000);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    private void select(int position) {
        title.setText(position < titles.size() ? titles.get(position) : "");
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(shape);
        }
    }
}
