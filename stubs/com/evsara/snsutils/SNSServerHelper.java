/*
 * Stand-in for the SNS library's server helper. Its real work is a session with the game's
 * server, which is not here: initSession opens no connection.
 */
package com.evsara.snsutils;

import android.app.Activity;

public final class SNSServerHelper
{
	private static SNSServerHelper gHelper = null;

	public static SNSServerHelper getHelper() {
		if (gHelper==null) {
			gHelper = new SNSServerHelper();
		}
		return gHelper;
	}

	public void initSession(Activity activity) {
	}
}
