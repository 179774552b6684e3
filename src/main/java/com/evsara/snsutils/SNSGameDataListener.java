/*
 * Contract that the native and helper code uses to read and change the game's player data,
 * configuration, purchases, social data and save data, grouped under banner comments. It also
 * fixes two sets of int codes: PARAMTYPE values for getGameConfigParam, and GAME_RESOURCE_TYPE
 * values for getGameResource and addGameResource. Constants declared in an interface are
 * implicitly public static final, so implementing classes can use them without qualification.
 * Thread hand-off is left to the implementer through runOnUIThread and runOnGLThread.
 */
package com.evsara.snsutils;

import java.util.ArrayList;

import org.json.JSONObject;

public interface SNSGameDataListener
{
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// Init saved data /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public int getServerKey();
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// UID of current user /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public String getUID();
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// FROM PHP /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////


	public void beginSyncWithServerForNewAccount();
	public int getNewPlayChargeCount();
	public void bindSNSId(String platform, String uid) ;
	/**
	 * Each of these two methods takes a Runnable for the implementer to run; nothing here fixes
	 * whether r runs synchronously or later.
	 */
	public void runOnUIThread(Runnable r);
	public void runOnGLThread(Runnable r);
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// config /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

    public void updateConfigUI();
    /**
     * Takes one of the PARAMTYPE codes below. SNSGameHelper's override returns null for a code it
     * has no value for, so callers must handle null.
     */
    public String getGameConfigParam(int type);


	/**
	 * The codes 1 to 7 are distinct, so an implementation can choose a value by plain equality, as
	 * SNSGameHelper does in its if-else chain.
	 */
	public static final int PARAMTYPE_GOOGLEBILLINGPREFIX = 1;
	public static final int PARAMTYPE_SUB_APP_ID = 2;
	public static final int PARAMTYPE_APPSCHEME = 3;
	/**
	 * SNSGameHelper defines no value for this code or for PARAMTYPE_FACEBOOK_SYCH_FLAG, so it
	 * returns whatever its base class gives, possibly null.
	 */
	public static final int PARAMTYPE_GAME_GROUP = 4;
	public static final int PARAMTYPE_APP_KEYWORD = 5;
	public static final int PARAMTYPE_FACEBOOK_SYCH_FLAG = 6;
	public static final int PARAMTYPE_SAVEDATA_KEY = 7;
	
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// base propertys /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

    public int getWorldIndexNative();

	/**
	 * The codes 1 to 8 are the type argument of getGameResource and addGameResource. The IAP
	 * variants share one numbering with the plain coin and leaf codes, so each value must stay
	 * unique.
	 */
	public static final int GAME_RESOURCE_TYPE_COIN = 1;
	public static final int GAME_RESOURCE_TYPE_LEAF = 2;
	public static final int GAME_RESOURCE_TYPE_EXP = 3;
	public static final int GAME_RESOURCE_TYPE_LEVEL = 4;
	public static final int GAME_RESOURCE_TYPE_IAP_COIN = 5;
	public static final int GAME_RESOURCE_TYPE_IAP_LEAF = 6;
	public static final int GAME_RESOURCE_TYPE_IAP_PROMO = 7;
	public static final int GAME_RESOURCE_TYPE_LIFE_NUM = 8;

	/**
	 * Reading and adding are keyed by the same GAME_RESOURCE_TYPE code.
	 */
	public int getGameResource(int type);
    public void addGameResource(int type, int value);
    public void requestFriendDataFromMainScene();
    
    public String getUserName();
    public int getUserIcon();
	public String getLanguageCode();
	public String getResolutionDir();

	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// Kakao moments /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public int getKakaoInviteCount();
	/**
	 * The interface has no single-friend removal, so a friend list can only be replaced by
	 * clearing it with removeAllKakaoFriend and adding entries again.
	 */
	public void addKakaoFriend(String uid, String userIdForGame, int picIndex, int level);
	public void removeAllKakaoFriend();
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// ext info /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public void setExtraInfoInt(String key, int value);
	/**
	 * The int pair and the Object pair are declared separately; nothing here says whether they
	 * share one key space.
	 */
	public int getExtraInfoInt(String key);
	public void setExtraInfo(String key, Object value);
	public Object getExtraInfo(String key);

	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// message /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public void postNewCrossGameCountChangedNotification();
	public void updateWorldMapUI();
	public void updateWorldMapNodeUI(String nodeId);
	public JSONObject getCustomInfoForFacebookRanking();
	public void updateMessageUI(boolean animation);
	/**
	 * The caller passes the numbers together with ready-made timer texts, so formatting the
	 * seconds and minutes happens before this call.
	 */
	public void updateUnlimitlifDataAndUI(int newNum,int newRemainTime,String timerSecondText,String timerMinuteText);

