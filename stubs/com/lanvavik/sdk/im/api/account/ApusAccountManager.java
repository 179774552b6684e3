/*
 * Stand-in for the sign-in SDK's account manager, which no registry serves. The current account
 * is the one kept in the app's SharedPreferences file "apus_account", keys "uid" and "name".
 */
package com.lanvavik.sdk.im.api.account;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class ApusAccountManager {

    public static class Account {
        private final String uid;
        private final String name;

        private Account(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        /** The signed-in account, or null when none is stored. */
        public static Account getCurrentAccount(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("apus_account", Context.MODE_PRIVATE);
            String uid = prefs.getString("uid", null);
            return uid == null ? null : new Account(uid, prefs.getString("name", null));
        }

        public String toJson() {
            try {
                return new JSONObject().put("uid", uid).put("name", name).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
