package com.jaydenxiao.common.base;

/**
 * MVP的Presenter基类
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
}
