package com.selvaro.hotelextolinn;

import android.app.Activity;
import android.os.Bundle;

/**
 * Start of the app: holds content_frame, in which the home menu and every page are shown.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// After a restart the fragment manager puts back the page that was shown.
		if (savedInstanceState == null) {
			// Added without addToBackStack, so the home menu is the bottom page and back from it
			// finishes the activity.
			getFragmentManager().beginTransaction()
					.add(R.id.content_frame, new Fragment_1()).commit();
		}
	}
}
