/*
 * Empty Application subclass that adds nothing to the platform's default behaviour.
 */
package com.dralevex.sdk;

import android.app.Application;

public class ChannelApplication extends Application {
}
