/*
 * Shows one community post, chosen by the "pkid" intent extra, with its images and its comment
 * replies, and lets the user post a comment. initView shows a loading dialog, reads pkid and
 * builds the two response listeners. onResume then fetches the post, and bbsInfoSub fills the
 * screen through initData. Sending goes through sendWord and bbsWordsSub; on success that listener
 * clears the input and fetches the post again, so the new reply appears. onResume's request uses
 * context and bbsInfoSub, so it relies on initView having run first.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.BbsInfoGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.UpBbsWordsBean;
import com.dratanix.zhishu.bean.upbean.OnlyPkidBean;
import com.dratanix.zhishu.ui.community.ai.adapter.BbsImgAdapter;
import com.dratanix.zhishu.ui.community.ai.adapter.BbsWordsAdapter;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.galmevik.utils.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class BbsDetailsActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar mainTitle;
    @Bind(R.id.tv_bbs_title)
    TextView bbsTitle;
    @Bind(R.id.tv_second_title)
    TextView tvSecondTitle;
    @Bind(R.id.tv_bbs_content)
    TextView tvBbsContent;
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.ll_words)
    MyListView llWords;
    @Bind(R.id.tv_word)
    EditText tvWord;
    @Bind(R.id.sendIv)
    ImageView sendIv;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;

    /**
     * If the intent carries no "pkid", getStringExtra returns null, and "" + pkid then sends the
     * string "null" as the id.
     */
    String pkid = "";
    BbsImgAdapter mAdapter;
    BbsWordsAdapter wordAdapter;
    Dialog dialog;
    BbsDetailsActivity context;
    /**
     * Cleared and refilled on each load in initData, but the reply adapter is built from the
     * response's own list, not from this one.
     */
    List<BbsInfoGson.BbsDetailsBean.BbsCommentReplyListBean> wordsList = new ArrayList<>();


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen shows the latest post and replies.
        NavyHttp.getBbsInfo(bbsInfoSub, context, new OnlyPkidBean("" + pkid));

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bbs_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        // The dialog is shown only here; bbsInfoSub is the only code that dismisses it, so later
        // refetches run without it.
        dialog = Utils.createLoadingDialog(context, "努力加载中……");
        dialog.show();
        mainTitle.setTitleText("详情");
        pkid = getIntent().getStringExtra("pkid");
        initListener();

    }

    /**
     * Both listeners stay null until initListener runs at the end of initView.
     */
    SubscriberOnNextListener<BbsInfoGson> bbsInfoSub;
    SubscriberOnNextListener<DataNullGson> bbsWordsSub;

    private void initListener() {
        bbsInfoSub = new SubscriberOnNextListener<BbsInfoGson>() {
            @Override
            public void onNext(BbsInfoGson bbsInfoGson) {
                // The loading dialog is dismissed on any answer. A failed response just shows
                // the server message.
                if (dialog.isShowing()) dialog.dismiss();
                if (bbsInfoGson.isSuccess()) {
                    initData(bbsInfoGson.getData());
                } else {
                    showShortToast(bbsInfoGson.getMessage());
                }
            }
        };

        bbsWordsSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson dataNullGson) {
                // After a successful post the same bbsInfoSub is reused for the refetch, which
                // rebuilds both adapters with the updated reply list.
                if (dataNullGson.isSuccess()) {
                    tvWord.setText("");
                    NavyHttp.getBbsInfo(bbsInfoSub, context, new OnlyPkidBean("" + pkid));

                } else {
                    showShortToast(dataNullGson.getMessage());
                }
            }
        };
    }

    @OnClick({R.id.tv_back, R.id.sendIv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.sendIv:
                // Only non-empty input is sent; text of only spaces is not empty and still goes
                // through.
                if (tvWord.getText().toString() != null && !"".equals(tvWord.getText().toString())) {
                    sendWord(tvWord.getText().toString());
                    // The keyboard is hidden as soon as the request starts, before any response
                    // arrives.
                    SoftKeyboardUtil.hideSoftKeyboard(context);
                }
                break;
        }
    }

    /**
     * 上传评论内容到服务器
     */
    private void sendWord(String words) {
        UpBbsWordsBean bean = new UpBbsWordsBean();
        bean.setBbsId(pkid);
        bean.setReplyType("1");
        bean.setUuid(uuid);
        bean.setReplyContent(words);
        NavyHttp.upBbsWords(bbsWordsSub, context, bean);
    }

    private void initData(BbsInfoGson.BbsDetailsBean data) {
        // The non-short-circuit | evaluates both sides, but "".equals(null) is false, so a null
        // title simply hides the view, as an empty one does.
        if (data.getBbsTitle() == null | "".equals(data.getBbsTitle())) {
            bbsTitle.setVisibility(View.GONE);
        } else {
            bbsTitle.setVisibility(View.VISIBLE);
            bbsTitle.setText(data.getBbsTitle());
        }

        tvBbsContent.setText(data.getBbsContent());
        // A new image adapter is created on every load rather than updating the old one; the
        // following notifyDataSetChanged redraws the freshly set list.
        mAdapter = new BbsImgAdapter(context, data.getBbsImagePathList());
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        wordsList.clear();
        wordsList.addAll(data.getBbsCommentReplyList());
        wordAdapter = new BbsWordsAdapter(context, data.getBbsCommentReplyList());
        llWords.setAdapter(wordAdapter);
        wordAdapter.notifyDataSetChanged();

    }
}