	//////////////////////////////////////////////////////////////////////////////////////
	// iap //
	//////////////////////////////////////////////////////////////////////////////////////

	public JSONObject getIAPItems();
	/**
	 * getIAPLeafCount and getIAPCoinCount take an int item index, while the other item lookups
	 * take a String item id.
	 */
	public ArrayList<String> getIAPItemIDList();
	public int getIAPLeafCount(int itemIndex);
	public int getIAPCoinCount(int itemIndex);
	public int getIAPItemCount(String itemId);

	// ITEM ID STRING //
	public String getIAPItemName(String itemId);
	/**
	 * The price is offered as a String here and as an int further down, both keyed by the same
	 * item id.
	 */
	public int getIAPItemType(String itemId);
	public String getIAPItemPrice(String itemId);
	public String getIAPItemLocalPrice(String itemId);

	// ITEM ID INTEGER //
	public int getIAPItemPriceInt(String itemId);
	public int getIAPItemLocalPriceInt(String itemId);

	// CALL NATIVE //
	public void buyIAPItem(String itemId);
	/**
	 * The price arrives as a String here, while onBuyIAPItem takes it as an int, so the two calls
	 * cannot share one price value without conversion.
	 */
	public int recordPurchaseEvents(String itemId, String price, String Currency);
	public void onBuyIAPItem(String itemId, int price, String currency);
	public void onAddItem(String itemId, int quantity);

	// LISTENER //
	public ArrayList<String> getStoredTransactionIDList();
	public void onFacebookIconDownloadFinished(String uid);
	/**
	 * The final parameters can be captured by an anonymous Runnable, for example one passed to
	 * runOnUIThread.
	 */
	public void showDialog(final String title,final String subject);
	public void postNotificationTo2dx(String strKey);
	public String getSerialNumberOfSaveFile();

	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// save data /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public String exportToString() ;
	/**
	 * Both export forms return a String. importFromString and setGameDataStr take a String back
	 * and report success as a boolean.
	 */
	public String exportToString1() ;
	public String getSavedDataKeyForType(int type);
	public String getSavedDataCasValueForType(int type);
	public int[] getKeyValuesFromSaveData(String key);
	public boolean importFromString(String saveStr);
	public void saveGame();
	public boolean saveToLocalFile(String saveStr);
	public void loadSaveData();
	public String loadSaveFileData();
	/**
	 * Returns only a boolean, so a rejected save string gives no reason for the rejection.
	 */
	public boolean verifySaveData(String saveStr);
	public boolean setGameDataStr(String saveDataStr);

	////////////////////////////////////////////////////////////////////////////////////
	///////////////////// GMS, Facebook login result /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public void onFacebookLoginFinished();
	/**
	 * These declare a show and a hide; any pairing of calls is up to the callers.
	 */
	public void showLoadingDialog();
	public void hideLoadingDialog();
	public void onReceivedFrdRequest(String userId, String nick);
	public int getTotalPayment();
	public void onFacebookEachLoginFinished(boolean isOnlyLogin);
	public void onFacebookPublishFeedSuccess();
	public boolean isGameLoaded();

	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// From Native /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////

	public void postRequestNative(int requestType);
	public void setGameDataFB(String string);
	public void setFacebookUserInfo(boolean isMine, String uid, String userId,String picUrl);
	public void onAddFreeCoins(int type);
	public void purchaseAlipay(String infoDataStr);
	public void onGameCenterSignIn(String ret);
	/**
	 * The account status arrives as a bare int code, and no constants for it are declared here.
	 */
	public void updateGooglePlayButtons(int account_status);
	public void onExitChannel(boolean btnOK);
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// common /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////
	
	public String getGoogleLicenseKey();

	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// top v4API /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////
	
	public abstract int getTopFarmCurAPIVersion();
	
	//////////////////////////////////////////////////////////////////////////////////////
	///////////////////// files /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////
	//  FOR 2DX LISTENER FILE //
	public abstract void kakaoLogoutFinishedFile();

	//////////////////////////////////////////////////////////////////////////////////////
	/////////////////////facebook message /////////////////////
	//////////////////////////////////////////////////////////////////////////////////////
	public void clearFBMessage();
	public int getKakaoMessageStampNative();
	/**
	 * The count and value arrive as Strings, so any parsing into numbers falls to the implementer.
	 */
	public void addFBMessage(String uid, String type, String count,String Value,String date);
	
	//////////////////////////////////////////////////////////////////////////////////////
	// for 3rd //
	//////////////////////////////////////////////////////////////////////////////////////
	public void applovingPause();
	public void applovingResume();
	/**
	 * The abstract modifier adds nothing on an interface method, because such methods are already
	 * implicitly public and abstract.
	 */
	public abstract void onJoinVoiChannel(boolean success);
	public abstract void onVoiMuteStateChanged(boolean userVoiMuteState);
}
