package com.jaydenxiao.common.base;

/**
 * MVP的View
 */
public interface BaseView {
}
