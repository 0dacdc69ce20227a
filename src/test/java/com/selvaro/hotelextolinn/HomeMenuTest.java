/*
 * Robolectric tests of the home menu that MainActivity shows first: its six labelled tiles, each
 * page a tile opens, and back returning to the menu. It also holds helpers that the other test
 * classes share. openFromMenu starts the app and taps a tile, page reads the fragment in
 * content_frame, and pressBack runs the framework's back handling. assertTileAsksForTheWebsite
 * checks both outcomes of a website tile: a started VIEW intent, and the toast shown when no app
 * can handle it.
 */
package com.selvaro.hotelextolinn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

	/** Starts the app as its launcher does and taps one tile of the home menu. */
	static Activity openFromMenu(int tileId) {
		// setup() takes the activity through create, start, resume and visible with no saved
		// state, so MainActivity adds the home menu.
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(tileId).performClick();
		// Runs whatever the click left queued on the main looper, such as a committed fragment
		// transaction, before the caller looks at the page.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Back as the device runs it: Robolectric's shadow of Activity.onBackPressed only finishes, so
	 * the framework's own method, which pops the fragment back stack first, is called directly.
	 */
	static void pressBack(Activity activity) {
		Shadow.directlyOn(activity, Activity.class, "onBackPressed");
		// Idling lets the back-stack pop take effect before the caller checks which page is shown.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment page(Activity activity) {
		// The current page is whichever fragment sits in content_frame at this moment.
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	@Test
	public void startsOnHomeMenuWithSixTiles() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertTrue(page(activity) instanceof Fragment_1);
		int[] tiles = { R.id.booking, R.id.accomodation, R.id.restaurant, R.id.hotelservices,
				R.id.frameLayoutHotelContact, R.id.webPage };
		String[] words = { "Make a reservation", "Accommodation", "Restaurant", "Hotel services",
				"Contact", "Website" };
		for (int i = 0; i < tiles.length; i++) {
			ViewGroup tile = (ViewGroup) activity.findViewById(tiles[i]);
			assertTrue(tile.isShown());
			// Tiles and labels are paired by index, and each tile's first child must be the
			// TextView that carries its label.
			assertEquals(words[i], ((TextView) tile.getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void eachTileOpensItsPageAndBackComesBackToTheMenu() {
		int[] tiles = { R.id.booking, R.id.accomodation, R.id.restaurant, R.id.hotelservices,
				R.id.frameLayoutHotelContact };
		Class<?>[] pages = { Fragment_2.class, Fragment_3.class, Fragment_4.class, Fragment_5.class,
				Fragment_6.class };
		for (int i = 0; i < tiles.length; i++) {
			// A fresh activity for each tile, so every round starts on the menu with an empty back
			// stack.
			Activity activity = openFromMenu(tiles[i]);
			assertEquals(pages[i], page(activity).getClass());
			assertTrue(page(activity).getView().isShown());

			pressBack(activity);
			// Back lands on the menu instead of finishing the activity, so the tile's transaction
			// must have gone onto the back stack.
			assertTrue(page(activity) instanceof Fragment_1);
			assertTrue(activity.findViewById(R.id.booking).isShown());
		}
	}

	@Test
	public void bookingPageLoadsTheWebsite() {
		Activity activity = openFromMenu(R.id.booking);

		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		// The WebView shadow records the last URL it was asked to load without fetching anything.
		assertEquals("http://www.riverside-lodge.example", shadowOf(webView).getLastLoadedUrl());
	}

	/** The tile asks for the website with ACTION_VIEW, and says so when no app can show it. */
	static void assertTileAsksForTheWebsite(Activity activity, int tileId) {
		activity.findViewById(tileId).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.riverside-lodge.example", intent.getDataString());

		// With checkActivities on, startActivity fails when no activity resolves the intent, so
		// the second click takes the app's no-app path and shows its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(tileId).performClick();
		assertEquals("No application can handle this request, Please install a webbrowser",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void webPageTileAsksForTheWebsiteOrTellsThatNoAppCan() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTileAsksForTheWebsite(activity, R.id.webPage);
		// Opening the website leaves the home menu in content_frame.
		assertTrue(page(activity) instanceof Fragment_1);
	}
}
