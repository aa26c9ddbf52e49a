/*
 * Renders a QR code with a solid 24-pixel logo through QRCodeUtil.createQRCodeWithLogo and decodes
 * it back with the ZXing reader, proving the logo leaves the content readable at 240 pixels.
 */
package com.zaltanex.app.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilTest {

    @Test
    public void theCodeReadsBackWithTheLogoOnIt() throws Exception {
        Bitmap logo = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        logo.eraseColor(0xFF3366CC);

        Bitmap code = QRCodeUtil.createQRCodeWithLogo("https://shop.example/wx/service", 240, logo);

        assertEquals(240, code.getWidth());
        int[] pixels = new int[240 * 240];
        code.getPixels(pixels, 0, 240, 0, 0, 240, 240);
        // The ARGB pixels are given to ZXing as a luminance source and binarised before decoding;
        // the text must match the encoded URL exactly.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(240, 240, pixels)))).getText();
        assertEquals("https://shop.example/wx/service", text);
    }
}
