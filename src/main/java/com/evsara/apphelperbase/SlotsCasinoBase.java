/*
 * A full-screen activity that records itself in a static field when it is created and shows, as
 * its content, a single plain view filled with one opaque colour.
 */
package com.evsara.apphelperbase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The game screen. The game's engine, with its GL view and native scenes, is not here: a plain
 * view of one solid colour stands in for it.
 */
public class SlotsCasinoBase extends Activity
{
	/** The game screen once one is created, null before. */
	public static SlotsCasinoBase slotsCasino = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slotsCasino = this;

		View placeholder = new View(this);
		placeholder.setBackgroundColor(0xFF1B5E20);
		setContentView(placeholder);
	}
}
