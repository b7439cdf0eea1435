package com.huawei.android.hms.agent.common.handler;

/**
 * Stand-in for HMS's ConnectHandler callback (HMS is served by no registry here).
 */
public interface ConnectHandler {

    void onConnect(int rst);
}
