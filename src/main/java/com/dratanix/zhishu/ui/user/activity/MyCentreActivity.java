/*
 * Shows the user's profile and lets them replace the avatar. Each onResume fetches the user record
 * and initInfoData fills the views. The right title action opens EditMyInfoActivity, and tapping
 * the avatar opens an image picker. The avatar change runs in order: the picked file is decoded
 * and uploaded, upImgOnNextListener stores the returned URL in myHeadIcon, and upHeadIcon writes
 * that URL to the user record. upUserHeadSub then redraws the avatar and posts a sticky
 * UserHeadMessage. Any failed reply toasts the server's message.
 */
package com.dratanix.zhishu.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.bean.ZhiShuUser;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.ImgUpGson;
import com.dratanix.zhishu.bean.TheLoginGson;
import com.dratanix.zhishu.bean.UserHeadMessage;
import com.dratanix.zhishu.bean.upbean.UpUserBean;
import com.dratanix.zhishu.bean.upbean.UuidBean;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCentreActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_forno)
    TextView tvForno;
    @Bind(R.id.et_sex)
    TextView etSex;
    @Bind(R.id.et_date)
    TextView etDate;
    @Bind(R.id.et_phone)
    TextView etPhone;
    @Bind(R.id.et_address)
    TextView etAddress;
    MyCentreActivity context;
    //查询接口回调
    SubscriberOnNextListener<TheLoginGson> getUserInfoSub;
    //修改图片接口回调
    private SubscriberOnNextListener<ImgUpGson> upImgOnNextListener;
    //更改用户头像回调
    SubscriberOnNextListener<DataNullGson> upUserHeadSub;
    //修改用户信息
    SubscriberOnNextListener<DataNullGson> upUserInfoSub;
    /**
     * Reused for each upload and cleared before being refilled with the newly picked bitmaps.
     */
    List<Bitmap> imgList = new ArrayList<>();
    /**
     * Links choosePhoto's picker launch to onActivityResult; results carrying any other request
     * code are ignored.
     */
    private int REQUEST_CODE = 120;
    String myName = "", mySex = "", myBirth = "", myCard = "", myAddress = "", myHeadIcon = "";
    /**
     * Adapts the picker's image loading to ImageLoaderUtils so picker thumbnails load the same way
     * as the rest of the app.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path);
        }
    };

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MyCentreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_centre;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("个人资料");
        ntb.setRightTitle("编辑");
        ntb.setRightTitleVisibility(true);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from EditMyInfoActivity shows the freshly saved
        // values.
        getUserData();
    }

    private void initListener() {
        upUserHeadSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    // The stored icon is a relative path, so it is joined to the server base
                    // before a round image is drawn from it.
                    ImageLoaderUtils.displayRound(mContext, ivHead, "http://203.0.113.1:8090/" + myHeadIcon);
                    UserHeadMessage bean = new UserHeadMessage(myHeadIcon);
                    // Sticky, so screens that subscribe later still learn the new avatar path.
                    EventBus.getDefault().postSticky(bean);
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        upImgOnNextListener = new SubscriberOnNextListener<ImgUpGson>() {
            @Override
            public void onNext(ImgUpGson gson) {
                if (gson.isSuccess()) {
                    // Only the first returned URL is used, which matches the picker's limit of one
                    // image.
                    myHeadIcon = gson.getData().getUrl().get(0);
                    // Starts the second request of the chain, which saves the uploaded URL on the
                    // user record.
                    upHeadIcon();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        upUserInfoSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("修改资料成功");
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        getUserInfoSub = new SubscriberOnNextListener<TheLoginGson>() {
            @Override
            public void onNext(TheLoginGson gson) {
                if (gson.isSuccess()) {
                    initInfoData(gson.getData());
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    private void initInfoData(ZhiShuUser bean) {
        // With no stored icon, the avatar view keeps whatever image the layout gives it.
        if (bean.getHeadIcon() != null) {
            ImageLoaderUtils.displayRound(mContext, ivHead, "http://203.0.113.1:8090/" + bean.getHeadIcon());
        }
        tvName.setText(bean.getRealName());
        etSex.setText(bean.getSex());
        etDate.setText(bean.getBirth());
        etPhone.setText(bean.getMobile());
        etAddress.setText(bean.getAddress());
    }

    @OnClick({R.id.tv_back, R.id.tv_right, R.id.iv_head})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                finish();
                break;
            //编辑
            case R.id.tv_right:
                // Leaves this screen open underneath; onResume reloads the data when the user
                // comes back.
                EditMyInfoActivity.startAction(context);
                break;
            //更换头像
            case R.id.iv_head:
                choosePhoto();
                break;
        }
    }

    private void upData() {
        UpUserBean bean = new UpUserBean();
        // uuid is inherited from the superclass and identifies whose record is updated.
        bean.setUuid(uuid);
        bean.setAddress(myAddress);
        bean.setIdCard(myCard);
        bean.setRealName(myName);
        bean.setSex(mySex);
        NavyHttp.upUserInfo(upUserInfoSub, context, bean);
    }

    private void getUserData() {
        NavyHttp.getUserInfo(getUserInfoSub, context, new UuidBean(uuid));
    }

    private void upHeadIcon() {
        UpUserBean bean = new UpUserBean();
        bean.setUuid(uuid);
        // Only uuid and the head icon are set, so this request carries just the new avatar path.
        bean.setHeadIcon(myHeadIcon);
        NavyHttp.upUserInfo(upUserHeadSub, context, bean);
    }

    private void getData() {
        mySex = etSex.getText().toString();
        myBirth = etDate.getText().toString();
        myAddress = etAddress.getText().toString();
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        // multiSelect stays on, but maxNum(1) still caps the selection at a single image.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传选择的图片
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns the chosen file paths under the "result" key.
            List<String> pathList = data.getStringArrayListExtra("result");
            // Clearing first stops bitmaps from an earlier pick being uploaded again.
            imgList.clear();
            for (int i = 0; i < pathList.size(); i++) {
                Bitmap bm = BitmapFactory.decodeFile(pathList.get(i));
                imgList.add(bm);
            }
            // The upload reply goes to upImgOnNextListener, which continues the avatar chain.
            NavyHttp.upHead(upImgOnNextListener, context, imgList);
        }
    }
}
