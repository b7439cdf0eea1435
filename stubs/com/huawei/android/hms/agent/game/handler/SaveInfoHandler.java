package com.huawei.android.hms.agent.game.handler;

/**
 * Stand-in for HMS's SaveInfoHandler callback (HMS is served by no registry here).
 */
public interface SaveInfoHandler {

    void onResult(int ret);
}
