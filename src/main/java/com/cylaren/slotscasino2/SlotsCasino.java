/*
 * Game activity that adds nothing of its own: its onCreate only defers to SlotsCasinoBase.
 */
package com.cylaren.slotscasino2;

import android.os.Bundle;

import com.evsara.apphelperbase.SlotsCasinoBase;

public class SlotsCasino extends SlotsCasinoBase
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
	}
	
}
