/*
 * Base splash screen that shows a short toast on creation and, three seconds later, hands control
 * to the subclass through onSplashStop.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

/**
 * 渠道闪屏页：显示提示后延时3秒结束闪屏
 */
public abstract class ChannelSplashActivity extends Activity {

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toast.makeText(this, "星河闪屏", Toast.LENGTH_SHORT).show();

        // The Handler binds to the creating thread's looper, so stopSplash runs on the UI thread
        // after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSplash();
            }
        }, 3000);
    }

    public void stopSplash() {
        onSplashStop();
    }
}
