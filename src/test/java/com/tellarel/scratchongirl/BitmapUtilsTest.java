/*
 * Robolectric tests that load the BitmapUtils class of each of the four pic packages by
 * reflection. They check that compareEquivalance gives the share of equal pixel bytes and that
 * getTransparentPixelPercent gives the share of fully clear pixels. Both must give 0 for null
 * input, and compareEquivalance must also give 0 for bitmaps of different sizes.
 */
package com.tellarel.scratchongirl;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pixel bytes in a device's order
public class BitmapUtilsTest {
    private static final String[] PICS = {"pic1", "pic2", "pic3", "pic4"};

    /**
     * Takes the first public method with that name, so overloads are not told apart; it is invoked
     * statically with the bitmaps as its arguments, and the Float result is unboxed.
     */
    private static float call(String pic, String name, Object... bitmaps) throws Exception {
        Class<?> utils = Class.forName("com.tellarel.scratchongirl." + pic + ".utils.BitmapUtils");
        for (Method m : utils.getMethods()) {
            if (m.getName().equals(name)) return (Float) m.invoke(null, bitmaps);
        }
        throw new NoSuchMethodException(name);
    }

    private static Bitmap clear(int width, int height) {
        // A new ARGB_8888 bitmap has every pixel 0, fully transparent, so two clear bitmaps of one
        // size are byte-for-byte equal.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void compareEquivalanceGivesShareOfEqualBytes() throws Exception {
        Bitmap a = clear(2, 2);
        Bitmap b = clear(2, 2);
        // At 4 bytes per pixel, a 2x2 bitmap has 16 bytes; white differs from 0 in all 4 bytes of
        // one pixel, leaving 12 of 16 equal, so 0.75.
        b.setPixel(0, 0, 0xFFFFFFFF);
        for (String pic : PICS) {
            assertEquals(pic, 1f, call(pic, "compareEquivalance", a, clear(2, 2)), 0f);
            assertEquals(pic, 0.75f, call(pic, "compareEquivalance", a, b), 0f);
            assertEquals(pic, 0f, call(pic, "compareEquivalance", a, null), 0f);
            assertEquals(pic, 0f, call(pic, "compareEquivalance", a, clear(2, 3)), 0f);
        }
    }

    @Test
    public void transparentPercentIsShareOfClearPixels() throws Exception {
        Bitmap half = clear(2, 1);
        // One opaque pixel out of two leaves half the bitmap clear, so 0.5.
        half.setPixel(0, 0, 0xFFFFFFFF);
        Bitmap black = clear(1, 1);
        // Opaque black has alpha FF, so it counts as not transparent even though its colour bytes
        // are 0.
        black.setPixel(0, 0, 0xFF000000);
        for (String pic : PICS) {
            assertEquals(pic, 1f, call(pic, "getTransparentPixelPercent", clear(2, 2)), 0f);
            assertEquals(pic, 0.5f, call(pic, "getTransparentPixelPercent", half), 0f);
            assertEquals(pic, 0f, call(pic, "getTransparentPixelPercent", black), 0f);
            // The cast passes null as the single argument instead of as a null varargs array.
            assertEquals(pic, 0f, call(pic, "getTransparentPixelPercent", (Object) null), 0f);
        }
    }
}
