/*
 * Shows the goods of one category in a two-column grid, with pull-to-refresh, paged loading and
 * four sort tabs. initView builds the request bean from the categoryNo and typeName extras, wires
 * the refresh and load-more listeners, defines the shared response handler sub and fetches the
 * first page. Every request goes through PlayHttp.getGoodsList with sub, which on success appends
 * rows to list and moves goPage on until it reaches the total. Refresh, load-more and tab taps all
 * share list, goPage and bean; a tab tap empties the list and resets goPage to 1 before requesting
 * with its own flag and orderBy.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.qualetix.shopapp.bean.GetGoodsGson;
import com.qualetix.shopapp.bean.PlayGetGoodsbean;
import com.qualetix.shopapp.ui.shop.adapter.TypeListGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayTypeToGoodsActivity extends BaseActivity implements OnRefreshListener{


    @Bind(R.id.empty)//缺省页
    View mEmptyLayout;
    @Bind(R.id.refreshLayout)//swipe
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.lv_good)
    RecyclerView lvGood;
    @Bind(R.id.tvOne)
    TextView tvOne;
    @Bind(R.id.tvTwo)
    TextView tvTwo;
    @Bind(R.id.tvThree)
    TextView tvThree;
    @Bind(R.id.tvFour)
    TextView tvFour;
    @Bind(R.id.ivFour)
    ImageView ivFour;

    /**
     * Holds this activity, set in initView, so the anonymous listeners can pass it where a Context
     * is needed.
     */
    PlayTypeToGoodsActivity context;

    TypeListGoodsAdapter mAdapter;
    /**
     * One-based page number sent as the offset; only sub advances it, after a successful page
     * below the total.
     */
    int goPage=1;
    int index=1;
    /**
     * The same instance is handed to the adapter, so clear or addAll followed by a notify call
     * updates the grid.
     */
    List<GetGoodsGson.DataBean.GoodsBean> list=new ArrayList<>();
    /**
     * Reused for every request: categoryNo is set once, while offset, flag and orderBy are
     * overwritten per call.
     */
    PlayGetGoodsbean bean;
    SubscriberOnNextListener<GetGoodsGson> sub;
    /**
     * True once the last page has arrived; load-more then skips the request.
     */
    boolean isDone=false;
    /**
     * 1 means the next tap on the fourth tab selects ascending order, 2 means descending.
     */
    int sortStyle=1;
    /**
     * Number of the selected sort tab, 1 to 4, sent to the server with each tab request.
     */
    int flag=1;
    final int NORMAL = 0;
    final int ASC = 1;
    final int DESC = 2;
    /**
     * Stays empty until the fourth tab is first tapped; afterwards it keeps its last value even
     * when another tab is chosen.
     */
    String orderBy="";

    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, PlayTypeToGoodsActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_play_type_to_good;
    }

    @Override
    public void initPresenter() {

    }
    @Override
    public void initView() {
        context=this;
        bean=new PlayGetGoodsbean();
        // String concatenation turns a missing extra into the text "null" rather than a null
        // value.
        bean.setCategoryNo(""+getIntent().getStringExtra("categoryNo"));
        ntb.setTitleText(""+getIntent().getStringExtra("typeName"));
        // The header stays fixed behind the content while it is pulled and uses the app's main
        // color with white accents.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TypeListGoodsAdapter(context, list);
        lvGood.setAdapter(mAdapter);
        lvGood.setNestedScrollingEnabled(false);
        lvGood.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter.setListener(new TypeListGoodsAdapter.OnItemClickListener() {
            @Override
            public void toInfo(int position) {
                Intent intent=new Intent(context,PlayBuyGoodInfoActivity.class);
                // position indexes list directly, since it is the adapter's data.
                intent.putExtra("goodsNo",list.get(position).getGoodsNo());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新操作
                goPage=1;
                // Going back to page 1 and emptying the grid before refetching keeps old rows from
                // being shown twice; finishRefresh(2000) closes the header after two seconds
                // whether or not the response has come.
                list.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                refreshlayout.finishRefresh(2000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多操作
                if(!isDone){
                    // Requests the next page only while pages remain; the footer is still closed
                    // after two seconds either way.
                    getList();
                }

                refreshlayout.finishLoadmore(2000);
            }
        });
        sub=new SubscriberOnNextListener<GetGoodsGson>() {
            @Override
            public void onNext(GetGoodsGson gson) {
                // On failure only the server's message is shown; list and paging state stay as
                // they were.
                if(gson.isSuccess()){
                    list.addAll(gson.getData().getRows());
                    mAdapter.notifyDataSetChanged();
                    // With a total of 3: page 1 arrives, goPage becomes 2 and load-more stays on;
                    // after page 3 arrives goPage equals 3, so load-more is switched off and
                    // isDone set. If goPage ever exceeds the total, neither branch runs.
                    if(goPage<gson.getData().getTotal()){
                        goPage++;
                        isDone=false;
                        mRefreshLayout.setEnableLoadmore(true);
                    }
                    else if(goPage==gson.getData().getTotal()){
                        mRefreshLayout.setEnableLoadmore(false);
                        isDone=true;
                    }
                }else {
                    showShortToast(gson.getMsg());
                }

            }
        };
        // The first load must come after sub is assigned, because getList passes sub to the
        // request.
        getList();
    };
    private void getList(){
        bean.setOffset(goPage);
        PlayHttp.getGoodsList(sub,context,bean);
    }
    private void getRefresh(){
        goPage=1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the header two seconds later when called with a layout, at once when
        // refreshlayout is null, and hides the empty-page view.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                //刷新
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);

            }
        }, refreshlayout != null ? 2000 : 0);
    }
    @OnClick({R.id.tv_back,R.id.ll_sortOne,R.id.ll_sortTwo,R.id.ll_sortThree,R.id.ll_sortFour})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_sortOne:
                initTitleView(1);
                break;
            case R.id.ll_sortTwo:
                initTitleView(2);
                break;
            case R.id.ll_sortThree:
                initTitleView(3);
                break;
            case R.id.ll_sortFour:
                initTitleView(4);
                break;
        }
    }
    /**
     * Empties the grid, greys every tab and resets the arrow, then highlights the chosen tab and
     * requests page 1 with its flag.
     */
    private void initTitleView(int num){
        list.clear();
        mAdapter.notifyDataSetChanged();
        tvOne.setTextColor(getResources().getColor(R.color.text_gray));
        tvTwo.setTextColor(getResources().getColor(R.color.text_gray));
        tvThree.setTextColor(getResources().getColor(R.color.text_gray));
        tvFour.setTextColor(getResources().getColor(R.color.text_gray));
        ivFour.setImageResource(R.drawable.arror_nor);
        if(num==1){
            tvOne.setTextColor(getResources().getColor(R.color.monte_left_text));
            flag=1;
            goPage=1;
        }
        else if(num==2){
            tvTwo.setTextColor(getResources().getColor(R.color.monte_left_text));
            flag=2;
            goPage=1;
        }
        else if(num==3){
            tvThree.setTextColor(getResources().getColor(R.color.monte_left_text));
            goPage=1;
            flag=3;
        }
        else if(num==4) {
            flag=4;
            goPage=1;
            tvFour.setTextColor(getResources().getColor(R.color.monte_left_text));
            // the fourth column toggles between ascending and descending order
            if (sortStyle == 1) {
                // Example: first tap with sortStyle 1 shows the up arrow, sends asc and sets
                // sortStyle to 2; the next tap shows the down arrow, sends desc and sets it back
                // to 1.
                ivFour.setImageResource(R.drawable.arror_top);
                sortStyle = 2;
                orderBy="asc";
            } else if (sortStyle == 2) {
                ivFour.setImageResource(R.drawable.arror_bottom);
                sortStyle = 1;
                orderBy="desc";
            }

        }
        // orderBy goes out with every tab, carrying whatever the fourth tab last chose.
        bean.setOrderBy(orderBy);
        bean.setFlag(flag);
        bean.setOffset(goPage);
        // The response goes through sub, which appends into the list cleared at the top of this
        // method.
        PlayHttp.getGoodsList(sub,context,bean);

    }

}
