package com.dratanix.zhishu.ui.community.cloud.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.dratanix.zhishu.ui.community.cloud.bean.CloudBody;

import rx.Observable;

/**
 * Groups the presenter, view and model types of the cloud screen. The only operation, in the
 * model, emits CloudBody values through an Observable.
 */
public interface CloudContract {
    abstract class Presenter extends BasePresenter<View, Model> {

    }

    interface View extends BaseView {

    }

    interface Model extends BaseModel {
        Observable<CloudBody> getZoneNotReadNews();
    }
}
