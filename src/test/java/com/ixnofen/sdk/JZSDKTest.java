/*
 * Tests JZSDK wiring through the real AppActivity: init against the JZ server and HMS, init
 * failure, lifecycle forwarding, logout and switchLogin, and the isSupportMethod check on plug-in
 * calls.
 */
package com.ixnofen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.hms.agent.HMSAgent;
import com.ixnofen.sdk.huawei.HuaweiUser;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class JZSDKTest extends GameTestBase {

    @Test
    public void initThroughAppActivityReachesServerAndHms() throws Exception {
        // With these connect codes stubbed, the test expects three HMS connects and an /init post
        // carrying the app id from the settings.
        HMSAgent.setConnectCodes(13, 13);
        startGame();
        assertEquals("zlxx-huawei", request("/init", 1).get("appId"));
        assertEquals(3, HMSAgent.getConnectCount());
    }

    @Test
    public void initFailsWhenServerIsDown() throws Exception {
        server.stop();
        // With the server stopped, /init fails, and the test expects onInitFailed with no HMS
        // connect at all.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("onInitFailed 初始化失败 init failed !!!", next());
        assertEquals(0, HMSAgent.getConnectCount());
    }

    @Test
    public void lifecycleFollowsTheActivity() throws Exception {
        ActivityController<AppActivity> game = startGame();
        assertTrue(HMSAgent.Game.isFloatWindowShown());
        game.pause();
        assertFalse(HMSAgent.Game.isFloatWindowShown());
        game.resume();
        assertTrue(HMSAgent.Game.isFloatWindowShown());
        // Destroy must post /exit; the float-window assertions above show pause and resume
        // reaching the plug-ins.
        game.pause().stop().destroy();
        assertEquals("zlxx-huawei", request("/exit", 1).get("appId"));
    }

    @Test
    public void logoutAndSwitchLoginLogOut() throws Exception {
        startGame();
        JZSDK.getInstance().logout();
        assertEquals("onLogoutSuccess", next());
        JZSDK.getInstance().switchLogin();
        // switchLogin is expected to report a logout as well.
        assertEquals("onLogoutSuccess", next());
    }

    @Test
    public void callsReachOnlyPluginsThatSupportThem() throws Exception {
        startGame();
        JZSDK sdk = JZSDK.getInstance();
        // The plug-in fields are package-private, so the test reads the plug-ins that init built
        // and checks that each accepts only its own calls.
        assertTrue(sdk.userPlugin instanceof HuaweiUser);
        assertTrue(sdk.userPlugin.isSupportMethod("switchLogin"));
        assertFalse(sdk.userPlugin.isSupportMethod("pay"));
        assertTrue(sdk.rolePlugin.isSupportMethod("submitGameRoleInfo"));
        assertFalse(sdk.rolePlugin.isSupportMethod("login"));
        assertTrue(sdk.payPlugin.isSupportMethod("pay"));

        // A plug-in that supports nothing: JZSDK must drop logout before it gets here, and the
        // idle below shows that no event was sent either.
        sdk.userPlugin = new JZUserAdapter() {
            @Override
            public void logout() {
                fail("logout reached a plug-in that does not support it");
            }

            @Override
            public boolean isSupportMethod(String methodName) {
                return false;
            }
        };
        sdk.logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.list.isEmpty());
    }
}
