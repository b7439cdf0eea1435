/*
 * Sends game role data to Huawei's HMS player-info store and to JZGameManager's role upload.
 * isSupportMethod advertises submitGameRoleInfo only, by looking the name up in a fixed array.
 */
package com.ixnofen.sdk.huawei;

import android.app.Activity;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.ixnofen.sdk.IRold;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.utils.Arrays;

public class HuaweiRole implements IRold {

	private static final String TAG = "HuaweiRole";
	
	private Activity context;
	private String[] supportedMethods = { "submitGameRoleInfo" };

	public void debug(String msg) {
		// ISDEBUG is a constant true, so every message is logged under the HuaweiRole tag.
		if (ISDEBUG)
			Log.d(TAG, msg);
	}

	public HuaweiRole(Activity context) {
		this.context = context;

	}

	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}
	private static final boolean ISDEBUG = true;

	/**
	 * 提交游戏角色信息
	 */
	public void submitGameRoleInfo(RoleInfo info) {
		GamePlayerInfo gpi = new GamePlayerInfo();
		gpi.rank = info.getGameRoleLevel();
		gpi.area = info.getServerName();
		gpi.role = info.getGameRoleName();
		gpi.sociaty = info.getPartyRoleName();
		// The HMS result code reaches this handler and is only logged; the upload below runs
		// whatever that code is.
		HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {

			@Override
			public void onResult(int ret) {
				debug("game savePlayerInfo: onResult=" + ret);
			}
		});
		JZGameManager.getInstance().uploadRoleInfo(info);
	}

}
