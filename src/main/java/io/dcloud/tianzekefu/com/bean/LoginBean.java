package io.dcloud.tianzekefu.com.bean;

/**
 * 登录返回的结果
 */
public class LoginBean extends ResponeBean {
}
