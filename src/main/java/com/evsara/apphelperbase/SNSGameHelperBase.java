/*
 * Holds the activity handed to initSession and sends every thread request through that activity's
 * main looper, so runOnUIThread and runOnGLThread both queue work on the same UI-thread message
 * queue. initSession must come before either of them, since both read the kept activity. When that
 * activity is the splash screen, initSession also queues the splash's startGameScene call. The
 * data-listener members give 0, false or null and the void ones do nothing, so callers get empty
 * answers unless a subclass overrides them. The config manager field is shared with subclasses for
 * their error logging.
 */
package com.evsara.apphelperbase;

import java.util.ArrayList;

import org.json.JSONObject;

import android.app.Activity;
import android.os.Handler;

import com.evsara.apphelper.SplashActivity;
import com.evsara.snsutils.SNSConfigManager;
import com.evsara.snsutils.SNSGameDataListener;

/**
 * The game side of the SNS helpers: keeps the activity whose session is open and runs work on its
 * UI thread.
 */
public class SNSGameHelperBase implements SNSGameDataListener
{
	/**
	 * Created with each helper and reachable by subclasses; its logErrorInfo writes an error-level
	 * Android log line under the tag SNSConfigManager.
	 */
	protected SNSConfigManager mgr2 = new SNSConfigManager();

	/**
	 * Null until initSession runs, and runOnUIThread and runOnGLThread dereference it, so calling
	 * either one first throws a NullPointerException. A later initSession replaces it, and later
	 * posts then use the new activity's main looper.
	 */
	protected Activity mActivity = null;

	/**
	 * Keeps the activity. From the splash, its game scene opens on the next UI thread pass, once
	 * the splash has started all its sessions.
	 */
	public void initSession(Activity activity) {
		// Assigned before the post below, because runOnUIThread reads this field to find the
		// looper.
		mActivity = activity;
		if (activity instanceof SplashActivity) {
			final SplashActivity splash = (SplashActivity) activity;
			// The runnable holds the final local splash and does not read mActivity when it runs,
			// so a later initSession with another activity still opens this splash's scene.
			runOnUIThread(new Runnable() {
				@Override
				public void run() {
					splash.startGameScene();
				}
			});
		}
	}

	@Override
	public void runOnUIThread(Runnable r) {
		// Each call makes a fresh Handler bound to the main looper. post only queues the runnable,
		// so it never runs inside this call, even when the caller is already on the UI thread.
		// Runnables posted from one thread run in the order they were posted.
		new Handler(mActivity.getMainLooper()).post(r);
	}

	/** The GL thread is the engine's, which is not here: the work runs on the UI thread. */
	@Override
	public void runOnGLThread(Runnable r) {
		// This shares the UI queue, so GL work and UI work posted from one thread keep their order
		// relative to each other.
		runOnUIThread(r);
	}

	/** The base has no values of its own: null for every type. */
	@Override
	public String getGameConfigParam(int type) {
		return null;
	}

