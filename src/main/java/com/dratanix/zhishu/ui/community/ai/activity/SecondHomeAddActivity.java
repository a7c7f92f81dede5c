/*
 * Lets the user publish a second-hand listing (type "2") or a housekeeping offer (type "3"), with
 * text, a phone number, an optional price and pictures. Pictures chosen through the image selector
 * are shown in the grid and decoded into imgList. Saving runs two requests in order. upImgs sends
 * the bitmaps, and only when it succeeds is the post built with the returned URLs and sent through
 * comPostPublish. A successful post closes the screen, and either failure shows the server's
 * message.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.NoScrollGridView;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.ImgUpGson;
import com.dratanix.zhishu.bean.upbean.UpBbsPostBean;
import com.dratanix.zhishu.ui.community.zone.adapter.NinePicturesAdapter;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SecondHomeAddActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.gridview)
    NoScrollGridView gridview;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.ll_money)
    LinearLayout llMoney;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_save)
    TextView tvSave;

    SecondHomeAddActivity context;
    private NinePicturesAdapter ninePicturesAdapter;
    /**
     * Tags the image-selector launch so that onActivityResult can recognise its result.
     */
    private int REQUEST_CODE = 120;

    private SubscriberOnNextListener<DataNullGson> upInfoListener;//添加的回调
    //图片上传成功后返回的回调
    private SubscriberOnNextListener<ImgUpGson> upImgOnNextListener;
    /**
     * Holds one decoded bitmap per selected path that decodes, in selection order. It is the
     * payload for upImgs.
     */
    List<Bitmap> imgList=new ArrayList<>();
    /**
     * Replaced by the URL list from the image upload response before the post is built.
     */
    List<String> imgUrlList=new ArrayList<>();
    JSONArray imgUrlArray;

    /**
     * Holds the intent's type after initView; only "2" and "3" change the layout or the post.
     */
    String type = "0";
    String title = "";

    /**
     * 进入
     *
     * @param context
     * @param type    "2" 二手流转 或 "3" 家政服务
     */
    public static void startAction(Context context, String type) {
        Intent intent = new Intent(context, SecondHomeAddActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_second_home_add;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        // getStringExtra returns null when no type was passed. Then neither branch below matches,
        // title stays empty, and the money row and line keep their layout state.
        type = getIntent().getStringExtra("type");
        ntb.setTitleText(getString(R.string.zone_publish_title));
        if ("2".equals(type)) {
            title = " 二手流转";
            llMoney.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else if ("3".equals(type)) {
            title = "家政服务";
            llMoney.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // This replaces the resource title set above, so for any type other than "2" or "3" the
        // bar ends up with an empty title.
        ntb.setTitleText(title);

        // Tapping the grid's add cell opens choosePhoto; the 9 here matches the total that
        // choosePhoto uses for maxNum.
        ninePicturesAdapter = new NinePicturesAdapter(this, 9, new NinePicturesAdapter.OnClickAddListener() {
            @Override
            public void onClickAdd(int position) {
                choosePhoto();
            }
        });

        gridview.setAdapter(ninePicturesAdapter);

        upInfoListener = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {

                // Only a successful post closes the screen; otherwise the input stays in place and
                // the server message is shown.
                if (bean.isSuccess()) {

                    showShortToast("添加成功");
                    finish();

                } else {
                    showShortToast(bean.getMessage());
                }

            }
        };

        //图片上传后的回调
        upImgOnNextListener = new SubscriberOnNextListener<ImgUpGson>() {
            @Override
            public void onNext(ImgUpGson bean) {
                if (bean.isSuccess()) {
                    // The post is built only after the image upload succeeds, so it carries the
                    // URLs returned by the server, not local paths.
                    imgUrlList=bean.getData().getUrl();

                    UpBbsPostBean postBean = new UpBbsPostBean();
                    postBean.setUuid(uuid);
                    postBean.setBbsType(type);
                    // The price field is read only for type "2"; type "3" sends no price.
                    if ("2".equals(type)) {
                        postBean.setPublishPrice(etMoney.getText().toString());
                    }else if ("3".equals(type)) {

                    }
                    postBean.setPublisherMobile(etPhone.getText().toString());
                    postBean.setBbsContent(etContent.getText().toString());
                    postBean.setImagePaths(imgUrlList);
                    NavyHttp.comPostPublish(upInfoListener, context, postBean);

                }else {
                    showShortToast(bean.getMessage());
                }
            }
        };
    }



    @OnClick({R.id.tv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Only the content is required. Phone, price and pictures may be empty, and the
                // upload runs even when imgList is empty.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    NavyHttp.upImgs(upImgOnNextListener,context,imgList);
                } else {
                    ToastUitl.showToastWithImg(getString(R.string.circle_publish_empty), R.drawable.ic_warm);
                }

                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * Passed to the image selector so that it draws each picture path into an ImageView through
     * ImageLoaderUtils.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path);
        }
    };


    /**
     * 选择图片
     */
    private void choosePhoto() {
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                .maxNum(9 - ninePicturesAdapter.getPhotoCount())
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only for this request code, a confirmed selection and a non-null
        // intent, so a cancelled picker leaves the grid and imgList unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            List<String> pathList = data.getStringArrayListExtra("result");

            if (ninePicturesAdapter != null) {
                // The grid receives the paths while imgList receives decoded bitmaps, and imgList
                // only grows across selections.
                ninePicturesAdapter.addAll(pathList);
            }

            // A picture longer than 1280 px on a side is decoded at a reduced sample size. decodeFile
            // returns null for a file it cannot decode, and that null is left out of the upload.
            for (int i = 0; i < pathList.size(); i++) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the picture's size. Example: a 4000 by 3000 image
                // gives 4000 / 1280 = 3, so it is decoded subsampled. A 1000 by 800 image gives 0,
                // which Math.max raises to 1, so it is decoded at full size.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pathList.get(i), options);
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1280);
                options.inJustDecodeBounds = false;
                Bitmap bm = BitmapFactory.decodeFile(pathList.get(i), options);
                if (bm != null) imgList.add(bm);
            }

        }
    }


    /**
     * Description:将已选图片路径用分号拼接
     */
    private String getPictureString() {
        List<String> strings = ninePicturesAdapter.getData();
        String s;
        if (strings != null && strings.size() > 0) {
            StringBuilder allUrl = new StringBuilder();

            for (int i = 0; i < strings.size(); i++) {
                if (!TextUtils.isEmpty(strings.get(i))) {
                    allUrl.append(strings.get(i) + ";");
                }
            }
            if (!TextUtils.isEmpty(allUrl)) {
                String url = allUrl.toString();
                s = url.substring(0, url.lastIndexOf(";"));
            } else {
                s = "";
            }

        } else {
            s = "";
        }

        return s;
    }


}
