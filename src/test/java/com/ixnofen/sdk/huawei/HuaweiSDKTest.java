/*
 * End-to-end tests of the Huawei channel path: HMS login results and certification, account
 * change, order creation and HMS pay results, and role submission. Each is checked both in the
 * listener events and in what the JZ server received. HMSAgent stubs are set before each SDK call.
 */
package com.ixnofen.sdk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;
import com.ixnofen.sdk.GameTestBase;
import com.ixnofen.sdk.JZSDK;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HuaweiSDKTest extends GameTestBase {

    @Test
    public void verifiedLoginReportsAdultThenLogsIn() throws Exception {
        startGame();
        HMSAgent.Game.setLogin(0, player("p1001"));
        // Certification is reported before login: onVerifiedSuccess comes first, then
        // onLoginSuccess, both with user id jz_p1001 for player p1001, and /auth gets the HMS
        // player id.
        HMSAgent.Game.setCertification(0, new PlayerCertificationInfo(0, 1));
        JZSDK.getInstance().login();
        assertEquals("onVerifiedSuccess true 0 jz_p1001", next());
        assertEquals("onLoginSuccess jz_p1001", next());
        assertEquals("p1001", request("/auth", 1).get("playerId"));

        // Only the certification stub changes, and the adult flag turns false.
        HMSAgent.Game.setCertification(0, new PlayerCertificationInfo(0, -1));
        JZSDK.getInstance().login();
        assertEquals("onVerifiedSuccess false 0 jz_p1001", next());
        assertEquals("onLoginSuccess jz_p1001", next());
    }

    @Test
    public void loginCodesAndServerRefusal() throws Exception {
        startGame();
        // Each login code gives its own event: 7012 a cancel, 6 a channel failure, and 0 with an
        // empty player id a refusal from the JZ server.
        HMSAgent.Game.setLogin(7012, null);
        JZSDK.getInstance().login();
        assertEquals("onLoginCancel", next());

        HMSAgent.Game.setLogin(6, null);
        JZSDK.getInstance().login();
        assertEquals("onLoginFailed 登录失败 channel login failed !!!", next());

        HMSAgent.Game.setLogin(0, player(""));
        JZSDK.getInstance().login();
        assertEquals("onLoginFailed 登录失败 服务器返回异常", next());
    }

    @Test
    public void accountChangeLogsOut() throws Exception {
        startGame();
        HMSAgent.Game.setLogin(0, player("p1001"));
        JZSDK.getInstance().login();
        assertEquals("onLoginSuccess jz_p1001", next());

        HMSAgent.Game.changeAccount();
        assertEquals("onLogoutSuccess", next());
        // An HMS account change logs out, shows a toast and posts /exit with the user id kept from
        // the last auth.
        assertEquals("账号登录发生变化，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("jz_p1001", request("/exit", 1).get("userid"));
    }

    @Test
    public void payBuildsRequestFromOrderAndFailsUnpaid() throws Exception {
        startGame();
        JZSDK.getInstance().pay(order("cp1", 600));
        // No pay result is stubbed, so the pay is expected to fail with -1 and report pay state 1.
        // The HMS request id must equal the sdk order id sent to /paystate.
        assertEquals("onPayFailed cp1 支付失败 -1", next());
        Map<String, String> state = request("/paystate", 1);
        assertEquals("1", state.get("state"));
        PayReq sent = HMSAgent.Pay.getRequest();
        assertEquals(state.get("sdkOrderId"), sent.requestId);
        assertEquals("60 gems", sent.productName);
        // The order's 600 fen arrives at HMS as amount 6.00.
        assertEquals("6.00", sent.amount);
        assertEquals("zlxx-huawei", sent.applicationID);
        assertEquals(1, sent.sdkChannel);
    }

    @Test
    public void payResultsReachGameAndServer() throws Exception {
        startGame();
        // Result 0 gives onPaySuccess with the sdk order id, the cp order id and the extension
        // from order(), and pay state 2. Result 30000 gives onPayCancle and state 3.
        HMSAgent.Pay.setResult(0);
        JZSDK.getInstance().pay(order("cp2", 100));
        String paid = next();
        assertEquals("onPaySuccess " + HMSAgent.Pay.getRequest().requestId + " cp2 ext-cp2", paid);
        assertEquals("2", request("/paystate", 1).get("state"));

        HMSAgent.Pay.setResult(30000);
        JZSDK.getInstance().pay(order("cp3", 100));
        assertEquals("onPayCancle cp3", next());
        // request counts every /paystate post in this test, so the cancel's report is the second.
        assertEquals("3", request("/paystate", 2).get("state"));
    }

    @Test
    public void refusedOrderFailsPay() throws Exception {
        startGame();
        // The test expects the server to refuse a price of 0, so the pay fails with the
        // order-creation reason and HMS never gets a request.
        JZSDK.getInstance().pay(order("cp4", 0));
        assertEquals("onPayFailed cp4 支付失败 创建订单失败", next());
        assertNull(HMSAgent.Pay.getRequest());
    }

    @Test
    public void unreadableOrderExtensionFailsPay() throws Exception {
        startGame();
        // The order extension must be Base64 of JSON with the needed fields. Bad Base64 fails
        // decoding, while non-JSON and JSON holding only amount both fail parsing, and none
        // reaches HMS.
        server.setOrderExtension("not base64!");
        JZSDK.getInstance().pay(order("cp5", 100));
        assertEquals("onPayFailed cp5 支付失败 参数解密失败", next());

        server.setOrderExtension(Base64.getEncoder().encodeToString("not json".getBytes(StandardCharsets.UTF_8)));
        JZSDK.getInstance().pay(order("cp6", 100));
        assertEquals("onPayFailed cp6 支付失败 参数解析失败", next());

        server.setOrderExtension(Base64.getEncoder().encodeToString("{\"amount\":\"1.00\"}".getBytes(StandardCharsets.UTF_8)));
        JZSDK.getInstance().pay(order("cp7", 100));
        assertEquals("onPayFailed cp7 支付失败 参数解析失败", next());
        assertNull(HMSAgent.Pay.getRequest());
    }

    @Test
    public void roleReachesHmsAndServer() throws Exception {
        startGame();
        // Each RoleInfo field is expected both in the HMS player info and in the /role form: level
        // as rank and roleLevel, server as area and serverName, name as role and roleName, party
        // as sociaty and partyName.
        JZSDK.getInstance().submitGameRoleInfo(role());
        GamePlayerInfo saved = HMSAgent.Game.getSavedPlayerInfo();
        assertEquals("30 S1 Hero Guild", saved.rank + " " + saved.area + " " + saved.role + " " + saved.sociaty);
        Map<String, String> upload = request("/role", 1);
        assertEquals("30 S1 Hero Guild", upload.get("roleLevel") + " " + upload.get("serverName") + " "
                + upload.get("roleName") + " " + upload.get("partyName"));
    }
}
