/*
 * Adapts the JZ user interface to HuaweiSDK: the constructor registers the SDK's lifecycle hooks,
 * and login, switchLogin and logout delegate to the singleton.
 */
package com.ixnofen.sdk.huawei;

import android.app.Activity;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.JZUserAdapter;
import com.ixnofen.sdk.utils.Arrays;

public class HuaweiUser extends JZUserAdapter {

	/**
	 * isSupportMethod answers from this list, so only these three names count as supported.
	 */
	private String[] supportedMethods = { "login", "switchLogin", "logout" };
	private Activity context;

	public HuaweiUser(Activity context) {
		this.context = context;
		HuaweiSDK.getInstance().initSDK(this.context, JZSDK.getInstance().getSDKParams());
	}


	@Override
	public void login(){
		HuaweiSDK.getInstance().login(context);
	}

	@Override
	public void switchLogin(){
		HuaweiSDK.getInstance().switchLogin();
	}

	@Override
	public void logout(){
		HuaweiSDK.getInstance().logout();
	}


	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}

}
