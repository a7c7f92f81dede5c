/*
 * Fragment counterpart of BaseActivity. It inflates getLayoutResource, binds views on it, reads
 * uuid through BaseActivity.loginUuid, then runs initView and initPresenter.
 */
package com.jaydenxiao.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Fragment基类: 加载布局, 绑定控件, 读取登录用户的uuid
 */
public abstract class BaseFragment extends Fragment {
    /** 登录用户的uuid, 每次回到界面时重新读取 */
    protected String uuid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        // getActivity() serves as the context; the fragment is attached by the time onCreateView
        // and onResume run.
        uuid = BaseActivity.loginUuid(getActivity());
        initView();
        initPresenter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        uuid = BaseActivity.loginUuid(getActivity());
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
