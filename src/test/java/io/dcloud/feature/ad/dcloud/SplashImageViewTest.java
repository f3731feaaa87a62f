/*
 * Checks how the splash view fits an image into a 100 by 200 view. A taller image is cropped from
 * the top through a source rectangle, while a wider one keeps its whole source and is scaled to
 * the view width. Native graphics mode makes drawing produce real pixels to check.
 */
package io.dcloud.feature.ad.dcloud;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashImageViewTest {

    private static SplashImageView view(int imageWidth, int imageHeight) {
        Bitmap image = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        return new SplashImageView(RuntimeEnvironment.getApplication(), image, null, 100, 200);
    }

    @Test
    public void tallImageIsCutToTheViewFromTheTopAndDrawn() {
        SplashImageView view = view(100, 300);
        assertEquals(new Rect(0, 0, 100, 200), view.srcRect);
        assertEquals(new RectF(0, 0, 100, 200), view.destRect);
        Bitmap screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // A red pixel near the bottom edge shows the crop fills the full view height.
        assertEquals(Color.RED, screen.getPixel(50, 190));
    }

    @Test
    public void wideImageIsScaledToTheViewWidth() {
        SplashImageView view = view(200, 100);
        assertNull(view.srcRect);
        // A 200 by 100 image scaled by 100 / 200 = 0.5 becomes 100 by 50 at the top-left corner.
        assertEquals(new RectF(0, 0, 100, 50), view.destRect);
    }
}
