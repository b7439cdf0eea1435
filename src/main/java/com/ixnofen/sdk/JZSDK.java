/*
 * Singleton facade between the game and its channel plug-ins. init reads the properties asset,
 * then builds the user, pay and role plug-ins by reflection from the class names stored under
 * user_plugin, pay_plugin and role_plugin. A game call reaches a plug-in only when that plug-in
 * exists and its isSupportMethod accepts the call's name; otherwise the call is dropped and no
 * event follows. Events go the other way through the public on* methods straight to the
 * JZSDKListener, and each activity lifecycle step goes to an optional ActivityCallbackAdapter.
 */
package com.ixnofen.sdk;

import android.app.Activity;

import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.LogUtils;

import java.io.InputStream;

/**
 * Entry point of the JZ SDK: loads the channel plug-ins named in the SDK settings, hands the
 * game's calls to them and their events to the game's listener.
 */
public class JZSDK {

    private static final String TAG = "JZSDK";
    /**
     * Built eagerly, so every caller shares one SDK, and its plug-ins, listener and settings
     * outlive any single activity.
     */
    private static final JZSDK instance = new JZSDK();

    private Activity context;
    private SDKParams sdkParams;
    private JZSDKListener listener;
    private ActivityCallbackAdapter activityCallback;
    /**
     * Package-private, which lets tests in this package read and replace the plug-ins; each stays
     * null until init builds it.
     */
    JZUserAdapter userPlugin;
    IPay payPlugin;
    IRold rolePlugin;

    public static JZSDK getInstance() {
        return instance;
    }

    /**
     * Keeps the activity and reads the settings before the plug-ins are built, since they look
     * both up while they are constructed.
     */
    public void init(Activity activity) {
        this.context = activity;
        try {
            // The settings must be read first because newPlugin looks up class names in them. Any
            // failure here, from a missing asset or key to a class of the wrong type, ends in
            // onInitFailed with the exception text, so the listener must already be set.
            InputStream in = activity.getAssets().open(SDKParams.FILE);
            sdkParams = new SDKParams(in);
            in.close();
            userPlugin = (JZUserAdapter) newPlugin("user_plugin");
            payPlugin = (IPay) newPlugin("pay_plugin");
            rolePlugin = (IRold) newPlugin("role_plugin");
        } catch (Exception e) {
            LogUtils.i(TAG, "init failed: " + e);
            onInitFailed("初始化失败", e.toString());
        }
    }

    private Object newPlugin(String key) throws Exception {
        // Each plug-in class needs a public constructor taking an Activity. A key absent from the
        // settings gives a null name, which Class.forName rejects with an exception.
        return Class.forName(sdkParams.getString(key)).getConstructor(Activity.class).newInstance(context);
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(JZSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void onCreate() {
        if (activityCallback != null)
            activityCallback.onCreate();
    }

    public void onResume() {
        if (activityCallback != null)
            activityCallback.onResume();
    }

    public void onPause() {
        if (activityCallback != null)
            activityCallback.onPause();
    }

    public void onDestroy() {
        if (activityCallback != null)
            activityCallback.onDestroy();
    }

    public void login() {
        if (userPlugin != null && userPlugin.isSupportMethod("login"))
            userPlugin.login();
    }

    public void switchLogin() {
        if (userPlugin != null && userPlugin.isSupportMethod("switchLogin"))
            userPlugin.switchLogin();
    }

    public void logout() {
        if (userPlugin != null && userPlugin.isSupportMethod("logout"))
            userPlugin.logout();
    }

    public void pay(PayParams params) {
        if (payPlugin != null && payPlugin.isSupportMethod("pay"))
            payPlugin.pay(params);
    }

    public void submitGameRoleInfo(RoleInfo info) {
        if (rolePlugin != null && rolePlugin.isSupportMethod("submitGameRoleInfo"))
            rolePlugin.submitGameRoleInfo(info);
    }

    /**
     * These forwarders use the listener without a null check, so setSDKListener must come before
     * any event is raised.
     */
    public void onInitSuccess() {
        listener.onInitSuccess();
    }

    public void onInitFailed(String msg, String reason) {
        listener.onInitFailed(msg, reason);
    }

    public void onLoginSuccess(UserInfo userInfo) {
        listener.onLoginSuccess(userInfo);
    }

    public void onLoginFailed(String msg, String reason) {
        listener.onLoginFailed(msg, reason);
    }

    public void onLoginCancel() {
        listener.onLoginCancel();
    }

    public void onVerifiedSuccess(boolean adult, int age, String userid) {
        listener.onVerifiedSuccess(adult, age, userid);
    }

    public void onLogoutSuccess() {
        listener.onLogoutSuccess();
    }

    public void onPaySuccess(String sdkOrderId, String cpOrderId, String extension) {
        listener.onPaySuccess(sdkOrderId, cpOrderId, extension);
    }

    public void onPayCancle(String orderId) {
        listener.onPayCancle(orderId);
    }

    public void onPayFailed(String orderId, String msg, String reason) {
        listener.onPayFailed(orderId, msg, reason);
    }
}
