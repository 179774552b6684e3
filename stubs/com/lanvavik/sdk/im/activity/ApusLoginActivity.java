/*
 * Stand-in for the sign-in SDK's login screen: a plain screen with no sign-in of its own. Back
 * reports a cancelled login, as the SDK does.
 */
package com.lanvavik.sdk.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvavik.usercenter.AccountProxyImpl;

public class ApusLoginActivity extends Activity {

    public static void startMe(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        AccountProxyImpl.getInstance().callbackCancel();
        finish();
    }
}
