/*
 * Grid adapter over a growing list of picture paths filled through addAll. The count adds one
 * trailing cell while fewer than maxCount paths are held. getView shows the picture for a real
 * index and the add cell otherwise, and the add cell reports its position to the listener. getData
 * returns the live list, so callers see, and can change, the stored paths.
 */
package com.dratanix.zhishu.ui.community.zone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a post: the chosen pictures, followed by an "add" cell while fewer than
 * maxCount are chosen.
 */
public class NinePicturesAdapter extends BaseAdapter {
    private Context context;
    private int maxCount;
    private OnClickAddListener listener;
    /**
     * Starts empty and only grows: addAll appends, and nothing in this class removes entries.
     */
    private List<String> data = new ArrayList<>();

    public NinePicturesAdapter(Context context, int maxCount, OnClickAddListener listener) {
        this.context = context;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    public void addAll(List<String> paths) {
        data.addAll(paths);
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return data;
    }

    public int getPhotoCount() {
        return data.size();
    }

    @Override
    public int getCount() {
        // With maxCount 9, 3 paths give 4 cells and 9 paths give 9 cells, so the add cell
        // disappears once the grid is full.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // An index past the paths is the add cell, so null is returned for it.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Views are inflated only when none is recycled, so the steps below must reset every
            // state a reused view may carry.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nine_pictures, parent, false);
        }
        View tvAdd = convertView.findViewById(R.id.tv_add);
        if (position < data.size()) {
            tvAdd.setVisibility(View.GONE);
            // Clears a listener that a recycled add cell may still hold, so a picture cell never
            // fires onClickAdd.
            tvAdd.setOnClickListener(null);
            ImageLoaderUtils.display(context, (ImageView) convertView.findViewById(R.id.iv_pic), data.get(position));
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is always data.size() at bind time, the index where the
                    // next picture will go.
                    listener.onClickAdd(position);
                }
            });
        }
        return convertView;
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
