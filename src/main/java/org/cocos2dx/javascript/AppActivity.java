/*
 * Activity that starts the SDK and forwards each lifecycle step to it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.ixnofen.sdk.JZSDK;

/**
 * The game's activity: starts the JZ SDK and hands its lifecycle on to it.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before the forwarded onCreate: it loads the settings and plug-ins, and
        // onCreate reaches only a callback that is already registered.
        JZSDK.getInstance().init(this);
        JZSDK.getInstance().onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZSDK.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZSDK.getInstance().onDestroy();
    }
}
