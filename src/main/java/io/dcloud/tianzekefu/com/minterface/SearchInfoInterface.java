/*
 * Callback with one method that receives merchant information as a string.
 */
package io.dcloud.tianzekefu.com.minterface;

/**
 * 查询门店信息接口
 */

public interface SearchInfoInterface {
    public void getMerchant(String merchant);
}
