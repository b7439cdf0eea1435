/*
 * Every public method builds a form and goes through post. post adds appId, queues the request on
 * one worker thread, and passes the outcome to deliver, which runs the Reply on the main looper.
 * Each Reply then turns the JSON into a notifier call. The user id from the last successful auth
 * is kept and added by userForm to the order, pay-state, role and exit forms.
 */
package com.ixnofen.sdk.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.LogUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Client of the JZ server at the address in the SDK settings: form POSTs sent one after another
 * off the main thread, JSON replies handed back on the main thread. A reply whose code is not 0,
 * or a server that cannot be reached, ends in onFailed.
 */
public class JZGameManager {

    private static final String TAG = "JZGameManager";
    private static final JZGameManager instance = new JZGameManager();

    /**
     * With only one worker thread, a /paystate posted after /order is sent only once the order
     * request has finished.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written on the main thread when auth succeeds and read by userForm on the calling thread.
     * Before any login it is null, so forms carry an empty userid.
     */
    private UserInfo userInfo;

    public static JZGameManager getInstance() {
        return instance;
    }

    private interface Reply {
        void onSuccess(JSONObject json);

        void onFailed(int code, Throwable msg);
    }

    public void initService(final JzInitNotifier notifier) {
        post("/init", new HashMap<String, String>(), new Reply() {
            @Override
            public void onSuccess(JSONObject json) {
                notifier.onSuccess(json.optString("msg"));
            }

            @Override
            public void onFailed(int code, Throwable msg) {
                notifier.onFailed();
            }
        });
    }

    public void authIxnoFenService(Activity context, Map<String, String> params, final AuthLoginNotifier notifier) {
        // The caller's map is copied because post adds appId to whatever form it is given.
        post("/auth", new HashMap<String, String>(params), new Reply() {
            @Override
            public void onSuccess(JSONObject json) {
                // The user id comes from the reply's data object and replaces any earlier user in
                // all later forms.
                userInfo = new UserInfo(json.optJSONObject("data").optString("userid"));
                notifier.onSuccess(userInfo);
            }

            @Override
            public void onFailed(int code, Throwable msg) {
                notifier.onFailed(code, msg);
            }
        });
    }

    public void createOrderId(Activity context, final PayParams params, final CreateOrderIdNotifier notifier) {
        Map<String, String> form = userForm();
        form.put("cpOrderId", params.getOrderID());
        form.put("productId", params.getProductId());
        form.put("productName", params.getProductName());
        form.put("productDesc", params.getProductDesc());
        // The price goes as fen in decimal text, so 600 becomes "600".
        form.put("price", String.valueOf(params.getPrice()));
        form.put("extension", params.getExtension());
        post("/order", form, new Reply() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONObject data = json.optJSONObject("data");
                // The cp order id comes from the request's params, not from the reply; the server
                // supplies only the sdk order id and the extension.
                notifier.onSuccess(new JZOrder(data.optString("sdkOrderId"), params.getOrderID(), data.optString("extension")));
            }

            @Override
            public void onFailed(int code, Throwable msg) {
                notifier.onFailed(code, msg);
            }
        });
    }

    public void reportPayState(String sdkOrderId, String state) {
        Map<String, String> form = userForm();
        form.put("sdkOrderId", sdkOrderId);
        form.put("state", state);
        // A null reply makes this fire and forget: deliver returns at once, and post only logs a
        // failure.
        post("/paystate", form, null);
    }

    public void uploadRoleInfo(RoleInfo info) {
        Map<String, String> form = userForm();
        form.put("serverName", info.getServerName());
        form.put("roleName", info.getGameRoleName());
        form.put("roleLevel", info.getGameRoleLevel());
        form.put("partyName", info.getPartyRoleName());
        post("/role", form, null);
    }

    public void reportExitGame() {
        post("/exit", userForm(), null);
    }

    private Map<String, String> userForm() {
        Map<String, String> form = new HashMap<String, String>();
        form.put("userid", userInfo == null ? "" : userInfo.getUserid());
        return form;
    }

    private void post(String path, final Map<String, String> form, final Reply reply) {
        // Settings are read on the caller's thread, so JZSDK.init must already have loaded them.
        // The URL is server_url followed by the path.
        SDKParams sdkParams = JZSDK.getInstance().getSDKParams();
        form.put("appId", sdkParams.getString("app_id"));
        final String url = sdkParams.getString("server_url") + path;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = request(url, form);
                    // A reply without a code counts as -1. Code 0 means success; any other code
                    // fails with the reply's msg as the exception text.
                    int code = json.optInt("code", -1);
                    deliver(reply, json, code, code == 0 ? null : new Exception(json.optString("msg")));
                } catch (Exception e) {
                    LogUtils.i(TAG, url + " failed: " + e);
                    // Network, HTTP and JSON errors all reach the reply as code -1 with the
                    // exception.
                    deliver(reply, null, -1, e);
                }
            }
        });
    }

    private void deliver(final Reply reply, final JSONObject json, final int code, final Exception error) {
        if (reply == null)
            return;
        // Handing the Runnable to a Handler on the main looper makes every notifier, and the
        // listener calls they lead to, run on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null)
                    reply.onSuccess(json);
                else
                    reply.onFailed(code, error);
            }
        });
    }

    private static JSONObject request(String url, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (body.length() > 0)
                body.append('&');
            // Keys go as they are, and values are URL-encoded as UTF-8 with null sent as empty.
            // For example, productName 60 gems becomes productName=60+gems, and a null productDesc
            // becomes productDesc=. HashMap iteration decides the field order.
            body.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "utf-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Five seconds each to connect and to read; a slower server ends in onFailed with code -1.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("utf-8"));
        out.close();
        // For an HTTP error status getInputStream throws, so the reply body is never parsed.
        InputStream in = connection.getInputStream();
        String reply = new String(in.readAllBytes(), "utf-8");
        in.close();
        return new JSONObject(reply);
    }
}
