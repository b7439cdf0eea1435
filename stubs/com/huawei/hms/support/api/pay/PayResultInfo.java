package com.huawei.hms.support.api.pay;

/**
 * Stand-in for HMS's pay result (HMS is served by no registry here).
 */
public class PayResultInfo {

    private final int returnCode;
    private final String requestId;

    public PayResultInfo(int returnCode, String requestId) {
        this.returnCode = returnCode;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "PayResultInfo{returnCode=" + returnCode + ", requestId=" + requestId + "}";
    }
}
