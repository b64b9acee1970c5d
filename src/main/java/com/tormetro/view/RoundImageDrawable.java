/*
 * Paints a bitmap through a shader onto a rounded rectangle, so the rounding clips the picture
 * itself rather than drawing over it. The corner text is parsed once in the constructor, while the
 * scale is worked out again on every draw from the current bounds.
 */
package com.tormetro.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tormetro.utils.Utils;

/**
 * Draws a bitmap scaled to its bounds, its corners rounded by corner px (square when corner is
 * empty).
 */
public class RoundImageDrawable extends Drawable {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final BitmapShader shader;
	private final Bitmap bitmap;
	private final float corner;

	public RoundImageDrawable(View view, Bitmap bitmap, String corner) {
		this.bitmap = bitmap;
		this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		this.corner = Utils.isEmity(corner) ? 0 : Integer.parseInt(corner);
		paint.setShader(shader);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		Matrix matrix = new Matrix();
		// The scale comes first and the translate second, so the offset is not scaled. Example: a
		// 60 by 30 bitmap in 120 by 120 bounds at (10, 20) gets factors 2 and 4 and starts at (10,
		// 20).
		matrix.setScale((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
		matrix.postTranslate(bounds.left, bounds.top);
		shader.setLocalMatrix(matrix);
		canvas.drawRoundRect(new RectF(bounds), corner, corner, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
