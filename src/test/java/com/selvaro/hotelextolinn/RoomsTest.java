/*
 * Robolectric tests for the room photos. A thumbnail on the accommodation page starts DisplayImage
 * with the thumbnail's view id as an extra, and DisplayImage then shows the matching large photo
 * and a title. The rest of the tests work on DisplayImage's TouchImageView with synthetic touch
 * events: pinch builds a two-finger gesture, drag a one-finger pan, and zoom and matrixValue read
 * the image matrix. They check the fitted start size, the zoom limit, how far the image pans, and
 * that back clears the image.
 */
package com.selvaro.hotelextolinn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {

	static ActivityController<DisplayImage> showPhoto(int thumbnailId) {
		// The extra carries the thumbnail's view id as a string, and DisplayImage maps that to its
		// photo and title.
		Intent intent = new Intent().putExtra(Fragment_3.EXTRA_MESSAGE, String.valueOf(thumbnailId));
		return Robolectric.buildActivity(DisplayImage.class, intent).setup();
	}

	@Test
	public void thumbnailOpensItsPhoto() {
		Activity activity = HomeMenuTest.openFromMenu(R.id.accomodation);
		activity.findViewById(R.id.imageViewStandard4).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DisplayImage.class.getName(), intent.getComponent().getClassName());
		assertEquals(String.valueOf(R.id.imageViewStandard4),
				intent.getStringExtra(Fragment_3.EXTRA_MESSAGE));
	}

	@Test
	public void photoAndTitleMatchTheThumbnail() {
		DisplayImage luxurious = showPhoto(R.id.imageViewLuxurious2).get();
		assertEquals(R.drawable.big_luxurious2, shadowOf(luxurious.img.getDrawable()).getCreatedFromResId());
		assertEquals("Luxurious", luxurious.getActionBar().getTitle());

		DisplayImage economy = showPhoto(R.id.imageViewEconomy6).get();
		assertEquals(R.drawable.big_economy6, shadowOf(economy.img.getDrawable()).getCreatedFromResId());
		assertEquals("Economy", economy.getActionBar().getTitle());
	}

	/**
	 * Two fingers on a horizontal line through the middle of the view, at the given distances
	 * apart: the first move starts the gesture, and each later one scales.
	 */
	static void pinch(TouchImageView view, float... spans) {
		long time = SystemClock.uptimeMillis();
		PointerProperties[] properties = { new PointerProperties(), new PointerProperties() };
		// The second finger gets pointer id 1, while the first keeps id 0.
		properties[1].id = 1;
		PointerCoords[] coords = { new PointerCoords(), new PointerCoords() };
		for (int i = 0; i < spans.length; i++) {
			// The fingers sit symmetric about the centre, so the focus stays at the view's centre
			// and each span is the distance between them.
			coords[0].x = view.getWidth() / 2f - spans[i] / 2;
			coords[1].x = view.getWidth() / 2f + spans[i] / 2;
			coords[0].y = coords[1].y = view.getHeight() / 2f;
			// Event 0 puts the first finger down and event 1 adds the second, at index 1. The last
			// event lifts the second finger, and every event between them is a move.
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == 1 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
					: i == spans.length - 1 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
					: MotionEvent.ACTION_MOVE;
			// Only the first event has a single pointer.
			int pointers = i == 0 ? 1 : 2;
			view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, action, pointers, properties,
					coords, 0, 0, 1, 1, 0, 0, 0, 0));
		}
	}

	static void drag(TouchImageView view, float dx) {
		long time = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
	}

	static float matrixValue(TouchImageView view, int index) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[index];
	}

	static float zoom(TouchImageView view) {
		// onSizeChanged and onScale scale x and y alike, so the x scale is the zoom.
		return matrixValue(view, Matrix.MSCALE_X);
	}

	@Test
	public void pinchZoomsThePhotoUpToFourTimesItsFittedSize() {
		TouchImageView view = showPhoto(R.id.imageViewBasic3).get().img;
		float fitted = zoom(view);
		// The fitted width fills the view within a pixel, so width is the limiting side for this
		// photo.
		assertEquals(view.getWidth(), fitted * view.getDrawable().getIntrinsicWidth(), 1);

		// The gesture starts at the 240 span, and the move to 360 scales by 360/240 = 1.5.
		pinch(view, 200, 200, 240, 360, 360);
		assertEquals(1.5f * fitted, zoom(view), 0.01f);

		// 2400/240 = 10 times the current 1.5 is clamped to maxZoom, which the expected value puts
		// at 4.
		pinch(view, 200, 200, 240, 2400, 2400);
		assertEquals(4 * fitted, zoom(view), 0.01f);

		// panned as far as it goes, the image's left edge stays on the view's
		drag(view, 40);
		// Zooming 4 times about the centre puts the left edge at W/2 − 4·W/2 = −1.5W, so a 40
		// pixel drag moves it to −1.5W + 40.
		assertEquals(-1.5f * view.getWidth() + 40, matrixValue(view, Matrix.MTRANS_X), 0.01f);
		drag(view, 2000);
		// A 2000 pixel drag would leave a gap on the left, and correction pulls the edge back to
		// 0.
		assertEquals(0, matrixValue(view, Matrix.MTRANS_X), 0.01f);
	}

	@Test
	public void backClearsThePhotoAndFinishes() {
		DisplayImage activity = showPhoto(R.id.imageViewExecutive1).get();
		// This calls DisplayImage's own onBackPressed, which must both drop the drawable and
		// finish the activity.
		activity.onBackPressed();

		assertNull(activity.img.getDrawable());
		assertTrue(activity.isFinishing());
	}
}
