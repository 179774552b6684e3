/*
 * Process-wide static build flags, which start at 0 and false until changed, plus an instance
 * method that writes error-level log lines under the tag SNSConfigManager.
 */
package com.evsara.snsutils;

import android.util.Log;

/**
 * Build flags that the game helper fixes at start, and the helpers' error log.
 */
public class SNSConfigManager
{
	public static int PLATFORM_CURRENT = 0;
	public static boolean AMAZON_GAMECIRCLE_USE = false;
	public static int DEVICE_KINDLE_HD_CURRENT = 0;
	public static boolean DEBUG_MODE = false;

	public void logErrorInfo(String info) {
		Log.e("SNSConfigManager", info);
	}
}
