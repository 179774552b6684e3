/*
 * Contract for starting a login and getting one of three outcomes through LoginCallback.
 */
package com.lanvavik.usercenter;

import android.content.Context;

public interface IAccountProxy {

    public void login(Context context, String action, LoginCallback loginCallback);

    /**
     * Success delivers the account as a JSON string, failure delivers an int code, and cancel
     * delivers nothing.
     */
    interface LoginCallback {
        void onRegisterSuccess(String jsonStr);

        void onLoginFailed(int retCode);

        void onLoginCancel();
    }


}
