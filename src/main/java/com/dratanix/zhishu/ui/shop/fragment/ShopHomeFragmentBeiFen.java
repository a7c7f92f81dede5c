/*
 * Shows a shop screen with a category list and a goods list filled from the server. initView
 * creates the selection store and the money format, then addListener attaches adapters over the
 * shared typeList and goodsList, asks the server for categories, and on a category tap requests
 * the first page of that category's goods. Each success callback replaces the list contents in
 * place and refreshes its adapter, while a failure shows the server message. initData instead
 * builds three local categories of sample goods and puts category and goods adapters over
 * categoryList and categoryGoods.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.os.Handler;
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
import com.dratanix.zhishu.ui.shop.home.adapter.GoodTypeAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.GoodsAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.GoodsDetailAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.GoodsListAdapter;
import com.dratanix.zhishu.ui.shop.home.adapter.ProductAdapter;
import com.dratanix.zhishu.ui.shop.home.bean.CatograyBean;
import com.dratanix.zhishu.ui.shop.home.bean.GoodsBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopHomeFragmentBeiFen extends BaseFragment {
    @Bind(R.id.lv_catogary)
    ListView lv_catogary;
    @Bind(R.id.lv_good)
    ListView lv_good;
    @Bind(R.id.ll_first)
    LinearLayout ll_first;
    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    private View bottomSheet;
    private View bottomDetailSheet;
    private LinearLayout ll_shopcar;
    private RelativeLayout rl_bottom;
    private TextView tv_count;
    private TextView tv_car;
    private TextView bv_unm;
    private TextView tv_totle_money;
    Double totleMoney = 0.00;

    private GoodsAdapter goodsAdapter;
    private CatograyAdapter catograyAdapter;

    private ViewGroup anim_mask_layout;//动画层
    private Handler mHanlder; //动画线程
    private SparseArray<GoodsBean> selectedList;//选中的商品集合
    /**
     * df is static, so all instances share one formatter, and it is replaced each time initView
     * runs; it always keeps two decimals, e.g. 12.5 -> "12.50".
     */
    private static DecimalFormat df = null;

    private List<CatograyBean> categoryList = new ArrayList<>();
    private List<GoodsBean> categoryGoods = new ArrayList<>();
    private List<GoodsBean> list3 = new ArrayList<>();
    private List<GoodsBean> list4 = new ArrayList<>();
    private List<GoodsBean> list5 = new ArrayList<>();
    /**
     * These are the lists the goods and category adapters display; the callbacks change them in
     * place rather than replacing them, so the adapters keep reading the same objects.
     */
    private List<GoodsListGson.DataBean.GoodBean> goodsList = new ArrayList<>();
    private List<GoodTypeGson.TypeBean> typeList = new ArrayList<>();

    ProductAdapter productAdapter;
    GoodsDetailAdapter goodsDetailAdapter;
    GoodTypeAdapter goodTypeAdapter;
    GoodsListAdapter goodListAdapter;

    /**
     * Both listeners are created in addListener before the category request is sent and before the
     * tap handler that uses goodListSub is attached.
     */
    SubscriberOnNextListener<GoodsListGson> goodListSub;
    SubscriberOnNextListener<GoodTypeGson> goodTypeSub;
    /**
     * Nothing here changes goPage, so every category tap requests page 1.
     */
    int goPage=1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The store and formatter are created before addListener so they exist before any request
        // is made.
        selectedList = new SparseArray<GoodsBean>();
        df = new DecimalFormat("0.00");
        addListener();
    }

    /**
     * The type and goods adapters are attached to their lists before the requests are sent, so the
     * callbacks' notifyDataSetChanged always has an adapter to refresh.
     */
    private void addListener() {

        // The category adapter goes on screen at once while typeList is still empty, and it fills
        // in when goodTypeSub receives data.
        goodTypeAdapter = new GoodTypeAdapter(getActivity(), typeList);
        lv_catogary.setAdapter(goodTypeAdapter);
        goodTypeAdapter.notifyDataSetChanged();
        goodListAdapter = new GoodsListAdapter(getActivity(), goodsList);
        lv_good.setAdapter(goodListAdapter);

        goodListSub = new SubscriberOnNextListener<GoodsListGson>() {
            @Override
            public void onNext(GoodsListGson gson) {
                // The list is cleared before it is refilled, so the goods of a newly tapped
                // category replace the previous ones instead of being appended to them.
                if (gson.isSuccess()) {

                    goodsList.clear();
                    goodsList.addAll(gson.getData().getRoot());
                    goodListAdapter.notifyDataSetChanged();

                } else showShortToast(gson.getMessage());

            }
        };

        goodTypeSub = new SubscriberOnNextListener<GoodTypeGson>() {
            @Override
            public void onNext(GoodTypeGson gson) {
                // A successful reply replaces the whole category list, and the adapter refresh
                // redraws it.
                if (gson.isSuccess()) {

                    typeList.clear();
                    typeList.addAll(gson.getData());
                    goodTypeAdapter.notifyDataSetChanged();

                } else showShortToast(gson.getMessage());

            }
        };

        // Only categories are requested here; no goods are loaded until the user taps a category
        // row.
        NavyHttp.getGoodType(goodTypeSub, getActivity(), uuid);

        lv_catogary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes typeList directly, so this relies on the adapter showing
                // typeList in the same order, e.g. tapping the third row requests page 1 of the
                // category of typeList.get(2).
                getGoodList(typeList.get(i).getCategoryNo(), goPage);

                // setSelection marks the tapped row and the refresh redraws the highlight, while
                // the goods list only changes later, when goodListSub gets the reply.
                goodTypeAdapter.setSelection(i);
                goodTypeAdapter.notifyDataSetChanged();

            }
        });
    }


    /**
     * Builds a query for one page of one category with a fixed size of 10 and sends it; the reply
     * goes to goodListSub, which replaces goodsList.
     */
    private void getGoodList(String type, int goPage) {
        GetGoodsBean bean = new GetGoodsBean();

        bean.setUuid(uuid);
        bean.setLimit("10");
        // Page and limit are sent as strings, so page 1 becomes "1".
        bean.setPage("" + goPage);
        bean.setCategoryNo(type);

        NavyHttp.getGoodList(goodListSub, getActivity(), bean);

    }


    /**
     * Builds three sample categories holding 15, 5 and 5 goods, with ids 30 to 44, 5 to 9 and 10
     * to 14 and fixed prices. It then sets its own category and goods adapters on the two lists in
     * place of the ones fed by the server.
     */
    private void initData() {
        for (int i = 30; i < 45; i++) {
            GoodsBean goods = new GoodsBean();
            goods.setTitle("胡辣汤" + i);
            // The product id and the category id are both set to the loop index.
            goods.setProduct_id(i);
            goods.setCategory_id(i);
            goods.setIcon("http://c.hiphotos.baidu.com/image/h%3D200/sign=5992ce78530fd9f9bf175269152cd42b/4ec2d5628535e5dd557b44db74c6a7efce1b625b.jpg");
            goods.setOriginal_price("200");
            goods.setPrice("100");
            list3.add(goods);
        }
        for (int i = 5; i < 10; i++) {
            GoodsBean goods = new GoodsBean();
            goods.setTitle("胡辣汤" + i);
            goods.setProduct_id(i);
            goods.setCategory_id(i);
            goods.setIcon("http://e.hiphotos.baidu.com/image/h%3D200/sign=c898bddf19950a7b6a3549c43ad0625c/14ce36d3d539b600be63e95eed50352ac75cb7ae.jpg");
            goods.setOriginal_price("80");
            goods.setPrice("60");
            list4.add(goods);
        }
        for (int i = 10; i < 15; i++) {
            GoodsBean goods = new GoodsBean();
            goods.setTitle("胡辣汤" + i);
            goods.setProduct_id(i);
            goods.setCategory_id(i);
            goods.setIcon("http://g.hiphotos.baidu.com/image/pic/item/03087bf40ad162d9ec74553b14dfa9ec8a13cd7a.jpg");
            goods.setOriginal_price("40");
            goods.setPrice("20");
            list5.add(goods);
        }
        CatograyBean bean = new CatograyBean();
        bean.setCount(3);
        bean.setKind("江湖餐品3");
        bean.setList(list3);
        categoryList.add(bean);

        CatograyBean bean1 = new CatograyBean();
        bean1.setCount(4);
        bean1.setKind("江湖餐品4");
        bean1.setList(list4);
        categoryList.add(bean1);

        CatograyBean bean2 = new CatograyBean();
        bean2.setCount(5);
        bean2.setKind("江湖餐品5");
        bean2.setList(list5);
        categoryList.add(bean2);

        // categoryGoods is refilled from the first category, so the goods list shows that category.
        // categoryList.get(0) relies on the three adds above.
        categoryGoods.clear();
        categoryGoods.addAll(categoryList.get(0).getList());

        // Setting an adapter here replaces the one set in addListener, so whichever method runs
        // last decides what the list shows.
        catograyAdapter = new CatograyAdapter(getActivity(), categoryList);
        lv_catogary.setAdapter(catograyAdapter);
        catograyAdapter.notifyDataSetChanged();

        // The goods adapter is also handed the category adapter, which links the two adapters.
        goodsAdapter = new GoodsAdapter(getActivity(), categoryGoods, catograyAdapter);
        lv_good.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }
}
