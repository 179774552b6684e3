/*
 * Launch screen that shows a full-screen splash layout, then either starts the helper sessions or
 * closes itself when the game activity already exists. A static isCreate flag lets only the first
 * instance in the process go on; any later instance finishes at once. When SlotsCasino.slotsCasino
 * is null, the game helper and the server helper start sessions with this activity after a 3000 ms
 * delay. startGameScene is public; it opens SlotsCasino with a "fromActivity" extra of "logo" and
 * then closes the splash.
 */
package com.evsara.apphelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import com.cylaren.slotscasino2.R;
import com.cylaren.slotscasino2.SlotsCasino;
import com.evsara.snsutils.SNSServerHelper;

public class SplashActivity extends Activity  {

	private static boolean isCreate = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The flag is static, so it outlives this activity object and blocks every later splash in
		// the same process, including one recreated after rotation.
		if (isCreate){
			finish();
			return;
		}
		else {
			isCreate = true;
		}
		
		// Building the helper here sets the SNSConfigManager flags before the layout loads and
		// before the delayed sessions start.
		SNSGameHelper.getHelper();
	
		// Android requires requestWindowFeature before setContentView, so these calls must keep
		// this order.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		
		// The returned data is discarded, so this call has no effect on the flow below.
		getIntent().getData();
		
		if (SlotsCasino.slotsCasino == null) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					startCheckingGameStatus();
				}
			}, 3000);
		} else {
			// A zero delay still runs finish after onCreate returns, rather than inside it.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		this.getMenuInflater().inflate(R.menu.activity_splash, menu);
		
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean ret = false;
		// A repeat count of 0 means only the first press acts, so auto-repeats from a held key are
		// ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			// Killing the process ends the app outright, so onPause, onStop and onDestroy are not
			// reached.
			android.os.Process.killProcess(android.os.Process.myPid());
	        System.exit(0);
	        ret = true;
		}
		else {
			ret = super.onKeyDown(keyCode, event);
		}
	
		return ret;
	}
	
	
	private void startCheckingGameStatus()	{
		
		// The game helper session starts before the server helper session, and both receive this
		// activity as context.
		SNSGameHelper.getHelper().initSession(SplashActivity.this);
		SNSServerHelper.getHelper().initSession(SplashActivity.this);				
	}
	
	public void startGameScene() {
		Intent i = new Intent();
		i.setClass(this, SlotsCasino.class);
		i.putExtra("fromActivity", "logo");  
		startActivity(i);
		finish();
	}
	
}
