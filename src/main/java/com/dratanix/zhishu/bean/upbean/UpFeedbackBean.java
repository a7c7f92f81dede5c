/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dratanix.zhishu.bean.upbean;

public class UpFeedbackBean {
}
