/*
 * A custom view that draws one bitmap into the width and height given at construction. The source
 * and destination rectangles are computed once and reused by every onDraw.
 */
package io.dcloud.feature.ad.dcloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class SplashImageView extends View{

	Bitmap bitmap = null;
	int height = 0;
	int width = 0;
	AdHelper.AdInfo adInfo = null;

	Paint paint = new Paint();
	Rect srcRect = null;
	RectF destRect = null;

	public SplashImageView(Context context, Bitmap bitmap, AdHelper.AdInfo adInfo, int w, int h) {
		super(context);
		this.bitmap = bitmap;
		this.adInfo = adInfo;
		this.width = w;
		this.height = h;
		computeDrawRects();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, srcRect, destRect, paint);
	}


	protected void computeDrawRects() {
		float iheight = bitmap.getHeight();
		float iwidth = bitmap.getWidth();
		float dheight = height;
		float dwidth = width;
		// Compares height-to-width ratios. For example, a 1000x2000 bitmap (2.0) in a 1080x1920
		// view (about 1.78) is taller, so only its top 1777 rows are drawn, scaled to fill the
		// view.
		float ibl = iheight/iwidth;
		float dbl = dheight/dwidth;
		if (ibl > dbl) { // 保留图片顶部，裁掉下方多余部分
			int sheight = (int)(iwidth * dbl);
			srcRect = new Rect(0, 0, (int)iwidth, sheight);
			destRect = new RectF(getLeft(), getTop(), width, height);
		} else { // 按宽度缩放整张图片
			// A null source draws the whole bitmap. A destination height of width times ratio
			// keeps its proportions, no taller than the view.
			srcRect = null;
			destRect = new RectF(getLeft(), getTop(), width, dwidth * ibl);
		}
	}
}
