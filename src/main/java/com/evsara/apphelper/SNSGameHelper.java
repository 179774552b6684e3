/*
 * Lazily created single helper that sets the shared platform flags in SNSConfigManager and answers
 * this app's configuration queries. getHelper builds the instance on its first call. The
 * constructor overwrites the static SNSConfigManager flags each time it runs, so building the
 * helper directly resets those flags again. getGameConfigParam asks the base class first and uses
 * a fixed table of strings only when the base answer is null.
 */
package com.evsara.apphelper;

import com.evsara.apphelperbase.SNSGameHelperBase;
import com.evsara.snsutils.SNSConfigManager;

public final class SNSGameHelper extends SNSGameHelperBase
{
	protected static SNSGameHelper gHelper = null;
	
	public static SNSGameHelper getHelper() {
		if (gHelper==null) {
			gHelper = new SNSGameHelper();
		}
		return gHelper;
	}
	
	public SNSGameHelper() {
		SNSConfigManager.PLATFORM_CURRENT = 0;
		SNSConfigManager.AMAZON_GAMECIRCLE_USE = false;
		SNSConfigManager.DEVICE_KINDLE_HD_CURRENT = 0;
		SNSConfigManager.DEBUG_MODE = false;
	}
	
	@Override
	public String getGameConfigParam(int paramType)	{
		
		// A non-null base answer always wins, so the table below only fills codes the base class
		// leaves unanswered.
		String val = super.getGameConfigParam(paramType);
		if(val != null){
			return val;
		}
		
		if(paramType == PARAMTYPE_GOOGLEBILLINGPREFIX) {
			val = "GPA";
		} else if(paramType == PARAMTYPE_SUB_APP_ID) {
			// The constructor sets PLATFORM_CURRENT to 0, so this gives "20" unless other code has
			// since changed it to 1.
			val = SNSConfigManager.PLATFORM_CURRENT==1?"30":"20";
		} else if(paramType == PARAMTYPE_APPSCHEME) {
			val = "topnewslotscasino";
		} else if(paramType == PARAMTYPE_APP_KEYWORD) {
			val = "TitanSlotsCasino";
		} else if(paramType == PARAMTYPE_SAVEDATA_KEY) {
			val = "TitanSlotsCasino";
		} else {
			// Codes without an entry, such as PARAMTYPE_GAME_GROUP (4), fall through to null.
			val = null;
		}
		return val;
	}
	
	@Override
	public String getGoogleLicenseKey() {
		// placeholder for the XOR-encoded license key
		int[] str_ = new int[] {
				0x00
				};
		StringBuffer sb = new StringBuffer();
		int c = 0;
		for(int i=0; i<str_.length; i++) {
			// Applying XOR 100 and then XOR 126 equals a single XOR with 26, since 100 ^ 126 = 26.
			c = (int)( (str_[i] ^ 100) ^ 126 );
			sb.append((char)c);
		}
		mgr2.logErrorInfo("GoogleLicenseKey:"+sb);
		return sb.toString();
	}

}