	/**
	 * Null in this base, so callers that need a key get none unless a subclass overrides this.
	 */
	@Override
	public String getGoogleLicenseKey() {
		return null;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// Stand-in for the native game side (the engine's scenes), which is not here: each
	// member answers 0, false or null, and void members do nothing.
	//////////////////////////////////////////////////////////////////////////////////////

	@Override public int getServerKey() { return 0; }
	@Override public String getUID() { return null; }
	@Override public void beginSyncWithServerForNewAccount() { }
	@Override public int getNewPlayChargeCount() { return 0; }
	@Override public void bindSNSId(String platform, String uid) { }
	@Override public void updateConfigUI() { }
	@Override public int getWorldIndexNative() { return 0; }
	@Override public int getGameResource(int type) { return 0; }
	@Override public void addGameResource(int type, int value) { }
	@Override public void requestFriendDataFromMainScene() { }
	@Override public String getUserName() { return null; }
	@Override public int getUserIcon() { return 0; }
	@Override public String getLanguageCode() { return null; }
	@Override public String getResolutionDir() { return null; }
	@Override public int getKakaoInviteCount() { return 0; }
	@Override public void addKakaoFriend(String uid, String userIdForGame, int picIndex, int level) { }
	@Override public void removeAllKakaoFriend() { }
	@Override public void setExtraInfoInt(String key, int value) { }
	@Override public int getExtraInfoInt(String key) { return 0; }
	@Override public void setExtraInfo(String key, Object value) { }
	@Override public Object getExtraInfo(String key) { return null; }
	@Override public void postNewCrossGameCountChangedNotification() { }
	@Override public void updateWorldMapUI() { }
	@Override public void updateWorldMapNodeUI(String nodeId) { }
	@Override public JSONObject getCustomInfoForFacebookRanking() { return null; }
	@Override public void updateMessageUI(boolean animation) { }
	@Override public void updateUnlimitlifDataAndUI(int newNum, int newRemainTime, String timerSecondText, String timerMinuteText) { }
	@Override public JSONObject getIAPItems() { return null; }
	/**
	 * Gives null rather than an empty list, so a caller that iterates the result without a null
	 * check throws a NullPointerException; getIAPItems above and getStoredTransactionIDList below
	 * also give null.
	 */
	@Override public ArrayList<String> getIAPItemIDList() { return null; }
	@Override public int getIAPLeafCount(int itemIndex) { return 0; }
	@Override public int getIAPCoinCount(int itemIndex) { return 0; }
	@Override public int getIAPItemCount(String itemId) { return 0; }
	@Override public String getIAPItemName(String itemId) { return null; }
	@Override public int getIAPItemType(String itemId) { return 0; }
	@Override public String getIAPItemPrice(String itemId) { return null; }
	@Override public String getIAPItemLocalPrice(String itemId) { return null; }
	@Override public int getIAPItemPriceInt(String itemId) { return 0; }
	@Override public int getIAPItemLocalPriceInt(String itemId) { return 0; }
	@Override public void buyIAPItem(String itemId) { }
	@Override public int recordPurchaseEvents(String itemId, String price, String Currency) { return 0; }
	@Override public void onBuyIAPItem(String itemId, int price, String currency) { }
	@Override public void onAddItem(String itemId, int quantity) { }
	@Override public ArrayList<String> getStoredTransactionIDList() { return null; }
	@Override public void onFacebookIconDownloadFinished(String uid) { }
	@Override public void showDialog(String title, String subject) { }
	@Override public void postNotificationTo2dx(String strKey) { }
	@Override public String getSerialNumberOfSaveFile() { return null; }
	@Override public String exportToString() { return null; }
	@Override public String exportToString1() { return null; }
	@Override public String getSavedDataKeyForType(int type) { return null; }
	@Override public String getSavedDataCasValueForType(int type) { return null; }
	@Override public int[] getKeyValuesFromSaveData(String key) { return null; }
	/**
	 * Always false, so every save string is reported as not imported; saveToLocalFile,
	 * verifySaveData and setGameDataStr below report failure the same way.
	 */
	@Override public boolean importFromString(String saveStr) { return false; }
	@Override public void saveGame() { }
	@Override public boolean saveToLocalFile(String saveStr) { return false; }
	@Override public void loadSaveData() { }
	@Override public String loadSaveFileData() { return null; }
	@Override public boolean verifySaveData(String saveStr) { return false; }
	@Override public boolean setGameDataStr(String saveDataStr) { return false; }
	@Override public void onFacebookLoginFinished() { }
	@Override public void showLoadingDialog() { }
	@Override public void hideLoadingDialog() { }
	@Override public void onReceivedFrdRequest(String userId, String nick) { }
	@Override public int getTotalPayment() { return 0; }
	@Override public void onFacebookEachLoginFinished(boolean isOnlyLogin) { }
	@Override public void onFacebookPublishFeedSuccess() { }
	/**
	 * Always false here, so any caller that gates work on a loaded game skips that work with this
	 * base.
	 */
	@Override public boolean isGameLoaded() { return false; }
	@Override public void postRequestNative(int requestType) { }
	@Override public void setGameDataFB(String string) { }
	@Override public void setFacebookUserInfo(boolean isMine, String uid, String userId, String picUrl) { }
	@Override public void onAddFreeCoins(int type) { }
	@Override public void purchaseAlipay(String infoDataStr) { }
	@Override public void onGameCenterSignIn(String ret) { }
	@Override public void updateGooglePlayButtons(int account_status) { }
	@Override public void onExitChannel(boolean btnOK) { }
	@Override public int getTopFarmCurAPIVersion() { return 0; }
	@Override public void kakaoLogoutFinishedFile() { }
	@Override public void clearFBMessage() { }
	@Override public int getKakaoMessageStampNative() { return 0; }
	@Override public void addFBMessage(String uid, String type, String count, String Value, String date) { }
	@Override public void applovingPause() { }
	@Override public void applovingResume() { }
	@Override public void onJoinVoiChannel(boolean success) { }
	@Override public void onVoiMuteStateChanged(boolean userVoiMuteState) { }
}
