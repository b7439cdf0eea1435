package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.game.PlayerCertificationInfo;

/**
 * Stand-in for HMS's certification query callback (HMS is served by no registry here).
 */
public interface GetCertificationInfoHandler {

    void onResult(int retCode, PlayerCertificationInfo info);
}
