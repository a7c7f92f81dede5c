package com.jaydenxiao.common.base;

/**
 * MVP的Model
 */
public interface BaseModel {
}
