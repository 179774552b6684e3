/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package com.cylaren.slotscasino2;

import android.app.Application;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
