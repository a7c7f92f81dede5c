package com.dratanix.zhishu.bean;

/**
 * Payload of the unused RywApiService.getSms; no field is read.
 */
public class SmsDownBean {
}
