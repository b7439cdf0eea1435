package com.huawei.android.hms.agent.common.handler;

/**
 * Stand-in for HMS's CheckUpdateHandler callback (HMS is served by no registry here).
 */
public interface CheckUpdateHandler {

    void onResult(int rst);
}
