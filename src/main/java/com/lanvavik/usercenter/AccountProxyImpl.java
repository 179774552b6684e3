/*
 * Process-wide single login proxy that either reports the current account straight away or opens
 * the login screen and waits for a result. login stores the callback. callbackSuccess,
 * callbackFail and callbackCancel each hand their outcome to that callback at most once and then
 * clear it, so an outcome arriving without a new login is dropped. A new login replaces any
 * callback that has not yet been answered.
 */
package com.lanvavik.usercenter;

import android.content.Context;

import com.lanvavik.sdk.im.activity.ApusLoginActivity;
import com.lanvavik.sdk.im.api.account.ApusAccountManager;

public class AccountProxyImpl implements IAccountProxy {

    /**
     * The instance is created eagerly when the class loads, so getInstance never returns null.
     */
    private static AccountProxyImpl ourInstance = new AccountProxyImpl();

    private LoginCallback mLoginCallback;

    public static AccountProxyImpl getInstance() {
        return ourInstance;
    }

    private AccountProxyImpl() {
    }

    @Override
    public void login(Context context, String action, LoginCallback loginCallback) {
        mLoginCallback = loginCallback;

        ApusAccountManager.Account account = ApusAccountManager.Account.getCurrentAccount(context);

        // With no current account, the login screen opens and the stored callback waits until one
        // of the callback methods below is called.
        if (account == null) {
            ApusLoginActivity.startMe(context, ApusLoginActivity.class);
        } else {
            callbackSuccess(account);
        }

    }


    public void callbackSuccess(ApusAccountManager.Account account) {
        // A null account, or no callback stored yet, reports nothing. An outcome that is reported
        // lets the callback go.
        LoginCallback loginCallback = mLoginCallback;
        if (loginCallback != null && account != null) {
            // The field is cleared before the callback runs, so a login started from inside the
            // callback keeps its new callback.
            mLoginCallback = null;
            loginCallback.onRegisterSuccess(account.toJson());
        }
    }

    public void callbackFail(int retCode) {
        LoginCallback loginCallback = mLoginCallback;
        if (loginCallback != null) {
            mLoginCallback = null;
            loginCallback.onLoginFailed(retCode);
        }
    }

    public void callbackCancel() {

        LoginCallback loginCallback = mLoginCallback;
        if (loginCallback != null) {
            mLoginCallback = null;
            loginCallback.onLoginCancel();
        }

    }
}
