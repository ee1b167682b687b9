/*
 * Activity that only shows a fixed layout resource when it is created.
 */
package com.solnero.translation.ui.rub.bjbzwdb29;

import android.app.Activity;
import android.os.Bundle;

import com.solnero.translation.R;

public class Umejyh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the base Activity is set up first.
		setContentView(R.layout.text_com_solnero_translation_ui_rub_bjbzwdb29_activity_umejyh7);
	}
}
