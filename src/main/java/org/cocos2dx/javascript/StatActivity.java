/*
 * Shows a full-screen splash image read from the app's assets, then starts AppActivity and
 * finishes itself; the one Handler field carries that delayed launch so onDestroy can cancel it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

public class StatActivity extends Activity {

    /**
     * Created during construction on the main thread, so the delayed launch runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout wel = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        wel.setLayoutParams(params);

        AssetManager am = getResources().getAssets();
        // If the image can't be opened, the error is only printed and the layout shows with no
        // background.
        try {
            InputStream in = am.open("game_splash.jpg");
            Drawable imgDrawable = new BitmapDrawable(BitmapFactory.decodeStream(in));
            wel.setBackgroundDrawable(imgDrawable);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Must run before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(wel);

        // Show the splash for three seconds, then open the game.
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(StatActivity.this, AppActivity.class);
                startActivity(intent);
                // Finishing drops the splash from the back stack, so Back from the game doesn't
                // return here.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends opens no game.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
