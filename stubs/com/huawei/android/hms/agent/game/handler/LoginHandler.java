package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.entity.game.GameUserData;

/**
 * Stand-in for HMS's login callback (HMS is served by no registry here).
 */
public interface LoginHandler {

    void onResult(int retCode, GameUserData data);

    void onChange();
}
