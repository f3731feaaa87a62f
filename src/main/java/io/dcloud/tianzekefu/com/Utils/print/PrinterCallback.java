/*
 * Single-method callback that receives one string result.
 */
package io.dcloud.tianzekefu.com.Utils.print;

/**
 * 打印服务返回字符串结果的回调
 */
public interface PrinterCallback {
    void onReturnString(String result);
}
