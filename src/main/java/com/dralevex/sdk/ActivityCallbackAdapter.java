/*
 * Forwards host activity lifecycle events to the VqsManager singleton. Resume, pause, stop and
 * destroy are passed through; start, restart, activity results, back presses, new intents and
 * configuration changes are ignored.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.dralevex.sdk.interfaces.IActivityListener;
import com.vqs456.sdk.VqsManager;

/**
 * activity生命周期处理的适配
 */
public class ActivityCallbackAdapter implements IActivityListener {
	/**
	 * Set only in onCreate, so the forwarding callbacks rely on onCreate having run first.
	 */
	private VqsManager manager;
    @Override
    public void onCreate(Activity activity) {
       manager=VqsManager.getInstance();
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    	// This is the same singleton that SDKAdpater initialises, so these calls act on the state
    	// set up there.
    	manager.onResume();
    }

    @Override
    public void onPause(Activity activity) {
    	
    	manager.onPause();
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    	manager.onStop();
    }

    @Override
    public void onDestroy(Activity activity) {
    	manager.onDestroy();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode,
            int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed(Activity activity) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

}
