package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.PayResultInfo;

/**
 * Stand-in for HMS's pay callback (HMS is served by no registry here).
 */
public interface PayHandler {

    void onResult(int rst, PayResultInfo payInfo);
}
