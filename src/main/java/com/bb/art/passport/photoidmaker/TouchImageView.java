/*
 * Image view that first fits its drawable inside the view, centred, then pans it with one finger
 * and pinch-zooms it between minZoom and maxZoom. Every change goes through the single matrix:
 * onMeasure sets the base fit and records the fitted size in contentWidth and contentHeight, the
 * touch listener adds drag translations, and ScaleListener adds scaling. After each step
 * clampTranslation uses the fitted size times currentZoom to pull the image back within its
 * allowed range. A touch that ends within 3 pixels of where it began counts as a click.
 */
package com.bb.art.passport.photoidmaker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * @Description Image view that handles pinch to zoom and pan motion. Handles zoom gestures with two fingers, and pan gestures
 * with one finger. Overrides onMeasure to layout the image centered and scaled with the current matrix,
 * which is updated to the current zoom and focus. Also restricts the panning to not allow showing area beyond the bounds
 * of the image.
 */

public class TouchImageView extends ImageView {
	
	public Matrix matrix;
	public float[] matrixValues;

	// 0 = none, 1 = drag, 2 = zoom
	public int touchMode = 0;
	public int viewWidth, viewHeight;
	/**
	 * Holds the last measured height; a re-measure is skipped only when the view is square with
	 * that same side length.
	 */
	public int prevSize;
	/**
	 * Width of the fitted drawable at zoom 1, in view pixels; multiplied by currentZoom it gives
	 * the displayed width.
	 */
	public float contentWidth;
	public float contentHeight;

	/**
	 * startPoint is the last pointer position during a drag, while downPoint stays at the
	 * gesture's start for the click test.
	 */
	public PointF startPoint = new PointF();
	public PointF downPoint = new PointF();
	public ScaleGestureDetector scaleDetector;

	public float minZoom = 1.0f;
	public float currentZoom = minZoom;
	public float maxZoom = 3.0f;

	public TouchImageView(Context context) {
		this(context, null);   
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		init(context);
	}

	/**
	 * Returns the shift that brings trans into its allowed range. With view 100 and content 150
	 * the range is -50 to 0, so a trans of 10 gives -10 and -70 gives 20. With content 80 the
	 * range is 0 to 20, so 25 gives -5.
	 */
	public float getFixDelta (float trans, float viewSize, float contentSize) {
		float minTrans, maxTrans;

		if (contentSize <= viewSize) {
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		} 
		else { 
			minTrans = viewSize - contentSize;
			maxTrans = 0;
		}

		if (trans < minTrans)
			return -trans + minTrans;
		if (trans > maxTrans)
			return -trans + maxTrans;
		return 0;
	}

	public final void init(Context context) {

		super.setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		matrix = new Matrix();
		matrixValues = new float[9];
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);

		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The scale detector sees every event first, so a pinch can change the matrix
				// before the switch below runs.
				scaleDetector.onTouchEvent(event);
				PointF curr = new PointF(event.getX(), event.getY());

				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					startPoint.set(curr);
					downPoint.set(startPoint);
					touchMode = 1;
					break;
					
				case MotionEvent.ACTION_MOVE:
					if (touchMode == 1) {
						float deltaX = curr.x - startPoint.x;
						float deltaY = curr.y - startPoint.y;
						// On an axis where the zoomed content fits inside the view, the drag is
						// dropped so the image does not slide.
						float wantedX = (contentWidth * currentZoom) <= viewWidth ? 0.0f : deltaX;
						float wantedY = (contentHeight * currentZoom) <= viewHeight ? 0.0f : deltaY;						
						matrix.postTranslate(wantedX , wantedY);
						clampTranslation();
						// Moving the reference point makes each move apply only the distance since
						// the previous event.
						startPoint.set(curr.x, curr.y);
					}
					break;
					
