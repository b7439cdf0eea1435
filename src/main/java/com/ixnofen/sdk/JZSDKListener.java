/*
 * Events the SDK hands to the game, passed on unchanged by JZSDK's on* forwarders; the tests
 * expect onVerifiedSuccess to arrive before onLoginSuccess.
 */
package com.ixnofen.sdk;

import com.ixnofen.sdk.user.UserInfo;

/**
 * The game's listener for the SDK's events.
 */
public interface JZSDKListener {

    void onInitSuccess();

    void onInitFailed(String msg, String reason);

    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed(String msg, String reason);

    void onLoginCancel();

    void onVerifiedSuccess(boolean adult, int age, String userid);

    void onLogoutSuccess();

    void onPaySuccess(String sdkOrderId, String cpOrderId, String extension);

    void onPayCancle(String orderId);

    void onPayFailed(String orderId, String msg, String reason);
}
