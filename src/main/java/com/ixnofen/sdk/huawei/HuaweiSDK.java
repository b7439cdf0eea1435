/*
 * Bridges the JZ SDK to HMSAgent for one game channel, through a lazily created singleton.
 * Initialisation registers lifecycle hooks; on create they start the JZ game service and then
 * connect HMSAgent before init success is reported. Login runs the HMSAgent game login, sends the
 * signed player data to the JZ auth service, then queries real-name certification before reporting
 * the user. Pay asks the JZ service for an order whose extension is Base64-encoded JSON, builds a
 * PayReq from it, and maps the HMSAgent pay result to JZ callbacks and a reported pay state.
 * mActivity is shared state: login and pay replace it, and the lifecycle hooks and the connect
 * step read it.
 */
package com.ixnofen.sdk.huawei;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.ixnofen.sdk.ActivityCallbackAdapter;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HuaweiSDK {
    /**
     * When true, debug() writes every message to logcat under TAG, including the player data from
     * login and all pay parameters.
     */
    private static final boolean ISDEBUG = true;
    private static final String TAG = "HuaweiSDK";
    private static volatile HuaweiSDK instance = null;
    /**
     * Read from JZSDK when the singleton is built, so JZSDK must already hold a context at that
     * point; each login and pay call overwrites it with its own activity.
     */
    private Activity mActivity = JZSDK.getInstance().getContext();

    private PayParams payParams;


    /**
     * Double-checked locking on the class; the volatile field lets other threads see the built
     * instance once it is published, so only one instance is created.
     */
    public static HuaweiSDK getInstance() {
        if (instance == null) {
            synchronized (HuaweiSDK.class) {
                if (instance == null)
                    instance = new HuaweiSDK();
            }
        }
        return instance;
    }

    private void debug(String log) {
        if (ISDEBUG)
            Log.d(TAG, log);
    }

    /**
     * Only the activity is forwarded; sdkParams is not used by the private overload.
     */
    public void initSDK(Activity context, SDKParams sdkParams) {
        initSDK(context);
    }

    private void initSDK(final Activity context) {
        // Registering the adapter is all that happens here; the JZ service and the HMSAgent
        // connection start only when the adapter's onCreate runs.
        JZSDK.getInstance().setActivityCallback(activityCallbackAdapter);
    }

    /**
     * Each hook calls super first, then acts on the shared mActivity or the JZ game manager.
     */
    private ActivityCallbackAdapter activityCallbackAdapter = new ActivityCallbackAdapter() {
        @Override
        public void onCreate() {
            super.onCreate();
            // Init has two stages: the JZ service must succeed before HMSAgent connects, and
            // onInitSuccess is reported only from huaweiConnect, so a JZ failure reports
            // onInitFailed and never connects.
            JZGameManager.getInstance().initService(new JzInitNotifier() {
                @Override
                public void onSuccess(String msg) {
                    //通道初始化
                    huaweiConnect(mActivity);

                }

                @Override
                public void onFailed() {
                    JZSDK.getInstance().onInitFailed("初始化失败", "init failed !!!");
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            HMSAgent.Game.showFloatWindow(mActivity);
        }

        @Override
        public void onPause() {
            super.onPause();
            HMSAgent.Game.hideFloatWindow(mActivity);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            JZGameManager.getInstance().reportExitGame();
        }
    };

    /**
     * Any result other than 13 counts as connected. The retry has no limit, so a result that stays
     * 13 keeps issuing new connect calls.
     */
    public void huaweiConnect(final Activity activity) {
        HMSAgent.connect(activity, new ConnectHandler() {
            public void onConnect(int rst) {
                // retry the connection on result code 13
                if (rst == 13) {
                    huaweiConnect(activity);
                } else {
                    // Uses the shared mActivity rather than the activity passed in, and only logs
                    // the result; init success is reported right away without waiting for this
                    // check.
                    HMSAgent.checkUpdate(mActivity, new CheckUpdateHandler() {

                        @Override
                        public void onResult(int rst) {
                            debug("check app update rst:" + rst);
                        }
                    });
                    JZSDK.getInstance().onInitSuccess();
                }
            }
        });
    }

    /**
     * Stores context as the shared activity, then starts the HMSAgent game login with 1 as its
     * second argument; results arrive in onResult, and account changes arrive in onChange.
     */
    public void login(final Activity context) {
        mActivity = context;
        debug("game login: begin");
        HMSAgent.Game.login(new LoginHandler() {
            @Override
            public void onResult(int retCode, GameUserData data) {
                // HMS calls back twice on a successful login: first with isAuth 0 and no sign, then
                // with isAuth 1 and gameAuthSign; only the signed call goes on to the JZ auth.
                if (retCode == 0 && data != null) {
                    debug("game login: onResult: retCode=" + retCode + "  user=" + data.getDisplayName() + "|" + data.getPlayerId()
                            + "|" + data.getIsAuth() + "|" + data.getPlayerLevel());
                    //实名认证「1」已认证 「0」未认证
                    if (data.getIsAuth() == 1) {
                        // Text fields are URL-encoded as UTF-8. The auth sign is instead
                        // Base64-encoded from its bytes in the default charset, and Base64.DEFAULT
                        // inserts line breaks into long output.
                        Map<String, String> parms = new HashMap<String, String>();
                        try {
                            debug("GameAuthSign:" + data.getGameAuthSign());
                            parms.put("playerId", URLEncoder.encode(data.getPlayerId(), "utf-8"));
                            parms.put("displayName", URLEncoder.encode(data.getDisplayName(), "utf-8"));
                            parms.put("ts", URLEncoder.encode(data.getTs(), "utf-8"));
                            parms.put("gameAuthSign", Base64.encodeToString(data.getGameAuthSign().getBytes(), Base64.DEFAULT));
                            parms.put("playerLevel", URLEncoder.encode(String.valueOf(data.getPlayerLevel()), "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always available, so this catch is not expected to run; if
                            // it did, parms would hold only the fields set before the failure and
                            // would still be sent.
                            e.printStackTrace();
                        }
                        // On auth success the certification lookup runs before onLoginSuccess, and
                        // login success is reported whatever that lookup returns.
                        JZGameManager.getInstance().authIxnoFenService(context, parms, new AuthLoginNotifier() {
                            @Override
                            public void onSuccess(final UserInfo userInfo) {
                                HMSAgent.Game.getCertificationInfo(new GetCertificationInfoHandler() {
                                    @Override
                                    public void onResult(int retCode, PlayerCertificationInfo playerCertificationInfo) {
                                        if (retCode == 0 && playerCertificationInfo != null) {
                                            // The adult flag is read only when the status code is
                                            // 0; other codes skip onVerifiedSuccess but still
                                            // reach onLoginSuccess.
                                            int statusCode = playerCertificationInfo.getStatus().getStatusCode();
                                            LogUtils.i(TAG, "getPlayerCertificationInfo statusCode=>" + statusCode);
                                            if (statusCode == 0) {
                                                // A flag of 0 or 1 reports verified as true and -1
                                                // as false; any other value, for example 2, matches
                                                // no case and reports no verification.
                                                switch (playerCertificationInfo.hasAdault()) {
                                                    case 0:
                                                    case 1:
                                                        JZSDK.getInstance().onVerifiedSuccess(true, 0, userInfo.getUserid());
                                                        break;
                                                    case -1:
                                                        JZSDK.getInstance().onVerifiedSuccess(false, 0, userInfo.getUserid());
                                                        break;
                                                }
                                            }
                                        }
                                        // Reached for every certification result, including a
                                        // non-zero retCode or null info.
                                        JZSDK.getInstance().onLoginSuccess(userInfo);
                                    }
                                });
                            }

                            @Override
                            public void onFailed(int code, Throwable msg) {
                                // Assumes the auth notifier passes a non-null Throwable.
                                msg.printStackTrace();
                                JZSDK.getInstance().onLoginFailed("登录失败", "服务器返回异常");
                            }
                        });
                    }
                } else if (retCode == 7004
                        || retCode == 7014
                        || retCode == 7012) {
                    // These three codes count as a cancel rather than a failure. Any other
                    // non-zero code, or code 0 with null data, goes to onLoginFailed, while code 0
                    // with isAuth 0 reports nothing.
                    debug("cancel login: onResult: retCode=" + retCode);
                    JZSDK.getInstance().onLoginCancel();
                } else {
                    debug("login error: onResult: retCode=" + retCode);
                    JZSDK.getInstance().onLoginFailed("登录失败", "channel login failed !!!");
                }
            }

            // An account change is handled as a logout: a long toast, then the exit report and
            // onLogoutSuccess. runOnUiThread lets the toast show whichever thread calls back.
            @Override
            public void onChange() {
                debug("game login: login changed!");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "账号登录发生变化，请重新登录", Toast.LENGTH_LONG).show();
                    }
                });
                JZGameManager.getInstance().reportExitGame();
                JZSDK.getInstance().onLogoutSuccess();
            }
        }, 1);

    }

    /**
     * Switching accounts, like logout below, only reports onLogoutSuccess to JZSDK; neither one
     * calls HMSAgent.
     */
    void switchLogin() {
        JZSDK.getInstance().onLogoutSuccess();

    }

    void logout() {
        JZSDK.getInstance().onLogoutSuccess();

    }


    /**
     * Stores context as the shared activity, then creates a JZ order. Each check before the
     * HMSAgent call reports onPayFailed with params' order ID and returns.
     */
    public void pay(final Activity context, final PayParams params) {
        mActivity = context;
        JZGameManager.getInstance().createOrderId(context, params, new CreateOrderIdNotifier() {
            @Override
            public void onSuccess(final JZOrder jzOrder) {
                // A null or empty extension fails here, before decoding is attempted.
                if (jzOrder.getExtension() == null || "".equals(jzOrder.getExtension())) {
                    JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "返回参数空");
                    debug("jzOrder.getExtension() == null");
                    return;
                }
                // Base64.decode throws IllegalArgumentException on bad input; that, like an empty
                // decode, is reported by the next check.
                String json;
                try {
                    json = new String(Base64.decode(jzOrder.getExtension(), Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    json = "";
                }
                if (json == null || "".equals(json)) {
                    JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "参数解密失败");
                    debug("json == null");
                    return;
                }
                debug("json=" + json);
                //解析华为参数
                String productName = "";
                String productDesc = "";
                String applicationID = "";
                String requestId = "";
                String amount = "";
                String merchantId = "";
                String serviceCatalog = "";
                String merchantName = "";
                String sdkChannel = "";
                String url = "";
                String currency = "";
                String country = "";
                String extReserved = "";
                String urlVer = "";
                String sign = "";
                // If parsing fails, pay fails and no request is built.
                try {
                    // optString turns absent keys into empty strings, so only text that is not a
                    // JSON object fails here; a missing field is sent to HMSAgent as an empty
                    // string.
                    JSONObject jsonObject = new JSONObject(json);
                    productName = jsonObject.optString("productName", "");
                    productDesc = jsonObject.optString("productDesc", "");
                    applicationID = jsonObject.optString("applicationID", "");
                    requestId = jsonObject.optString("requestId", "");
                    amount = jsonObject.optString("amount", "");
                    merchantId = jsonObject.optString("merchantId", "");
                    serviceCatalog = jsonObject.optString("serviceCatalog", "");
                    merchantName = jsonObject.optString("merchantName", "");
                    sdkChannel = jsonObject.optString("sdkChannel", "");
                    url = jsonObject.optString("url", "");
                    currency = jsonObject.optString("currency", "");
                    country = jsonObject.optString("country", "");
                    extReserved = jsonObject.optString("extReserved", "");
                    urlVer = jsonObject.optString("urlVer", "");
                    sign = jsonObject.optString("sign", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "参数解析失败");
                    return;
                }
                debug("productName=" + productName);
                debug("productDesc=" + productDesc);
                debug("applicationID=" + applicationID);
                debug("requestId=" + requestId);
                debug("amount=" + amount);
                debug("merchantId=" + merchantId);
                debug("serviceCatalog=" + serviceCatalog);
                debug("merchantName=" + merchantName);
                debug("sdkChannel=" + sdkChannel);
                debug("url=" + url);
                debug("currency=" + currency);
                debug("country=" + country);
                debug("extReserved=" + extReserved);
                debug("urlVer=" + urlVer);
                debug("sign=" + sign);
                // The request copies the decoded fields one for one; the sign comes ready-made
                // inside the order extension and is not computed here.
                PayReq request = new PayReq();
                //商品名称
                request.productName = productName;
                //商品描述
                request.productDesc = productDesc;
                //商户ID
                request.merchantId = merchantId;
                //应用ID
                request.applicationID = applicationID;
                //支付的金额
                request.amount = amount;
                //商户订单号
                request.requestId = requestId;
                //国家码
                request.country = country;
                //货币种类
                request.currency = currency;
                //渠道号
                try {
                    // sdkChannel must be a decimal integer. For example, an empty string from a
                    // missing key throws NumberFormatException, so pay fails before any request is
                    // sent.
                    request.sdkChannel = Integer.valueOf(sdkChannel);
                } catch (NumberFormatException e) {
                    JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "参数解析失败");
                    return;
                }
                //回调地址版本
                request.urlVer = urlVer;
                //回调地址
                request.url = url;
                //商户名称
                request.merchantName = merchantName;
                //服务目录
                request.serviceCatalog = serviceCatalog;
                //支付回调返回参数
                request.extReserved = extReserved;
                //签名
                request.sign = sign;
                // Only logged; the request goes out with the sign it was given.
                debug("PaySignUtil.getStringForSign(request)=" + PaySignUtil.getStringForSign(request));
                // Each result reports a pay state to the JZ service: 0 sends success and state 2,
                // 30000 sends a cancel and state 3, and anything else sends a failure and state 1.
                // Unlike the early checks, these callbacks use the order's cp_orderid rather than
                // params' order ID.
                HMSAgent.Pay.pay(request, new PayHandler() {
                    @Override
                    public void onResult(int rst, PayResultInfo payInfo) {
                        if (payInfo != null) {
                            debug("pay onResult rst = " + rst + "PayResultInfo=" + payInfo.toString());
                        }
                        switch (rst) {
                            //成功
                            case 0:
                                // Success hands back the game's own extension from params, not the
                                // order's Base64 extension.
                                JZSDK.getInstance().onPaySuccess(jzOrder.getSdk_orderid(), jzOrder.getCp_orderid(), params.getExtension());
                                JZGameManager.getInstance().reportPayState(jzOrder.getSdk_orderid(), "2");
                                break;
                            //用户取消
                            case 30000:
                                JZSDK.getInstance().onPayCancle(jzOrder.getCp_orderid());
                                JZGameManager.getInstance().reportPayState(jzOrder.getSdk_orderid(), "3");
                                break;
                            default:
                                //失败
                                JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败", rst + "");
                                JZGameManager.getInstance().reportPayState(jzOrder.getSdk_orderid(), "1");
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code, Throwable msg) {
                debug("pay onFailure");
                JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "创建订单失败");
            }
        });
    }

}
