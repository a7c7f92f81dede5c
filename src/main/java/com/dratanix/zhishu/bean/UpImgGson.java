package com.dratanix.zhishu.bean;

/**
 * Payload of the unused upTheImg/upImages calls; no field is read.
 */
public class UpImgGson {
}
