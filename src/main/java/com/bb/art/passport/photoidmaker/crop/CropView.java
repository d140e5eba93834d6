package com.bb.art.passport.photoidmaker.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the photo fitted and centred in the view with the crop frame over it. The frame is kept in
 * photo pixels. A drag inside it moves it, a drag at a corner resizes it with the opposite corner
 * fixed; it never leaves the photo, and with an aspect ratio set it keeps that ratio.
 */
public class CropView extends View
{
	public Bitmap photo;
	public int aspectX;
	public int aspectY;
	public RectF frame = new RectF();
	// Photo pixels to view pixels.
	public Matrix matrix = new Matrix();
	// The corner being dragged: -1 for left or top, 1 for right or bottom, 0 when moving the frame.
	public int cornerX;
	public int cornerY;
	public float lastX;
	public float lastY;
	// How near a corner a touch has to be, in photo pixels; also the smallest frame side.
	public float reach;
	public Paint shadePaint = new Paint();
	public Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CropView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		shadePaint.setColor(0x99000000);
		framePaint.setColor(Color.WHITE);
		framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	/**
	 * Shows photo with the largest frame of the ratio aspectX:aspectY (the whole photo when either
	 * is 0) centred on it.
	 */
	public void setImage(Bitmap photo, int aspectX, int aspectY)
	{
		this.photo = photo;
		this.aspectX = aspectX;
		this.aspectY = aspectY;
		float width = photo.getWidth();
		float height = photo.getHeight();
		if (aspectX > 0 && aspectY > 0)
		{
			if (width * aspectY > height * aspectX)
				width = height * aspectX / aspectY;
			else
				height = width * aspectY / aspectX;
		}
		frame.set((photo.getWidth() - width) / 2, (photo.getHeight() - height) / 2,
				(photo.getWidth() + width) / 2, (photo.getHeight() + height) / 2);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		matrix.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		RectF shown = new RectF(0, 0, photo.getWidth(), photo.getHeight());
		RectF box = new RectF();
		matrix.mapRect(shown);
		matrix.mapRect(box, frame);
		canvas.drawBitmap(photo, matrix, null);
		// Shade the photo outside the frame.
		Path shade = new Path();
		shade.setFillType(Path.FillType.EVEN_ODD);
		shade.addRect(shown, Path.Direction.CW);
		shade.addRect(box, Path.Direction.CW);
		canvas.drawPath(shade, shadePaint);
		framePaint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(box, framePaint);
		framePaint.setStyle(Paint.Style.FILL);
		float handle = 3 * framePaint.getStrokeWidth();
		canvas.drawCircle(box.left, box.top, handle, framePaint);
		canvas.drawCircle(box.right, box.top, handle, framePaint);
		canvas.drawCircle(box.left, box.bottom, handle, framePaint);
		canvas.drawCircle(box.right, box.bottom, handle, framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = { event.getX(), event.getY() };
		inverse.mapPoints(point);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			reach = inverse.mapRadius(24 * getResources().getDisplayMetrics().density);
			cornerX = near(point[0], frame.left, frame.right);
			cornerY = near(point[1], frame.top, frame.bottom);
			if (cornerX == 0 || cornerY == 0)
			{
				cornerX = 0;
				cornerY = 0;
				// Neither at a corner nor inside: the touch is not for the frame.
				if (!frame.contains(point[0], point[1]))
					return false;
			}
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			if (cornerX == 0)
				move(point[0] - lastX, point[1] - lastY);
			else
				resize(point[0], point[1]);
			invalidate();
		}
		lastX = point[0];
		lastY = point[1];
		return true;
	}

	/**
	 * -1 when value is within reach of low, 1 when within reach of high (the nearer one wins), 0
	 * otherwise.
	 */
	public int near(float value, float low, float high)
	{
		float toLow = Math.abs(value - low);
		float toHigh = Math.abs(value - high);
		if (Math.min(toLow, toHigh) > reach)
			return 0;
		return toLow < toHigh ? -1 : 1;
	}

	public void move(float dx, float dy)
	{
		dx = Math.max(-frame.left, Math.min(photo.getWidth() - frame.right, dx));
		dy = Math.max(-frame.top, Math.min(photo.getHeight() - frame.bottom, dy));
		frame.offset(dx, dy);
	}

	/**
	 * Puts the dragged corner at x, y while the opposite corner stays, no smaller than reach and no
	 * further than the photo's edges, then shortens the side that breaks the ratio.
	 */
	public void resize(float x, float y)
	{
		float fixedX = cornerX < 0 ? frame.right : frame.left;
		float fixedY = cornerY < 0 ? frame.bottom : frame.top;
		float width = limit((x - fixedX) * cornerX, cornerX < 0 ? fixedX : photo.getWidth() - fixedX);
		float height = limit((y - fixedY) * cornerY, cornerY < 0 ? fixedY : photo.getHeight() - fixedY);
		if (aspectX > 0 && aspectY > 0)
		{
			if (width * aspectY > height * aspectX)
				width = height * aspectX / aspectY;
			else
				height = width * aspectY / aspectX;
		}
		float left = cornerX < 0 ? fixedX - width : fixedX;
		float top = cornerY < 0 ? fixedY - height : fixedY;
		frame.set(left, top, left + width, top + height);
	}

	public float limit(float size, float room)
	{
		return Math.min(Math.max(size, reach), room);
	}
}
