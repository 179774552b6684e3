/*
 * Exercises the login flow of the AccountProxyImpl singleton. A stored account is reported at
 * once, a missing one opens the SDK login screen whose back key cancels, and each outcome reaches
 * only the latest pending callback, which is then released.
 */
package com.lanvavik.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lanvavik.sdk.im.activity.ApusLoginActivity;
import com.lanvavik.sdk.im.api.account.ApusAccountManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountProxyImplTest {

    /** Records each outcome that reaches it, as a line. */
    static class Recorder implements IAccountProxy.LoginCallback {
        /**
         * Lines are kept in arrival order, so tests can check both which outcomes arrived and how
         * many.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onRegisterSuccess(String jsonStr) {
            calls.add("success " + jsonStr);
        }

        @Override
        public void onLoginFailed(int retCode) {
            calls.add("failed " + retCode);
        }

        @Override
        public void onLoginCancel() {
            calls.add("cancel");
        }
    }

    private Application app;
    private Field callback;

    @Before
    public void noLoginYet() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The proxy is a process-wide singleton, so its private pending callback is cleared before
        // each test; otherwise a login from one test could answer in another.
        callback = AccountProxyImpl.class.getDeclaredField("mLoginCallback");
        callback.setAccessible(true);
        callback.set(AccountProxyImpl.getInstance(), null);
    }

    private void signIn(String uid, String name) {
        // Writes the SharedPreferences file that the account manager reads. commit is synchronous,
        // so the account is visible to the very next login.
        app.getSharedPreferences("apus_account", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putString("name", name).commit();
    }

    @Test
    public void loginWithAStoredAccountReportsItAtOnce() throws Exception {
        signIn("u42", "Ann");
        Recorder recorder = new Recorder();

        AccountProxyImpl.getInstance().login(app, "login", recorder);

        assertEquals(1, recorder.calls.size());
        // Strips the "success " prefix that Recorder adds, leaving the account JSON.
        JSONObject account = new JSONObject(recorder.calls.get(0).substring("success ".length()));
        assertEquals("u42", account.getString("uid"));
        assertEquals("Ann", account.getString("name"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A success releases the callback, so a later outcome reaches nobody.
        assertNull(callback.get(AccountProxyImpl.getInstance()));
    }

    @Test
    public void loginWithoutAccountOpensLoginScreenAndBackCancels() throws Exception {
        Recorder recorder = new Recorder();

        AccountProxyImpl.getInstance().login(app, "login", recorder);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ApusLoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(recorder.calls.isEmpty());

        ApusLoginActivity screen = Robolectric.buildActivity(ApusLoginActivity.class, started).setup().get();
        screen.onBackPressed();
        assertEquals(List.of("cancel"), recorder.calls);
        assertTrue(screen.isFinishing());
        assertNull(callback.get(AccountProxyImpl.getInstance()));
    }

    @Test
    public void outcomesReachOnlyTheLatestLoginsCallbackAndReleaseIt() throws Exception {
        AccountProxyImpl proxy = AccountProxyImpl.getInstance();
        // With no login pending, fail and cancel reach no callback and do not throw.
        proxy.callbackFail(7);
        proxy.callbackCancel();

        Recorder first = new Recorder();
        Recorder latest = new Recorder();
        proxy.login(app, "login", first);
        // No account is stored, so both logins open the login screen, and the second replaces the
        // first one's callback.
        proxy.login(app, "login", latest);

        // A success with a null account reaches no callback and leaves the pending one in place,
        // since the "failed 7" that follows still arrives.
        proxy.callbackSuccess(null);
        proxy.callbackFail(7);
        assertNull(callback.get(proxy));
        signIn("u1", "Bo");
        // This is sent after the fail released the callback, so even a real account now reaches no
        // one.
        proxy.callbackSuccess(ApusAccountManager.Account.getCurrentAccount(app));

        assertTrue(first.calls.isEmpty());
        assertEquals(List.of("failed 7"), latest.calls);
    }
}
