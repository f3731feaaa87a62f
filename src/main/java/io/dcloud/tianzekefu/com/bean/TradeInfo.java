/*
 * Holds the fields of one payment transaction as plain strings, with one getter and one setter for
 * each field and no other logic. Nothing is validated, converted or defaulted: every field starts
 * null and each setter stores its argument as given, so codes, amounts, dates and times keep
 * whatever text the caller supplied. Callers may fill and read the fields in any order, since no
 * field depends on another.
 */
package io.dcloud.tianzekefu.com.bean;

/**
 * Only the implicit no-argument constructor exists, and equals, hashCode and toString are not
 * overridden, so two instances with identical fields are still different objects for comparisons
 * and hashed collections.
 */
public class TradeInfo {

    /**
     * Independent of paymentType below: setting either one leaves the other unchanged, so callers
     * must keep any agreement between them themselves.
     */
    private String qrCodeScanModel;

    /*
    扫码方式 00 被扫 01 主扫
    10弱联网   11强联网
    在此判定主被扫
     */
    private String paymentType;
    /*
    打印完整卡号
     */
    private String cardNo;

    /**
     * Held as text, so an identifier such as "00012345" keeps its leading zeros; no padding or
     * length rule is applied here.
     */
    private String terminalId;
    /*
    支付宝等的扣款：当十幺时为积分
     */
    private String payDetail;

    /**
     * Stored apart from priInfo2; nothing is copied between the two, so each must be set on its
     * own.
     */
    private String priInfo;
    // 订单款项
    private String orderInfo;
    // 商户信息,银联特殊字段（slip 打印模板）
    private String printMerchantInfo;
    // 折扣款项
    private String amount;
    // 应收款项
    private String priInfo2;
    // 实收款项
    private String sumAmount;

    private String riseString;
    // 订单来源表示 ：交易来源平台( 91:ZGZF  , 06:JHSW, MP :微众 ）
    private String issue;
    // 印花税单号
    private String priOn;
    //手机号
    private String countN;

    // 凭证号
    private String voucherNo;
    // 保留域
    private String remark;
    // 交易平台(8位数据，右对齐)
    private String transactionPlatform;
    // 交易日期（2位月+2位日）
    private String transDate;
    // 交易时间（6位时分秒）
    private String transTime;

    /**
     * merchantId and merchantName are separate fields with no check that they belong together.
     */
    private String merchantId;
    // 原参考号
    private String oldReferenceNo;

    private String cardType;
    /*
    付款账户的类型
     */
    private String accountType;
    /*
    回应码
     */
    private String answerCode;

    /**
     * Kept apart from qrOrderNo; the class never fills one from the other.
     */
    private String orderNoSFT;
    //打印商户信息2
    private String printMerchantInfo2;


    private String merchantName;

    /**
     * Stored and returned as plain text with no masking; the value stays on the object until the
     * setter replaces it.
     */
    private String cardSecret;

    // 授权码
    private String authNo;

    // 预留域
    private String reserve47;


    /**
     * Any string is accepted; the class defines no allowed barcode values.
     */
    private String barcodeType;

    /**
     * Not derived from transType: changing one leaves the other as it was.
     */
    private String transName;
    //交易类型
    private String transType;
    //原流水号
    private String oldTraceNo;
    //参考号
    private String referenceNo;
    //批次号
    private String batchNo;
    //客户Id
    private String appId;

    private String qrOrderNo;

    //微信凭证的类型,银联移动的扫银联二维码为02
    private String card;
    //交易类型,判定微信or支付宝
    private String payreason;

    /**
     * A second, independent id alongside appId; neither setter touches the other field.
     */
    private String appIdB;

    /**
     * traceNo and oldTraceNo are filled separately, and neither is checked against the other.
     */
    private String traceNo;

    private String transId;
    //微信返回正确为0000
    private String resultCode;

    /**
     * Held as given, with no expiry or refresh logic in this class.
     */
    private String token;
    //	支付成功时的回调地址
    private String payCallUrl;

    //交易状态 00 成功 11 退款成功  12 撤销成功  13 待签到 23待退款
    private String payState;
    //枚举 weixin 微信 alipay 支付宝
    private String transactionType;

