// Stand-in for ImageSelector's ImgSelActivity (yuyh; not served by any registry): only the members
// this app calls. Lists the image files found in the public Pictures and DCIM folders and in the
// app's own files folders; the picked absolute paths come back with RESULT_OK in the
// ArrayList<String> extra "result" (at most maxNum; one pick returns at once when maxNum is 1).
// There is no camera here, so needCamera is ignored.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * A plain list of full file paths with a confirm button in the title bar stands in for the
 * library's grid of thumbnails with a folder chooser and preview.
 */
public class ImgSelActivity extends Activity {
    /** 配置里的ImageLoader持有调用的Activity，所以不放进Intent */
    private static ImgSelConfig config;

    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private Button btnOk;

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        ImgSelActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config == null) {
            finish();
            return;
        }
        final int dp = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(config.statusBarColor);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(config.titleBgColor);
        ImageView back = new ImageView(this);
        back.setImageResource(config.backResId);
        back.setPadding(12 * dp, 12 * dp, 12 * dp, 12 * dp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        btnOk = new Button(this);
        btnOk.setBackgroundColor(config.btnBgColor);
        btnOk.setTextColor(config.btnTextColor);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        bar.addView(btnOk);
        root.addView(bar);

        // Images come only from walking these four folders, at most two levels below each. The
        // library reads the device's whole image store through MediaStore, so images kept
        // elsewhere, or deeper, are missing here.
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 0);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), 0);
        findImages(getExternalFilesDir(null), 0);
        findImages(getFilesDir(), 0);
        final ListView list = new ListView(this);
        list.setId(android.R.id.list);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(ImgSelActivity.this);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setPadding(8 * dp, 4 * dp, 8 * dp, 4 * dp);
                    ImageView thumb = new ImageView(ImgSelActivity.this);
                    thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    row.addView(thumb, new LinearLayout.LayoutParams(64 * dp, 64 * dp));
                    TextView name = new TextView(ImgSelActivity.this);
                    name.setPadding(8 * dp, 0, 0, 0);
                    row.addView(name);
                }
                String path = paths.get(position);
                config.loader.displayImage(ImgSelActivity.this, path, (ImageView) row.getChildAt(0));
                ((TextView) row.getChildAt(1)).setText(path);
                row.setBackgroundColor(picked.contains(path) ? 0x553F51B5 : 0);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (picked.contains(path)) {
                    picked.remove(path);
                } else if (picked.size() < config.maxNum) {
                    picked.add(path);
                }
                if (config.maxNum == 1 || !config.multiSelect) {
                    done();
                    return;
                }
                adapter.notifyDataSetChanged();
                updateButton();
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        list.setEmptyView(empty);
        updateButton();
        setContentView(root);
    }

    private void updateButton() {
        btnOk.setText("确定(" + picked.size() + "/" + config.maxNum + ")");
    }

    /** 有选中的图片时返回路径列表，否则按取消处理 */
    private void done() {
        if (!picked.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        }
        finish();
    }

    private void findImages(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory() && depth < 2) {
                findImages(file, depth + 1);
            } else if (file.getName().toLowerCase().matches(".+\\.(jpe?g|png|gif|webp|bmp)")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
