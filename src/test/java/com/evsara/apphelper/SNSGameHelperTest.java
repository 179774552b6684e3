/*
 * Checks SNSGameHelper against the shared config flags: building the singleton resets the flags,
 * its config parameters come from a fixed table with one entry chosen by platform, and its license
 * key is written to the error log.
 */
package com.evsara.apphelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Log;

import com.evsara.snsutils.SNSConfigManager;
import com.evsara.snsutils.SNSGameDataListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SNSGameHelperTest {

    @Test
    public void getHelperBuildsOneHelperThatFixesTheBuildFlags() {
        // Clearing the singleton makes getHelper build a new helper, so the flags set below are
        // overwritten only if that construction resets them.
        SNSGameHelper.gHelper = null;
        SNSConfigManager.PLATFORM_CURRENT = 1;
        SNSConfigManager.AMAZON_GAMECIRCLE_USE = true;
        SNSConfigManager.DEVICE_KINDLE_HD_CURRENT = 1;
        SNSConfigManager.DEBUG_MODE = true;

        SNSGameHelper helper = SNSGameHelper.getHelper();

        assertSame(helper, SNSGameHelper.getHelper());
        assertEquals(0, SNSConfigManager.PLATFORM_CURRENT);
        assertFalse(SNSConfigManager.AMAZON_GAMECIRCLE_USE);
        assertEquals(0, SNSConfigManager.DEVICE_KINDLE_HD_CURRENT);
        assertFalse(SNSConfigManager.DEBUG_MODE);
    }

    @Test
    public void gameConfigParamsFollowTheTable() {
        SNSGameDataListener helper = SNSGameHelper.getHelper();
        assertEquals("GPA", helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_GOOGLEBILLINGPREFIX));
        assertEquals("topnewslotscasino", helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_APPSCHEME));
        assertEquals("TitanSlotsCasino", helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_APP_KEYWORD));
        assertEquals("TitanSlotsCasino", helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_SAVEDATA_KEY));
        assertNull(helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_GAME_GROUP));
        assertNull(helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_FACEBOOK_SYCH_FLAG));
        // A type outside the table, such as 99, gives null and does not throw.
        assertNull(helper.getGameConfigParam(99));

        // The flag is read on each call, not at construction: from the same helper, platform 0
        // gives "20" and platform 1 gives "30".
        SNSConfigManager.PLATFORM_CURRENT = 0;
        assertEquals("20", helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_SUB_APP_ID));
        SNSConfigManager.PLATFORM_CURRENT = 1;
        assertEquals("30", helper.getGameConfigParam(SNSGameDataListener.PARAMTYPE_SUB_APP_ID));
    }

    @Test
    public void licenseKeyIsReturnedAndLoggedAsAnError() {
        String key = SNSGameHelper.getHelper().getGoogleLicenseKey();

        assertEquals(1, key.length());
        // Robolectric clears ShadowLog between tests, so exactly one entry means one error line
        // per key request; its text is "GoogleLicenseKey:" followed by the key.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SNSConfigManager");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("GoogleLicenseKey:" + key, logs.get(0).msg);
    }
}
