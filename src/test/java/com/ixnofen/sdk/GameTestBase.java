/*
 * Robolectric base for the SDK tests. Before each test it resets HMSAgent and starts a JZServer on
 * the port from server_url, read from the same settings asset the SDK uses. It then installs a
 * fresh EventLog as the SDK listener, and stops the server after each test. Helpers build sample
 * player, order and role data, start the game activity, and wait for events or server requests by
 * idling the main looper, where the SDK delivers replies.
 */
package com.ixnofen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.server.JZServer;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs each test against the JZ server stand-in on the address the SDK settings name, a fresh
 * HMS stand-in, and a listener that records the SDK's events in order.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    protected JZServer server;
    protected final EventLog events = new EventLog();

    @Before
    public void startServer() throws Exception {
        HMSAgent.reset();
        SDKParams settings = new SDKParams(RuntimeEnvironment.getApplication().getAssets().open(SDKParams.FILE));
        // Only the port of server_url is used, so the SDK's posts reach this server; it must be
        // running before any activity calls init.
        server = new JZServer(new URL(settings.getString("server_url")).getPort());
        // JZSDK is a singleton, so this replaces the previous test's listener before the game
        // starts.
        JZSDK.getInstance().setSDKListener(events);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static GameUserData player(String playerId) {
        return new GameUserData(playerId, "Player", 1, 12, "1700000000", "sign");
    }

    protected static PayParams order(String orderId, int price) {
        PayParams params = new PayParams();
        params.setOrderID(orderId);
        params.setProductId("gems60");
        params.setProductName("60 gems");
        params.setPrice(price);
        // Each order gets a distinct extension. productDesc is left null, so the form sends it as
        // an empty value.
        params.setExtension("ext-" + orderId);
        return params;
    }

    protected static RoleInfo role() {
        RoleInfo role = new RoleInfo();
        role.setGameRoleLevel("30");
        role.setServerName("S1");
        role.setGameRoleName("Hero");
        role.setPartyRoleName("Guild");
        return role;
    }

    /** Launches the game's activity and waits for the SDK's init to succeed. */
    protected ActivityController<AppActivity> startGame() throws Exception {
        // setup drives the activity through create, start and resume, and the first recorded event
        // must be onInitSuccess.
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("onInitSuccess", next());
        return game;
    }

    /** Waits for the next event the game's listener got and takes it. */
    protected String next() throws Exception {
        await("an event", () -> !events.list.isEmpty());
        // Removing the head means each call consumes one event, so tests read events strictly in
        // order.
        return events.list.remove(0);
    }

    /** Waits until the JZ server has received count requests on the path and gives the last. */
    protected Map<String, String> request(String path, int count) throws Exception {
        await(count + " requests on " + path, () -> server.received(path).size() >= count);
        // count is 1-based: request("/paystate", 2) waits for two pay-state posts and returns the
        // second.
        return server.received(path).get(count - 1);
    }

    /** Runs the main looper, which gets the JZ server's replies, until done holds. */
    protected static void await(String what, BooleanSupplier done) throws Exception {
        // Five-second limit. Each pass idles the main looper, where replies are posted, then
        // sleeps 10 ms so the SDK's worker thread and the server can make progress.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Keeps each event as its name and arguments, joined by spaces. */
    public static class EventLog implements JZSDKListener {

        public final List<String> list = new ArrayList<String>();
        public boolean print;

        private void add(String name, Object... args) {
            StringBuilder event = new StringBuilder(name);
            for (Object arg : args)
                event.append(' ').append(arg);
            // LaunchExample sets print to echo events as they arrive.
            if (print)
                System.out.println("event: " + event);
            list.add(event.toString());
        }

        public void onInitSuccess() {
            add("onInitSuccess");
        }

        public void onInitFailed(String msg, String reason) {
            add("onInitFailed", msg, reason);
        }

        public void onLoginSuccess(UserInfo userInfo) {
            add("onLoginSuccess", userInfo.getUserid());
        }

        public void onLoginFailed(String msg, String reason) {
            add("onLoginFailed", msg, reason);
        }

        public void onLoginCancel() {
            add("onLoginCancel");
        }

        public void onVerifiedSuccess(boolean adult, int age, String userid) {
            add("onVerifiedSuccess", adult, age, userid);
        }

        public void onLogoutSuccess() {
            add("onLogoutSuccess");
        }

        public void onPaySuccess(String sdkOrderId, String cpOrderId, String extension) {
            add("onPaySuccess", sdkOrderId, cpOrderId, extension);
        }

        public void onPayCancle(String orderId) {
            add("onPayCancle", orderId);
        }

        public void onPayFailed(String orderId, String msg, String reason) {
            add("onPayFailed", orderId, msg, reason);
        }
    }
}