    /**
     * Returns null until setRemark has been called.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getQrCodeScanModel() {
        return qrCodeScanModel;
    }

    public void setQrCodeScanModel(String qrCodeScanModel) {
        this.qrCodeScanModel = qrCodeScanModel;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Amounts are strings, so "12.50" and "1250" are both stored unchanged; the unit, decimal
     * convention and any arithmetic are left to the caller.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppIdB() {
        return appIdB;
    }

    public void setAppIdB(String appIdB) {
        this.appIdB = appIdB;
    }

    public String getAuthNo() {
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Stores the full card number exactly as passed; no masking happens in this class, so
     * getCardNo returns every digit.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCountN() {
        return countN;
    }

    public void setCountN(String countN) {
        this.countN = countN;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public String getRiseString() {
        return riseString;
    }

    public void setRiseString(String riseString) {
        this.riseString = riseString;
    }

    public String getPriInfo2() {
        return priInfo2;
    }

    public void setPriInfo2(String priInfo2) {
        this.priInfo2 = priInfo2;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getQrOrderNo() {
        return qrOrderNo;
    }

    public void setQrOrderNo(String qrOrderNo) {
        this.qrOrderNo = qrOrderNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * resultCode is independent of answerCode and payState, so a success code here does not update
     * either of them.
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getPrintMerchantInfo() {
        return printMerchantInfo;
    }

    public void setPrintMerchantInfo(String printMerchantInfo) {
        this.printMerchantInfo = printMerchantInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getPriInfo() {
        return priInfo;
    }

    public void setPriInfo(String priInfo) {
        this.priInfo = priInfo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOldReferenceNo() {
        return oldReferenceNo;
    }

    public void setOldReferenceNo(String oldReferenceNo) {
        this.oldReferenceNo = oldReferenceNo;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getPayreason() {
        return payreason;
    }

    public void setPayreason(String payreason) {
        this.payreason = payreason;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getPriOn() {
        return priOn;
    }

    public void setPriOn(String priOn) {
        this.priOn = priOn;
    }

    public String getTransactionPlatform() {
        return transactionPlatform;
    }

    /**
     * The 8-character right-aligned layout is not applied here: passing "91" stores "91", so the
     * caller must pad the value.
     */
    public void setTransactionPlatform(String transactionPlatform) {
        this.transactionPlatform = transactionPlatform;
    }

    public String getPrintMerchantInfo2() {
        return printMerchantInfo2;
    }

    public void setPrintMerchantInfo2(String printMerchantInfo2) {
        this.printMerchantInfo2 = printMerchantInfo2;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCardSecret() {
        return cardSecret;
    }

    public void setCardSecret(String cardSecret) {
        this.cardSecret = cardSecret;
    }

    public String getOrderNoSFT() {
        return orderNoSFT;
    }

    public void setOrderNoSFT(String orderNoSFT) {
        this.orderNoSFT = orderNoSFT;
    }

    public String getOldTraceNo() {
        return oldTraceNo;
    }

    public void setOldTraceNo(String oldTraceNo) {
        this.oldTraceNo = oldTraceNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public void setAnswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getTransDate() {
        return transDate;
    }

    /**
     * The month-and-day layout is not enforced; a string of any length, or null, is stored as
     * given.
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getTransTime() {
        return transTime;
    }

    /**
     * The six-digit time layout is not enforced; a shorter or longer string is stored unchanged.
     */
    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Values other than the two listed ones, and null, are accepted and later returned as they
     * are.
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPayState() {
        return payState;
    }

    /**
     * Any string is accepted: a code outside the listed states, or null, is stored and returned
     * unchanged by getPayState.
     */
    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public String getReserve47() {
        return reserve47;
    }

    public void setReserve47(String reserve47) {
        this.reserve47 = reserve47;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayCallUrl() {
        return payCallUrl;
    }

    /**
     * Only stored here; this class never calls or checks the address.
     */
    public void setPayCallUrl(String payCallUrl) {
        this.payCallUrl = payCallUrl;
    }

}
