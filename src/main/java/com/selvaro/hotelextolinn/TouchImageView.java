package com.selvaro.hotelextolinn;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that shows its image fitted to the view and centred, zooms it with a two-finger pinch
 * around the fingers from that fitted size up to maxZoom times it and, while zoomed, pans it with
 * one finger, keeping the image over the view.
 */
public class TouchImageView extends ImageView {

	Matrix matrix = new Matrix();
	float maxZoom = 3;
	/** Zoom relative to the fitted size, from 1 to maxZoom. */
	float saveScale = 1;
	/** Where the panning finger was at the last event. */
	PointF last = new PointF();
	ScaleGestureDetector scaleDetector;

	public TouchImageView(Context context) {
		super(context);
		// MATRIX makes the view draw through the image matrix set below; other scale types would
		// replace it.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// Clamps the total zoom to 1..maxZoom and applies only the change: at
						// saveScale 2.5, maxZoom 3 and a gesture factor 1.5, newScale is 3 and the
						// matrix scales by 1.2.
						float newScale = Math.max(1, Math.min(maxZoom, saveScale * detector.getScaleFactor()));
						float factor = newScale / saveScale;
						saveScale = newScale;
						matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						keepInView();
						return true;
					}
				});
	}

	public void setMaxZoom(float x) {
		maxZoom = x;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable drawable = getDrawable();
		// Without an image or a size there is nothing to fit, and the matrix stays as it was.
		if (drawable == null || w == 0 || h == 0) {
			return;
		}
		// fit the whole image in the view and centre it
		float width = drawable.getIntrinsicWidth();
		float height = drawable.getIntrinsicHeight();
		// The smaller ratio fits the whole image: a 1000x500 image in a 500x500 view gets 0.5 and
		// is moved 125 down.
		float scale = Math.min(w / width, h / height);
		matrix.setScale(scale, scale);
		matrix.postTranslate((w - scale * width) / 2, (h - scale * height) / 2);
		// The fitted size is zoom 1, so a resize drops any zoom.
		saveScale = 1;
		setImageMatrix(matrix);
	}

	/** Centres the image where it is smaller than the view, and leaves no gap at an edge where it is larger. */
	void keepInView() {
		Drawable drawable = getDrawable();
		RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(bounds);
		matrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
				correction(bounds.top, bounds.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	/**
	 * Shift for one axis of an image spanning start..end. Smaller than the view, it is centred:
	 * 100..300 in 1000 gives 300. Larger, an edge gap is closed: 50..1500 in 1000 gives -50.
	 */
	static float correction(float start, float end, float viewSize) {
		if (end - start <= viewSize) {
			return (viewSize - (end - start)) / 2 - start;
		}
		if (start > 0) {
			return -start;
		}
		if (end < viewSize) {
			return viewSize - end;
		}
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without an image keepInView has nothing to map, so touches are not taken.
		if (getDrawable() == null) {
			return false;
		}
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			last.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			// Pans only with one finger and only when zoomed in; at zoom 1 the image already fits.
			if (event.getPointerCount() == 1 && saveScale > 1) {
				matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
				keepInView();
			}
			// Updated on every move, panned or not, so the next pan step starts from the finger
			// and does not jump.
			last.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// the finger that stays goes on panning from where it is
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			last.set(event.getX(stays), event.getY(stays));
			break;
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}
}
