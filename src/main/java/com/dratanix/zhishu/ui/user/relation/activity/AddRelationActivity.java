/*
 * Screen that links a chosen person to one of the user's houses with a relation type. A sticky
 * RelationPerson event fills the person's name, sex, phone and avatar and supplies the relation
 * uuid. On start it loads up to 100 houses, and their aliases feed a picker shown from the address
 * field. On confirm, the selected alias is matched back to a house to get its community and house
 * numbers, then these are posted together with the checked relation label.
 */
package com.dratanix.zhishu.ui.user.relation.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.HouseListGson;
import com.dratanix.zhishu.bean.RelationPerson;
import com.dratanix.zhishu.bean.upbean.UpRelationBean;
import com.dratanix.zhishu.bean.upbean.UuidPageBean;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加关系
 */
public class AddRelationActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.et_name)
    TextView etName;
    @Bind(R.id.et_sex)
    TextView etSex;
    @Bind(R.id.et_phone)
    TextView etPhone;
    @Bind(R.id.rg_rl)
    RadioGroup rgRl;
    @Bind(R.id.et_address)
    TextView etAddress;
    @Bind(R.id.bt_ok)
    Button btOk;


    /**
     * Assigned in initView, and used by onEvent, the radio group callback and the network calls.
     */
    AddRelationActivity context;
    SubscriberOnNextListener<DataNullGson> addRlSub;
    SubscriberOnNextListener<HouseListGson> houseListSub;

    List<HouseListGson.DataBean.HouseBean> theHouseList = new ArrayList<>();
    /**
     * All four start empty and are sent as they are if never filled: theId comes from the sticky
     * event, the two numbers from checkData, and theRelation from the radio group.
     */
    String theId = "", theCommunityNo = "", theHouseNo = "", theRelation = "";
    private OptionsPickerView pvHouse;
    /**
     * Filled from theHouseList by initHouseOptions, which appends without clearing first.
     */
    private ArrayList<String> optionsHouseItems = new ArrayList<>();


    /**
     * Because the subscription is sticky, an event posted before this screen opened is delivered
     * as soon as the activity registers.
     */
    @Subscribe(sticky = true)
    public void onEvent(RelationPerson bean) {
        etName.setText(bean.getUserName());
        etSex.setText(bean.getSex());
        etPhone.setText(bean.getMobile());
        theId = bean.getUuid();
        // The head icon path is appended to a fixed server base address.
        ImageLoaderUtils.display(context, ivHead, "http://203.0.113.10:8090/" + bean.getHeadIcon());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_relation_add;
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddRelationActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("添加关系");
        initListener();
        getHouseData();
        // Registration comes last because a pending sticky event is handled at once, and onEvent
        // needs the bound views and the context field already set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        addRlSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("添加成功");
                    AppApplication.finishRelations();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        houseListSub = new SubscriberOnNextListener<HouseListGson>() {
            @Override
            public void onNext(HouseListGson gson) {
                if (gson.isSuccess()) {
                    theHouseList.clear();
                    // Replaces any earlier list with the first page returned by the server.
                    theHouseList.addAll(gson.getData().getRoot());
                    initHouseOptions();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        rgRl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the checked button from the group rather than from checkedId, and stores
                // its visible text as the relation value.
                RadioButton rb = (RadioButton) context.findViewById(rgRl.getCheckedRadioButtonId());
                theRelation = rb.getText().toString();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.et_address, R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_ok:
                // checkData must run before upData, because it resolves the house numbers that
                // upData sends.
                checkData();
                upData();
                break;
            case R.id.et_address://地址
                // pvHouse stays null until the house list has loaded, so a tap before then does
                // nothing.
                if (pvHouse != null) {
                    pvHouse.show(view);
                }
                break;
        }
    }

    private void checkData() {
        String houseName = etAddress.getText().toString();
        // The loop does not stop at a match, so with duplicate aliases the last house wins, and
        // with no match the previous numbers stay.
        for (int i = 0; i < theHouseList.size(); i++) {
            if (houseName.equals(theHouseList.get(i).getAlias())) {
                theCommunityNo = theHouseList.get(i).getCommunityNo();
                theHouseNo = theHouseList.get(i).getApplyHouseNo();
            }
        }
    }

    private void initHouseOptions() {
        for (int i = 0; i < theHouseList.size(); i++) {
            optionsHouseItems.add(theHouseList.get(i).getAlias());
        }
        pvHouse = Utils.createPV(context, optionsHouseItems);
    }

    private void upData() {
        UpRelationBean bean = new UpRelationBean();
        bean.setUuid(uuid);
        bean.setRelationUuid(theId);
        bean.setRelation(theRelation);
        bean.setCommunityNo(theCommunityNo);
        bean.setHouseNo(theHouseNo);
        NavyHttp.addRelation(addRlSub, context, bean);
    }

    private void getHouseData() {
        UuidPageBean bean = new UuidPageBean();
        bean.setUuid(uuid);
        // Only the first page of 100 houses is requested, so any further houses never reach the
        // picker.
        bean.setLimit("100");
        bean.setPage("1");
        NavyHttp.getHouseList(houseListSub, context, bean);
    }
}
