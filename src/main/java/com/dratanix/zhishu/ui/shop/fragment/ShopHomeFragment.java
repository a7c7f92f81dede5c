/*
 * Runs a two-pane shop screen, with a category list on the left and the goods of the selected
 * category on the right. initView sets up shared state, initData builds three categories with
 * fixed goods and attaches both adapters, and addListener then wires category taps and requests
 * the category types from the server. categoryList backs the left-hand adapter, and categoryGoods,
 * the list behind goodsAdapter, is refilled whenever a category is chosen. A successful type
 * response replaces typeList and leads to getGoodList.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.GoodTypeGson;
import com.dratanix.zhishu.bean.GoodsListGson;
import com.dratanix.zhishu.bean.upbean.GetGoodsBean;
import com.dratanix.zhishu.ui.shop.home.adapter.CatograyAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.GoodsAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.GoodsDetailAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.ProductAdapter;
import com.dratanix.zhishu.ui.shop.home.bean.CatograyBean;
import com.dratanix.zhishu.ui.shop.home.bean.GoodsBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于展示本地商家商品的页面
 */
public class ShopHomeFragment extends BaseFragment {
    @Bind(R.id.lv_catogary)
    ListView lv_catogary;//左侧分类
    @Bind(R.id.lv_good)
    ListView lv_good;//右侧详情
    private CatograyAdapter catogaryAdapter;//分类的适配器
    private GoodsAdapter goodsAdapter;//物品详情的适配器
    @Bind(R.id.ll_first)
    LinearLayout ll_first;
    private View bottomSheet;
    private View bottomDetailSheet;
    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    private LinearLayout ll_shopcar;
    private RelativeLayout rl_bottom;
    private TextView tv_car, tv_count, tv_totle_money;
    private SparseArray<GoodsBean> selectedList;
    private static DecimalFormat df;
    Double totleMoney = 0.00;
    private Handler mHanlder;
    private ViewGroup anim_mask_layout;//动画层
    private TextView bv_unm;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_home;
    }


    @Override
    public void initPresenter() {
    }


    @Override
    protected void initView() {
        selectedList = new SparseArray<GoodsBean>();//有序的数列不用hashmap
        df = new DecimalFormat("0.00");
        // initData must run before addListener, because the category click handler reads
        // categoryList and catogaryAdapter, which initData creates.
        initData();
        addListener();
    }

    private void addListener() {
        lv_catogary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes categoryList directly because catogaryAdapter was built on that
                // same list.
                Log.i("fyg", "categoryList.get(position).getList():" + categoryList.get(position).getList());
                // categoryGoods is refilled in place with the tapped category's goods. Only
                // catogaryAdapter is notified here.
                categoryGoods.clear();
                // For example, tapping the second row copies the five goods with ids 5 to 9 into
                // categoryGoods.
                categoryGoods.addAll(categoryList.get(position).getList());
                //通知适配器设置已经选中的setSelection()用于在ListView中设定选择项
                catogaryAdapter.setSelection(position);
                catogaryAdapter.notifyDataSetChanged();
            }
        });

        goodListSub = new SubscriberOnNextListener<GoodsListGson>() {
            @Override
            public void onNext(GoodsListGson goodsListGson) {
                // A failed response shows the server message as a short toast.
                if (!goodsListGson.isSuccess())
                    showShortToast(goodsListGson.getMessage());
            }
        };
        goodTypeSub = new SubscriberOnNextListener<GoodTypeGson>() {
            @Override
            public void onNext(GoodTypeGson goodTypeGson) {
                // On success, typeList is replaced by the server data, which may be empty.
                if (goodTypeGson.isSuccess()) {
                    typeList.clear();
                    typeList.addAll(goodTypeGson.getData());
                    // getGoodList is reached only after a successful type load, with an empty type
                    // and the current goPage.
                    getGoodList("", goPage);
                } else
                    showShortToast(goodTypeGson.getMessage());
            }
        };

        // The request is issued from addListener, so it runs once per initView. Its result arrives
        // in goodTypeSub, which must be assigned before this call.
        NavyHttp.getGoodType(goodTypeSub, getActivity(), uuid);


    }

    private void getGoodList(String type, int goPage) {
        GetGoodsBean bean = new GetGoodsBean();
        bean.setUuid(uuid);
        bean.setLimit("1");
        bean.setPage("1");
        bean.setCategoryNo("");
    }

    GoodsDetailAdapter goodsDetailAdapter;//#rv的适配器
    SubscriberOnNextListener<GoodsListGson> goodListSub;//获取分类下商品的订阅
    SubscriberOnNextListener<GoodTypeGson> goodTypeSub;//获取所有商品分类的订阅
    ProductAdapter productAdapter;
    /**
     * Holds one CatograyBean per left-hand row, in display order.
     */
    private List<CatograyBean> categoryList = new ArrayList<CatograyBean>();
    /**
     * This list is only cleared and refilled, never reassigned, so goodsAdapter, built on it,
     * keeps seeing the current category's goods.
     */
    private List<GoodsBean> categoryGoods = new ArrayList<GoodsBean>();
    /**
     * Filled from the server's category types, and empty until the first successful response.
     */
    private List<GoodTypeGson.TypeBean> typeList = new ArrayList<GoodTypeGson.TypeBean>();
    private List<GoodsListGson.DataBean.GoodBean> goodsList = new ArrayList<GoodsListGson.DataBean.GoodBean>();

    int goPage = 1;
    /**
     * Goods lists for the three fixed categories, filled by initData.
     */
    private List<GoodsBean> list3 = new ArrayList<GoodsBean>();
    private List<GoodsBean> list4 = new ArrayList<GoodsBean>();
    private List<GoodsBean> list5 = new ArrayList<GoodsBean>();

    //假数据
    private void initData() {

        // Builds 15 goods with ids 30 to 44, each priced 100 with an original price of 200. The
        // product id and category id are both the loop index.
        for (int i = 30; i < 45; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setTitle("胡辣汤" + i);
            goodsBean.setProduct_id(i);
            goodsBean.setCategory_id(i);
            goodsBean.setIcon("http://c.hiphotos.baidu.com/image/h%3D200/sign=5992ce78530fd9f9bf175269152cd42b/4ec2d5628535e5dd557b44db74c6a7efce1b625b.jpg");
            goodsBean.setOriginal_price("200");
            goodsBean.setPrice("100");

            list3.add(goodsBean);
        }
        // Builds five goods with ids 5 to 9, price 60, original price 80.
        for (int i = 5; i < 10; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setTitle("胡辣汤" + i);
            goodsBean.setProduct_id(i);
            goodsBean.setCategory_id(i);
            goodsBean.setIcon("http://e.hiphotos.baidu.com/image/h%3D200/sign=c898bddf19950a7b6a3549c43ad0625c/14ce36d3d539b600be63e95eed50352ac75cb7ae.jpg");
            goodsBean.setOriginal_price("80");
            goodsBean.setPrice("60");

            list4.add(goodsBean);
        }
        // Builds five goods with ids 10 to 14, price 20, original price 40.
        for (int i = 10; i < 15; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setTitle("胡辣汤" + i);
            goodsBean.setProduct_id(i);
            goodsBean.setCategory_id(i);
            goodsBean.setIcon("http://g.hiphotos.baidu.com/image/pic/item/03087bf40ad162d9ec74553b14dfa9ec8a13cd7a.jpg");
            goodsBean.setOriginal_price("40");
            goodsBean.setPrice("20");

            list5.add(goodsBean);
        }

        // Categories are added in order 3, 4, 5, so categoryList index 0 is the ids 30 to 44 group.
        CatograyBean catograyBean3 = new CatograyBean();
        catograyBean3.setCount(3);
        catograyBean3.setKind("江湖餐品3");
        catograyBean3.setList(list3);
        categoryList.add(catograyBean3);

        CatograyBean catograyBean4 = new CatograyBean();
        catograyBean4.setCount(4);
        catograyBean4.setKind("江湖餐品4");
        catograyBean4.setList(list4);
        categoryList.add(catograyBean4);

        CatograyBean catograyBean5 = new CatograyBean();
        catograyBean5.setCount(5);
        catograyBean5.setKind("江湖餐品5");
        catograyBean5.setList(list5);
        categoryList.add(catograyBean5);


        // Clearing and refilling keeps the same list object that goodsAdapter is built on below.
        // The right pane therefore shows the first category's 15 goods before any tap.
        categoryGoods.clear();
        categoryGoods.addAll(categoryList.get(0).getList());

        // catogaryAdapter must exist before goodsAdapter, which takes it as a constructor
        // argument.
        catogaryAdapter = new CatograyAdapter(getActivity(), categoryList);
        lv_catogary.setAdapter(catogaryAdapter);
        catogaryAdapter.notifyDataSetChanged();

        // goodsAdapter is built on categoryGoods, the same list the category click handler refills.
        goodsAdapter = new GoodsAdapter(getActivity(), categoryGoods, catogaryAdapter);
        lv_good.setAdapter(goodsAdapter);

        // After this call both panes are populated. Later changes to categoryGoods come only from
        // the category click handler.
        goodsAdapter.notifyDataSetChanged();
    }

}
