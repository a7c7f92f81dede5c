package com.dratanix.zhishu.ui.community.zone.widget;

import com.dratanix.zhishu.R;

/**
 * Default values shared by implementers: an 800 duration, alpha from 1 to 0, a vertical delta of 0
 * to 60, and text colour, text and size. Interface fields are implicitly public static final.
 */
public interface IGoodView {
    int DURATION = 800;
    float FROM_ALPHA = 1.0f;
    float TO_ALPHA = 0f;
    int DISTANCE = 60;
    int FROM_Y_DELTA = 0;
    int TO_Y_DELTA = 60;
    int TEXT_COLOR = R.color.black;
    String TEXT = "";
    int TEXT_SIZE = 16;
}