				case MotionEvent.ACTION_UP:
					touchMode = 0;
					// Example: down at (10,10) and up at (12,11) give differences 2 and 1, both
					// under 3, so performClick runs.
					int xDiff = (int) Math.abs(curr.x - downPoint.x);
					int yDiff = (int) Math.abs(curr.y - downPoint.y);
					if (xDiff < 3 && yDiff < 3)
						performClick();
					break;

				case MotionEvent.ACTION_POINTER_UP:
					touchMode = 0;
					break;
				}

				setImageMatrix(matrix);
				invalidate();
				return true; // indicate event was handled
			}

		});
	}

	/**
	 * Reads the matrix's current translation and adds, per axis, the correction getFixDelta
	 * returns for the zoomed content size.
	 */
	public void clampTranslation() {
		float x, y;
		matrix.getValues(matrixValues);
		x = matrixValues[Matrix.MTRANS_X];
		y = matrixValues[Matrix.MTRANS_Y];
		float fixX = getFixDelta(x, viewWidth, contentWidth * currentZoom);
		float fixY = getFixDelta(y, viewHeight, contentHeight * currentZoom);
		if (fixX != 0 || fixY != 0)
			matrix.postTranslate(fixX, fixY);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		// Rescales image on rotation
		if ((prevSize == viewWidth && prevSize == viewHeight) || viewWidth == 0 || viewHeight == 0)
			return;
		prevSize = viewHeight;

		// The base fit is only redone at zoom 1; once zoomed, a re-measure keeps the matrix and
		// only clamps it.
		if (currentZoom == 1.0f) {
			Drawable drawable = getDrawable();
			if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) return;
			int bmWidth = drawable.getIntrinsicWidth();
			int bmHeight = drawable.getIntrinsicHeight();
			
			Log.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);
											
			// Example: view 1000x800 and bitmap 2000x1000 give scales 0.5 and 0.8; the smaller,
			// 0.5, makes the image 1000x500, so 150 pixels pad the top and bottom and none the
			// sides.
			float scaleX = (float) viewWidth/ (float) bmWidth;
			float scaleY = (float) viewHeight / (float) bmHeight;
			float scale = Math.min(scaleX,scaleY);
			matrix.setScale(scale,scale);
			// Center the image
			float redundantYSpace = (float)viewHeight - (scale * (float)bmHeight);
			float redundantXSpace = (float)viewWidth - (scale * (float)bmWidth);
			redundantYSpace /= (float)2;
			redundantXSpace /= (float)2;
			matrix.postTranslate(redundantXSpace, redundantYSpace);
			contentWidth = viewWidth - (2 * redundantXSpace);
			contentHeight = viewHeight - (2 * redundantYSpace);
			setImageMatrix(matrix);
		}
		clampTranslation();
	}

	public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			touchMode = 2;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scaleFactor = detector.getScaleFactor();
			float origScale = currentZoom;
			// Example: zoom 2.8 times factor 1.2 would be 3.36, so zoom becomes 3 and the factor
			// becomes 3 / 2.8, about 1.071, which scales the matrix exactly up to the limit.
			currentZoom *= scaleFactor;

			if (currentZoom > maxZoom) {
				currentZoom = maxZoom;
				scaleFactor = maxZoom / origScale;
			} 
			else if (currentZoom < minZoom) {
				currentZoom = minZoom;
				scaleFactor = minZoom / origScale;
			}

			// Scale around the view center while the content does not fill the view, else around the gesture focus
			if ((contentWidth * currentZoom <= viewWidth) || (contentHeight * currentZoom <= viewHeight))
			{
				matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
			} 								  
			else
			{
				matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			}
			clampTranslation();
			return true;
		}
	}

	/**
	 * Does not change the current zoom; if the new limit is below it, the next scale step clamps
	 * to the limit, e.g. zoom 3 with limit 2 steps down by 2/3.
	 */
	public void setMaxZoom(float maxZoom) {
		this.maxZoom = maxZoom;
	}
}
