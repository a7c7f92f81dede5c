/*
 * Builds the home screen from two network requests started in initView: an image banner, a
 * horizontal scaled card carousel, a housekeeping list, a two-column goods grid and up to three
 * inline second-hand views. forData shows the loading dialog and binds each adapter to a list
 * field, and later replies refill those lists in place. initListener creates the two reply
 * callbacks, which must exist before the requests are sent. The home reply splits its data array
 * by index across the lists, the ad reply sets up the banner, and onClick handles the tiles, the
 * message icon and the code scanner, whose result returns through onActivityResult.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.MySP;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.AdImgsGson;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.dratanix.zhishu.bean.UuidNullMessage;
import com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity;
import com.dratanix.zhishu.ui.community.ai.activity.CommunityListActivity;
import com.dratanix.zhishu.ui.main.adapter.CardAdapter;
import com.dratanix.zhishu.ui.main.adapter.GameGoodAdapter;
import com.dratanix.zhishu.ui.main.adapter.HousekeepingAdapter;
import com.dratanix.zhishu.ui.main.home.view.SecondHandView;
import com.dratanix.zhishu.utils.GlideImageLoader;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.galmevik.view.MyListView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.view.jameson.library.CardScaleHelper;
import com.view.jameson.library.SpeedRecyclerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class HomeFragment extends BaseFragment {

    /**
     * Request code for the scanner activity; onActivityResult acts only on results that carry this
     * value.
     */
    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_IMAGE = 112;
    @Bind(R.id.head_banner)
    Banner headBanner;
    @Bind(R.id.tv_search)
    TextView tvTitle;
    @Bind(R.id.iv_sao)
    ImageView ivao;
    @Bind(R.id.image_right)
    ImageView imageRight;
    @Bind(R.id.recyclerView)
    SpeedRecyclerView mRecyclerView;
    @Bind(R.id.listView_home)
    MyListView listViewHome;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    @Bind(R.id.id_recyclerview)
    RecyclerView recyclerView;
    CardAdapter mAdapter;
    HousekeepingAdapter houseAdapter;
    GameGoodAdapter gameAdapter;
    private List<AdImgsGson.DataBean.AdImageBean> adImgBeanList =new ArrayList<>();
    /**
     * The lists below are handed to adapters in forData, so they are refilled with clear and
     * addAll rather than replaced, which keeps the adapters pointed at the same objects.
     */
    private List<HomeAllItemGson.DataBean.BbsListBean> mList=new ArrayList<>();
    private List<HomeAllItemGson.DataBean.BbsListBean> houseList=new ArrayList<>();
    private List<HomeAllItemGson.DataBean.BbsListBean> secondList=new ArrayList<>();
    private List<HomeAllItemGson.DataBean.BbsListBean> secondHandList=new ArrayList<>();
    SubscriberOnNextListener<AdImgsGson> sub;
    SubscriberOnNextListener<HomeAllItemGson> homeAllSub;
    private CardScaleHelper mCardScaleHelper =null;
    Dialog dialog;

    //开始轮播
    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; onStop pauses it again.
        headBanner.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //结束轮播
    @Override
    public void onStop() {
        super.onStop();
        headBanner.stopAutoPlay();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // The dialog must exist before forData, which shows it. homeAllSub dismisses it on any
        // reply.
        dialog = Utils.createLoadingDialog(getActivity(),"努力加载中……");
        // forData and initListener must both run before the requests. forData creates the adapters
        // that the replies notify, and initListener creates sub and homeAllSub, which stay null
        // until then and are passed to NavyHttp below.
        forData();
        initListener();
        //开始请求广告图
        NavyHttp.queryAdImage(sub,getActivity(),uuid);
        //请求首页所有数据
        NavyHttp.getHomeAll(homeAllSub,getActivity());
    }

    private void forData() {
        dialog.show();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CardAdapter(getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);

        //家政适配器
        houseAdapter = new HousekeepingAdapter(getActivity(), houseList);
        listViewHome.setAdapter(houseAdapter);

        mCardScaleHelper = new CardScaleHelper();
        // The carousel starts at item position 2, and the helper is attached only after
        // mRecyclerView has its layout manager and adapter.
        mCardScaleHelper.setCurrentItemPos(2);
        mCardScaleHelper.attachToRecyclerView(mRecyclerView);

        //所有商品的适配器数据和适配器
        gameAdapter=new GameGoodAdapter(getActivity(),secondList);
        recyclerView.setAdapter(gameAdapter);
        // Two columns, so goods fill the grid two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
    }
    private void initListener() {
        sub=new SubscriberOnNextListener<AdImgsGson>() {
            @Override
            public void onNext(AdImgsGson bean) {
                // On failure only the server message is shown, and the banner keeps whatever it
                // already had.
                if (bean.isSuccess()){
                    adImgBeanList=bean.getData().getAdImage();
                    initList(adImgBeanList);
                }else {
                    showShortToast(bean.getMessage());
                }
            }
        };
        homeAllSub=new SubscriberOnNextListener<HomeAllItemGson>() {
            @Override
            public void onNext(HomeAllItemGson gson) {
                // The dialog is closed before success is checked, so a failed reply still clears
                // the loading state.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                if (gson.isSuccess()){
                    mList.clear();
                    houseList.clear();
                    secondList.clear();
                    // Data entries are positional: index 0 feeds the card carousel, index 1 the
                    // goods grid and the inline second-hand views, and index 2 the housekeeping
                    // list and secondHandList. The reply therefore needs at least three entries.
                    mList.addAll(gson.getData().get(0).getBbsList());
                    secondList.addAll(gson.getData().get(1).getBbsList());
                    // addSecondView runs after secondList is filled because it builds its views
                    // from that list.
                    addSecondView();
                    houseList.addAll(gson.getData().get(2).getBbsList());
                    secondHandList.addAll(gson.getData().get(2).getBbsList());
                    // Each adapter was built over these same list objects, so a notify is enough
                    // to show the new rows.
                    mAdapter.notifyDataSetChanged();
                    houseAdapter.notifyDataSetChanged();
                    gameAdapter.notifyDataSetChanged();
                }else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        listViewHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), BbsDetailsActivity.class);
                // position indexes houseList, the list behind houseAdapter. The id is sent as a
                // string extra through the empty-string concatenation.
                intent.putExtra("pkid", "" + houseList.get(position).getId());
                getActivity().startActivity(intent);
            }
        });
    }
    //动态添加二手模块内容
    private void addSecondView() {
        // The break at i == 2 caps the loop at three views. With five items it adds items 0, 1 and
        // 2; with two items it adds both. Each call appends to llFather.
        for (int i=0;i<secondList.size();i++){
            SecondHandView addView=new SecondHandView(getActivity(),secondList.get(i));
            llFather.addView(addView);
            if (i==2){
                break;
            }
        }
    }

    @OnClick({R.id.iv_sao,R.id.ll_two, R.id.ll_frend, R.id.ll_home,R.id.image_right, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_two:
                // The three tiles open CommunityListActivity with a type extra of 2, 0 or 3, and
                // they do so only when checkUserUuid returns false.
                if (!checkUserUuid()){
                    Intent view_two = new Intent(getActivity(), CommunityListActivity.class);
                    view_two.putExtra("type","2");
                    startActivity(view_two);
                }
                break;
            case R.id.ll_frend:
                if (!checkUserUuid()){
                    Intent view_frend = new Intent(getActivity(), CommunityListActivity.class);
                    view_frend.putExtra("type","0");
                    startActivity(view_frend);
                }
                break;
            case R.id.ll_home:
                if (!checkUserUuid()){
                    Intent view_housekeeping = new Intent(getActivity(), CommunityListActivity.class);
                    view_housekeeping.putExtra("type","3");
                    startActivity(view_housekeeping);
                }
                break;
            case R.id.image_right://消息
                showShortToast("暂无消息");
                break;
            case R.id.iv_sao:
                //请求相机权限
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // RxPermissions.request emits a single Boolean that is true only if all three
                // permissions are granted, so the scanner opens only in that case.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)

                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if(aBoolean){
                                    //说明权限同意了
                                    //跳转到条码扫描页面
                                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                    // Started for a result with REQUEST_CODE so that
                                    // onActivityResult can pick up the scan.
                                    startActivityForResult(intent, REQUEST_CODE);
                                }else{
                                    Toast.makeText(getActivity(), "没有同意所需要的权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }
    //设置广告栏数据
    private void initList(List<AdImgsGson.DataBean.AdImageBean> adImgBeanList) {
        // Runs only when the reply held at least one ad image; an empty list leaves the banner
        // unconfigured and unstarted.
        if (adImgBeanList.size() != 0) {
            List<String> list_path = new ArrayList<>();   //详情图片
            List<String> list_title = new ArrayList<>();    //标题数据
            // The three paths pair by index with the three titles added next.
            list_path.add("http://cdn.example/2018/08/09/e5b79da4407def6c80931d26d2cecd7e.png");
            list_path.add("http://cdn.example/2018/08/09/2122faae4013864480a52719611db9d3.png");
            list_path.add("http://cdn.example/2018/08/09/1fc09dee40dabfd68074458068bde754.png");
            list_title.add("游戏分够高，商品够便宜");
            list_title.add("玩的够好，折扣够高");
            list_title.add("一路冲冲冲，便宜享不停");
            //设置样式
            headBanner.setBannerStyle(5);
            //设置图片加载器
            headBanner.setImageLoader(new GlideImageLoader());
            //设置标题集合
            headBanner.setBannerTitles(list_title);
            //设置轮播图片
            headBanner.setImages(list_path);
            //banner设置方法全部调用完毕时最后调用
            headBanner.start();
        }
    }
    /*
     判断登陆状态
   */
    private boolean checkUserUuid(){
        // When MySP.checkUuid reports true, a UuidNullMessage carrying true is posted on the
        // default EventBus and the caller skips opening the tile.
        boolean isNull = MySP.checkUuid(getActivity());
        if (isNull){
            EventBus.getDefault().post(new UuidNullMessage(isNull));
        }
        return isNull;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE) {
            // Null data or null extras end handling silently. A result_type of 1 shows
            // result_string, 2 shows a failure toast, and any other value shows nothing.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Toast.makeText(getActivity(), "解析结果:" + result, Toast.LENGTH_LONG).show();
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
