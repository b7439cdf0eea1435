package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;
import com.huawei.hms.support.api.pay.PayResultInfo;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Stand-in for Huawei's HMS agent (sign-in, game services and billing), which no registry here
 * serves. Each call answers at once through its handler with what a test or run gave it, and
 * keeps what it was sent so it can be read back. Pay answers unpaid unless a test sets a result.
 */
public final class HMSAgent {

    private static final Deque<Integer> connectCodes = new ArrayDeque<Integer>();
    private static int connectCount;

    /** Puts back what a run starts with: no player, no certification, no connect codes, unpaid. */
    public static void reset() {
        connectCodes.clear();
        connectCount = 0;
        Game.setLogin(-1, null);
        Game.setCertification(-1, null);
        Game.savedPlayerInfo = null;
        Game.floatWindowShown = false;
        Pay.result = Pay.UNPAID;
        Pay.request = null;
    }

    /** The next connects answer these codes, one each, and 0 after them. */
    public static void setConnectCodes(Integer... codes) {
        connectCodes.addAll(Arrays.asList(codes));
    }

    public static int getConnectCount() {
        return connectCount;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        connectCount++;
        Integer code = connectCodes.poll();
        handler.onConnect(code == null ? 0 : code);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        handler.onResult(0);
    }

    public static final class Game {

        private static int loginCode;
        private static GameUserData player;
        private static LoginHandler loginHandler;
        private static int certificationCode;
        private static PlayerCertificationInfo certification;
        private static GamePlayerInfo savedPlayerInfo;
        private static boolean floatWindowShown;

        /** What the next logins answer. */
        public static void setLogin(int retCode, GameUserData data) {
            loginCode = retCode;
            player = data;
        }

        /** What the next certification queries answer. */
        public static void setCertification(int retCode, PlayerCertificationInfo info) {
            certificationCode = retCode;
            certification = info;
        }

        /** Tells the last login's handler that the player's account changed. */
        public static void changeAccount() {
            loginHandler.onChange();
        }

        public static GamePlayerInfo getSavedPlayerInfo() {
            return savedPlayerInfo;
        }

        public static boolean isFloatWindowShown() {
            return floatWindowShown;
        }

        /**
         * forceLogin is ignored here. In HMS, 1 lets login bring up the sign-in screen for a
         * player who is not signed in.
         */
        public static void login(LoginHandler handler, int forceLogin) {
            loginHandler = handler;
            handler.onResult(loginCode, player);
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            savedPlayerInfo = info;
            handler.onResult(0);
        }

        public static void getCertificationInfo(GetCertificationInfoHandler handler) {
            handler.onResult(certificationCode, certification);
        }

        /**
         * Only records a flag here, while HMS draws its floating window over the activity.
         */
        public static void showFloatWindow(Activity activity) {
            floatWindowShown = true;
        }

        public static void hideFloatWindow(Activity activity) {
            floatWindowShown = false;
        }
    }

    public static final class Pay {

        /** The failure code pay answers when no test set a result. */
        public static final int UNPAID = -1;

        private static int result = UNPAID;
        private static PayReq request;

        /** What the next pays answer; only a test sets it. */
        public static void setResult(int rst) {
            result = rst;
        }

        public static PayReq getRequest() {
            return request;
        }

        public static void pay(PayReq req, PayHandler handler) {
            request = req;
            handler.onResult(result, new PayResultInfo(result, req.requestId));
        }
    }
}
