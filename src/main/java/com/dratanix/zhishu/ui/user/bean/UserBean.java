package com.dratanix.zhishu.ui.user.bean;

/**
 * The stored "userInfo"; no field is read through this type.
 */
public class UserBean {
}
