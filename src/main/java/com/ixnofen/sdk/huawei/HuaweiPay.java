/*
 * Implements IPay for Huawei by handing each payment request, with the Activity given at
 * construction, to the HuaweiSDK singleton.
 */
package com.ixnofen.sdk.huawei;

import android.app.Activity;

import com.ixnofen.sdk.IPay;
import com.ixnofen.sdk.PayParams;

public class HuaweiPay implements IPay {

    private Activity context;

    public HuaweiPay(Activity activity){
        this.context = activity;
    }

    @Override
    public void pay(PayParams data) {
        HuaweiSDK.getInstance().pay(this.context, data);
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Reports every method name as supported.
        return true;
    }

    @Override
    public String getOrderExtension() {
        return null;
    }
}
