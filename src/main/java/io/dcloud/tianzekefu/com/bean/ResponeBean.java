/*
 * Read-only message and status strings with getters only; nothing here sets them.
 */
package io.dcloud.tianzekefu.com.bean;

/**
 * 后台返回的结果
 */
public class ResponeBean {
    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
