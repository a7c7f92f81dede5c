/*
 * Drives the shop's "mine" page, showing either a logged-in header with avatar and name or a login
 * prompt, and recolouring the title bar to match. initView sets the first state from whether a
 * uuid is stored, then registers with EventBus. Registering delivers any sticky name and head-icon
 * events at once, and later login-state events switch the header on the main thread. onResume
 * fetches user info whenever a uuid is stored, and the response refreshes the name and avatar.
 * Clicks open profile, login and settings screens directly; the order, collection, history,
 * message and address screens open only after PlayBuyUtil.checkLogin passes.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.MySP;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.bean.UserHeadMessage;
import com.dratanix.zhishu.bean.UserNameMessage;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.CheckLoginBean;
import com.qualetix.shopapp.bean.GetUserInfoGson;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyMineInfoActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuySettingActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayGoodHistoryActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayMsgListActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayMyCollectionActivity;
import com.qualetix.shopapp.ui.shop.activity.PlayAddressManageActivity;
import com.qualetix.shopapp.ui.shop.order.PlayOrderMainActivity;
import com.qualetix.shopapp.util.PlayBuyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城界面-我的
 */
public class PlayBuyMineFragment extends BaseFragment{


	/**
	 * Built in initPresenter and passed to PlayHttp.getUserInfo in onResume.
	 */
	SubscriberOnNextListener<GetUserInfoGson> getInfoList;
	@Bind(R.id.iv_head)
	ImageView ivHead;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.id_recyclerview)
	RecyclerView recyclerView;
	@Bind(R.id.tv_titile)
	NormalTitleBarWhite tvTitile;
	@Bind(R.id.rl_haslogin)
	RelativeLayout rlHaslogin;
	@Bind(R.id.rl_nologin)
	RelativeLayout rlNologin;

	@Bind(R.id.rl_after)
	RelativeLayout rlAfter;

	/**
	 * The handler is sticky, so the last UserNameMessage posted before register is also delivered
	 * when registering. With the non-short-circuit | both sides are evaluated, and the name is set
	 * whenever it is not null, an empty string included.
	 */
	@Subscribe(sticky = true)
	public void onEvent(UserNameMessage bean) {
		if (bean .getRealName()!=null|"".equals(bean.getRealName())){
			tvName.setText(bean.getRealName());
		}

	}
	@Subscribe(sticky = true)
	public void onEvent(UserHeadMessage bean) {
		if (bean.getHeadIcon()!=null|"".equals(bean.getHeadIcon())){
			// The icon is a path relative to a fixed server base, so the base URL is prefixed
			// before the image is loaded.
			ImageLoaderUtils.displayRound(getActivity(), ivHead, "http://203.0.113.10:8090/"+bean.getHeadIcon());
		}

	}
	/**
	 * MAIN delivery means this handler can change view visibility even when the event is posted
	 * from another thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CheckLoginBean bean) {
		showLoginState(bean.isHasLogin());
	}
	/**
	 * Exactly one of the two header layouts is visible after each call. Only the logged-in branch
	 * loads the avatar and nickname, which it reads from the user bean in PlayBuySp.
	 */
	private void showLoginState(boolean haslogin) {
		if (haslogin) {
			rlHaslogin.setVisibility(View.VISIBLE);
			rlNologin.setVisibility(View.GONE);
			rlAfter.setBackground(getResources().getDrawable(R.drawable.top_mine_centre));
			tvTitile.setTitleColor(getActivity().getResources().getColor(R.color.white));
			tvTitile.setRightImagSrc(R.drawable.icon_setting_white);
			ImageLoaderUtils.displayRound(getActivity(), ivHead,PlayBuyUtil.getHeadIconUrl(PlayBuySp.getUserBean(getActivity()).getAvatar()));
			tvName.setText(PlayBuySp.getUserBean(getActivity()).getNickName());
		} else {
			rlNologin.setVisibility(View.VISIBLE);
			rlHaslogin.setVisibility(View.GONE);
			rlAfter.setBackground(getResources().getDrawable(R.drawable.mine_gry_bg));
			tvTitile.setTitleColor(getActivity().getResources().getColor(R.color.text_gray));
			tvTitile.setRightImagSrc(R.drawable.icon_setting_black);
		}
	}
	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_game_mine;
	}



	@Override
	public void initPresenter() {

		// On success the nickname and avatar from the member data replace whatever header content
		// the stored values set earlier. On failure the server's message is shown as a toast.
		getInfoList =new SubscriberOnNextListener<GetUserInfoGson>() {
			@Override
			public void onNext(GetUserInfoGson gson) {
				if (gson.isSuccess()){
					tvName.setText(gson.getData().getMember().getNickName());
					ImageLoaderUtils.displayRound(getActivity(), ivHead,PlayBuyUtil.getHeadIconUrl(gson.getData().getMember().getAvatar()));
				}else {
					showShortToast(gson.getMsg());
				}

			}
		};


	}

	@Override
	public void onResume() {
		super.onResume();
		// The request runs on every resume, but only when a uuid is stored, so a logged-out user
		// triggers no fetch.
		if (!PlayBuySp.checkUuidNull(getActivity())){
			PlayHttp.getUserInfo(getInfoList,getActivity(),uuid);
		}

	}

	@Override
	protected void initView() {

		tvTitile.setTvLeftVisiable(false);
		tvTitile.setTitleText("我的");
		tvTitile.setRightImagSrc(R.drawable.icon_setting_black);

		// Logged in here means a uuid is stored.
		showLoginState(!PlayBuySp.checkUuidNull(getActivity()));
		// This runs after showLoginState, so the head icon and real name from MySP replace the avatar
		// and nickname it just set.
		ImageLoaderUtils.displayRound(getActivity(), ivHead, "http://203.0.113.10:8090/"+ MySP.getUserBean(getActivity()).getHeadIcon());
		tvName.setText(MySP.getUserBean(getActivity()).getRealName());

		// Registration comes after the views are filled, so sticky events delivered now can
		// overwrite the name and head icon set just above.
		EventBus.getDefault().register(this);


	}


	/**
	 * The first three targets open their screens directly. For the other five, the method returns
	 * without navigating when checkLogin returns false.
	 */
	@OnClick({R.id.rl_haslogin, R.id.rl_nologin,R.id.image_right,R.id.tv_orderAll,R.id.tv_mycollection,R.id.tv_history, R.id.tv_msg,R.id.tv_address})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_haslogin:
				PlayBuyMineInfoActivity.startAction(getActivity());
				break;
			case R.id.rl_nologin:
				PlayBuyLoginActivity.startAction(getActivity());
				break;
			case R.id.image_right:
				PlayBuySettingActivity.startAction(getActivity());
				break;
			case R.id.tv_orderAll:
				if (!PlayBuyUtil.checkLogin(getActivity()))
					return;
				PlayOrderMainActivity.startAction(getActivity());
				break;
			case R.id.tv_mycollection:
				if (!PlayBuyUtil.checkLogin(getActivity()))
					return;
				PlayMyCollectionActivity.startAction(getActivity());
				break;
			case R.id.tv_history:
				if (!PlayBuyUtil.checkLogin(getActivity()))
					return;
				PlayGoodHistoryActivity.startAction(getActivity());
				break;
			case R.id.tv_msg:
				if (!PlayBuyUtil.checkLogin(getActivity()))
					return;
				PlayMsgListActivity.startAction(getActivity());
				break;

			case R.id.tv_address:
				if (!PlayBuyUtil.checkLogin(getActivity()))
					return;
				PlayAddressManageActivity.startAction(getActivity());
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This matches the register call in initView, so a destroyed fragment receives no more
		// events.
		EventBus.getDefault().unregister(this);
	}
}
