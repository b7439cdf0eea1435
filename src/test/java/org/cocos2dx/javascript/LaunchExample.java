/*
 * Walks through a whole session the way the game would: a splash activity starts the game
 * activity, then init, a certified login, role submission, a pay with no stubbed result, logout
 * and destroy. Events are printed as they arrive, and the requests each server path received are
 * printed at the end.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;
import com.ixnofen.sdk.GameTestBase;
import com.ixnofen.sdk.JZSDK;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would and makes the game script's SDK calls, printing what comes
 * back: mvn -q test -Dtest=LaunchExample
 */
public class LaunchExample extends GameTestBase {

    @Test
    public void launch() throws Exception {
        events.print = true;
        HMSAgent.Game.setLogin(0, player("p1001"));
        HMSAgent.Game.setCertification(0, new PlayerCertificationInfo(0, 1));

        StatActivity splash = Robolectric.setupActivity(StatActivity.class);
        // Three seconds of main-looper time let the splash start its next activity, and that
        // intent is then used to build AppActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent game = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash -> " + game.getComponent().getClassName());
        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class, game).setup();
        next();

        JZSDK.getInstance().login();
        // A certified login gives two events: onVerifiedSuccess, then onLoginSuccess.
        next();
        next();

        JZSDK.getInstance().submitGameRoleInfo(role());
        JZSDK.getInstance().pay(order("cp1", 600));
        // Role submission gives no event, so only the pay's result is waited for.
        next();

        JZSDK.getInstance().logout();
        next();
        activity.pause().stop().destroy();
        request("/exit", 1);

        for (String path : new String[] {"/init", "/auth", "/role", "/order", "/paystate", "/exit"})
            System.out.println("JZ server received " + path + " " + server.received(path));
    }
}
