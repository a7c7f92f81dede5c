/*
 * Shows a two-pane category browser: a list of top-level categories on the left and a three-column
 * grid of their subcategories on the right. initView builds both adapters over the shared lists,
 * attaches the click handlers and only then requests the category data through
 * PlayHttp.getGoodType. On success, initData takes the top-level categories from the group whose
 * id is "0" and places each other group in list at the index of its matching category. A click on
 * the left copies that group's types into rightList. A click in the grid opens
 * PlayTypeToGoodsActivity with that type's name and number.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayShopTypeGson;
import com.qualetix.shopapp.ui.shop.activity.PlayTypeToGoodsActivity;
import com.qualetix.shopapp.ui.shop.adapter.PlayGoodTypeAdapter;
import com.qualetix.shopapp.ui.shop.adapter.PlayTypeRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayBuyGoodListFragment extends BaseFragment {


	@Bind(R.id.lv_catogary)
	ListView lvCatogary;
	@Bind(R.id.lv_good)
	RecyclerView lvGood;

	PlayGoodTypeAdapter goodTypeAdapter;
	PlayTypeRightAdapter rightAdapter;
	SubscriberOnNextListener<PlayShopTypeGson> typeSub;
	int selectedTypeIndex=0;
	@Bind(R.id.tv_search)
	TextView tvSearch;

	/**
	 * After initData, list.get(i) is the subcategory group for typeList.get(i), and the left-click
	 * handler relies on this.
	 */
	List<PlayShopTypeGson.DataBean>list=new ArrayList<>();
	List<PlayShopTypeGson.DataBean.TypeBean>typeList=new ArrayList<>();
	/**
	 * Only ever refilled in place with clear and addAll, so the object handed to rightAdapter
	 * stays the same one.
	 */
	List<PlayShopTypeGson.DataBean.TypeBean>rightList=new ArrayList<>();
	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_shop_goodlist;
	}

	@Override
	public void initPresenter() {

	}


	@Override
	protected void initView() {

		// The adapters are created over lists that are still empty, and the response fills those
		// same list objects later.
		goodTypeAdapter=new PlayGoodTypeAdapter(getActivity(),typeList);
		lvCatogary.setAdapter(goodTypeAdapter);
		rightAdapter=new PlayTypeRightAdapter(getActivity(),rightList);
		lvGood.setAdapter(rightAdapter);
		lvGood.setNestedScrollingEnabled(false);
		lvGood.setLayoutManager(new GridLayoutManager(getActivity(),3));
		lvCatogary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				selectedTypeIndex=i;
				goodTypeAdapter.setSelection(i);
				goodTypeAdapter.notifyDataSetChanged();
				// The grid is cleared before the clicked category's group is copied in, so
				// subcategories from the previous selection never remain.
				rightList.clear();
				rightList.addAll(list.get(i).getType());
				rightAdapter.notifyDataSetChanged();
			}
		});

		rightAdapter.setListener(new PlayTypeRightAdapter.OnItemClickListener() {
			@Override
			public void toGo(int pos) {
				Intent intent=new Intent(getActivity(), PlayTypeToGoodsActivity.class);
				// pos indexes rightList, which holds exactly the subcategories now shown in the
				// grid.
				intent.putExtra("typeName",rightList.get(pos).getCategoryName());
				intent.putExtra("categoryNo",rightList.get(pos).getCategoryNo());
				startActivity(intent);
			}
		});


		// On success the lists are rebuilt; otherwise the server's message is shown as a toast and
		// the current lists stay as they are.
		typeSub = new SubscriberOnNextListener<PlayShopTypeGson>() {
			@Override
			public void onNext(PlayShopTypeGson typeGson) {

				if (typeGson.isSuccess()){
					initData(typeGson);

				}else {
					showShortToast(typeGson.getMsg());
				}

			}

		};
		PlayHttp.getGoodType(typeSub,getActivity());
	}

	private void initData(PlayShopTypeGson typeGson) {
		// All three lists are cleared first, so a repeated response replaces the data instead of
		// adding to it.
		typeList.clear();
		rightList.clear();
		list.clear();
		List<PlayShopTypeGson.DataBean>glist=typeGson.getData();

		// The first group with id "0" supplies the top-level categories. It is removed and the
		// loop stops there, because removal shifts the later indices and the matching pass below
		// must not see that group.
		for (int i = 0; i <glist.size() ; i++) {
			if ("0".equals(glist.get(i).getId())) {
				typeList.addAll(glist.get(i).getType());
				glist.remove(i);
				break;
			}

		}
		// Example: categories with numbers [A, B] and groups with ids [B, A]. For i=0 the group A
		// matches and list becomes [A]. For i=1 the group B matches and list becomes [A, B]. If B
		// had no group, list would stay at size 1, and the padding step would add an empty group
		// for it.
		for (int i = 0; i <typeList.size() ; i++) {
			for (int j = 0; j <glist.size() ; j++) {
				if (glist.get(j).getId().equals(typeList.get(i).getCategoryNo())){
					// Inserting at i keeps list aligned with typeList. This holds only while every
					// earlier category matched at most one group.
					list.add(i,glist.get(j));
				}
			}
			// A category with no group gets an empty one, so list stays aligned with typeList.
			if (list.size() == i) list.add(new PlayShopTypeGson.DataBean());

		}
		// At first the grid shows the first category's subcategories, which matches the adapter's
		// default selection.
		rightList.addAll(list.get(0).getType());
		goodTypeAdapter.notifyDataSetChanged();
		rightAdapter.notifyDataSetChanged();
	}
}
