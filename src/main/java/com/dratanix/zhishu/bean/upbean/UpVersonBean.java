package com.dratanix.zhishu.bean.upbean;

/**
 * Sent empty: the version check takes no input.
 */
public class UpVersonBean {
}
