/*
 * Robolectric tests for the contact page, opened from the home menu. The website tile goes through
 * HomeMenuTest's shared website check, and the map tile must start a VIEW intent for the hotel's
 * location.
 */
package com.selvaro.hotelextolinn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	@Test
	public void websiteTileAsksForTheWebsiteOrTellsThatNoAppCan() {
		HomeMenuTest.assertTileAsksForTheWebsite(
				HomeMenuTest.openFromMenu(R.id.frameLayoutHotelContact), R.id.website);
	}

	@Test
	public void mapTileAsksForTheHotelOnAMap() {
		Activity activity = HomeMenuTest.openFromMenu(R.id.frameLayoutHotelContact);
		activity.findViewById(R.id.googleMap).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Only the end of the URI is fixed: a query with coordinates, a label and zoom 15. The
		// message argument prints the whole URI when the check fails.
		assertTrue(intent.getDataString(),
				intent.getDataString().endsWith("?q=50.103996,14.447297(Riverside Lodge)&z=15"));
	}
}
