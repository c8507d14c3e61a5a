package com.tellarel.scratchongirl.pic4.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {

    // Tells how much percent these 2 bitmaps are equal to each other. Bitmaps of different sizes give 0. We are basically comparing RGBA of each pixel.
    // 1.0 Would mean two bitmaps are completly equal.
    // 0.0 Would mean two bitmaps are completly not equal.
    // 0.67 Would mean two bitmaps are 67% equal.
    public static float compareEquivalance(Bitmap bmp1, Bitmap bmp2) {
        if ((bmp1 == null) || (bmp2 == null)) return 0.0f;
        int bmp1Width = bmp1.getWidth();
        int bmp2Width = bmp2.getWidth();
        int bmp1Height = bmp1.getHeight();
        int bmp2Height = bmp2.getHeight();

        if ((bmp1Width != bmp2Width) || (bmp1Height != bmp2Height)) return 0.0f;

        // The buffer is height times row stride, which copyPixelsToBuffer fills exactly; a 100x50
        // ARGB_8888 bitmap gives 50*400 = 20000 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bmp1.getHeight() * bmp1.getRowBytes());
        bmp1.copyPixelsToBuffer(byteBuffer);
        byte[] bmp1bytes = byteBuffer.array();

        ByteBuffer byteBuffer2 = ByteBuffer.allocate(bmp2.getHeight() * bmp2.getRowBytes());
        bmp2.copyPixelsToBuffer(byteBuffer2);
        byte[] bmp2bytes = byteBuffer2.array();

        int count = 0;

        int len = bmp1bytes.length;

        // This counts equal bytes, not pixels. Both bitmaps must share a pixel config so the two
        // arrays have the same length.
        for (int i = 0; i < len; ++i) {
            if (bmp1bytes[i] == bmp2bytes[i]) count++;
        }
        return (float)count/(float)len;
    }

    // Share of fully transparent pixels (alpha 0) in an ARGB_8888 bitmap.
    public static float getTransparentPixelPercent(Bitmap bmp) {
        if (bmp == null) return 0.0f;

        ByteBuffer byteBuffer = ByteBuffer.allocate(bmp.getHeight() * bmp.getRowBytes());
        bmp.copyPixelsToBuffer(byteBuffer);
        byte[] bmpbytes = byteBuffer.array();

        int count = 0;
        int len = bmpbytes.length;

        for (int i = 3; i < len; i += 4) {
            // Each pixel is stored as R, G, B, A, so only every fourth byte, the alpha, is read.
            if (bmpbytes[i] == 0x0) count++;
        }
        return (float)count/(float)(len / 4);
    }
}
