/*
 * Shows and edits the signed-in member's profile. Each onResume fetches the profile through
 * PlayHttp.getUserInfo, and getInfoList fills the avatar, name, birth date and sex. The right
 * title button sends the current name, birth date, stored sex and uuid through
 * PlayHttp.upUserInfo. Tapping the header row opens an image picker, and onActivityResult uploads
 * the chosen picture through PlayHttp.upHead, whose answer redraws the avatar. The sex field links
 * the fetch and the save, since it is set from the server and sent back unchanged.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.bean.ImgUpGson;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.GetUserInfoGson;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.UpUserBean;
import com.qualetix.shopapp.util.PlayBuyUtil;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;
import java.util.List;

public class PlayBuyMineInfoActivity extends BaseActivity {
    PlayBuyMineInfoActivity context;

    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.iv_headimg)
    ImageView ivHeadimg;
    @Bind(R.id.birthdate)
    TextView birthdate;
    @Bind(R.id.ll_head)
    LinearLayout llHead;
    @Bind(R.id.ll_birthdate)
    LinearLayout llBirthdate;
    @Bind(R.id.ll_culture)
    LinearLayout llCulture;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_data)
    TextView tvData;
    SubscriberOnNextListener<PlayDataNullGson> upInfoList;
    private SubscriberOnNextListener<ImgUpGson> upImgOnNextListener;
    /**
     * Refilled with decoded bitmaps of every picked path on each picker result.
     */
    List<Bitmap> imgList = new ArrayList<Bitmap>();
    /**
     * Request code that onActivityResult matches to recognize the picker's result.
     */
    private int REQUEST_CODE = 120;
    /**
     * Adapter the picker uses to draw thumbnails, delegating to ImageLoaderUtils.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path);
        }
    };
    SubscriberOnNextListener<GetUserInfoGson> getInfoList;
    /**
     * Sex as the server reports it: 0 is shown as female and any other value as male, and it is
     * sent back as is on save.
     */
    int sex;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayBuyMineInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_play_mine_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setRightTitleVisibility(true);
        ntb.setTitleText("个人资料");
        ntb.setRightTitle("保存");
        ntb.setRightTitleColor(context.getResources().getColor(R.color.right_red));

        context = this;
        upImgOnNextListener = new SubscriberOnNextListener<ImgUpGson>() {
            @Override
            public void onNext(ImgUpGson gson) {

                Log.e("navy", "ImgUpGson" + new Gson().toJson(gson));

                // A successful upload answers at least one URL. The first one is shown as a
                // round avatar.
                if (gson.isSuccess()) {
                    ImageLoaderUtils.displayRound(context, ivHeadimg, PlayBuyUtil.getHeadIconUrl(gson.getData().getUrl().get(0)));
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        upInfoList = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {

            }
        };

        getInfoList = new SubscriberOnNextListener<GetUserInfoGson>() {
            @Override
            public void onNext(GetUserInfoGson getUserInfoGson) {
                // A failed fetch only toasts, leaving whatever the views showed before.
                if (getUserInfoGson.isSuccess()) {
                    ImageLoaderUtils.displayRound(context, ivHeadimg, PlayBuyUtil.getHeadIconUrl(getUserInfoGson.getData().getMember().getAvatar()));
                    tvName.setText(getUserInfoGson.getData().getMember().getNickName());
                    tvData.setText(getUserInfoGson.getData().getMember().getBirth());
                    sex = getUserInfoGson.getData().getMember().getSex();
                    // Example: sex 0 shows 女, while 1 or 2 both show 男.
                    tvSex.setText(sex == 0 ? "女" : "男");
                } else {
                    showShortToast(getUserInfoGson.getMsg());
                }


            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the image picker, so the views are
        // refilled from the server each time the screen comes back.
        PlayHttp.getUserInfo(getInfoList, context, uuid);

    }

    @OnClick({R.id.ll_head, R.id.tv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                choosePhoto();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                // Name and birth date are taken from the text views, so they carry whatever was
                // last fetched into them.
                UpUserBean bean = new UpUserBean();
                bean.setNickName(tvName.getText().toString());
                bean.setMemberUuid(uuid);
                bean.setSex(sex);
                bean.setBirth(tvData.getText().toString());
                PlayHttp.upUserInfo(upInfoList, context, bean);
                break;
        }
    }

    private void choosePhoto() {

        // Multi-select is on, but maxNum limits the pick to one image, and the camera option is
        // offered.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .titleBgColor(ContextCompat.getColor(this, R.color.white))
                        // 返回图标ResId
                .backResId(R.drawable.back2)
                .title("图片")
                .titleColor(getResources().getColor(R.color.text_gray))
                .btnTextColor(getResources().getColor(R.color.text_gray))

                .needCamera(true)
                .maxNum(1)
                .build();

        ImgSelActivity.startActivity(this, config,
                REQUEST_CODE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns its chosen file paths under the result key.
            List<String> pathList = data.getStringArrayListExtra("result");
            imgList.clear();
            for (int i = 0; i < pathList.size(); i++) {
                Bitmap bm = BitmapFactory.decodeFile(pathList.get(i));
                imgList.add(bm);
            }
            // Only the first picked path is uploaded, decoded again from file as the avatar for
            // this member's uuid.
            Bitmap bm = BitmapFactory.decodeFile(pathList.get(0));
            // 选图完成后上传头像

            PlayHttp.upHead(upImgOnNextListener, context, bm, uuid);
        }
    }


}
