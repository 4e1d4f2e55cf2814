/*
 * Checks that LabelPrint decodes a MIME Base64 GIF given to setImage, and that decodeNDisplay
 * opens a visible window with a fixed title.
 */
package com.galberio.xmlsdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Test;

/** Showing a label; needs a display (Xvfb here). */
public class LabelPrintTest
{
    @Test
    public void decodesTheLabelAndShowsItInAWindow() throws Exception
    {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // A 40×20 one-bit image saved as GIF gives real bytes. The decoded gifFile is compared
        // against them, and the image built from it must be 40 pixels wide.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_BYTE_BINARY), "gif", gif);
        LabelPrint label = new LabelPrint();
        label.setImage(java.util.Base64.getMimeEncoder().encodeToString(gif.toByteArray()));
        try {
            label.decodeNDisplay();

            assertTrue(label.isShowing());
            assertEquals("This is your UPS label", label.getTitle());
            assertArrayEquals(gif.toByteArray(), label.gifFile);
            assertEquals(40, new ImageIcon(label.i).getIconWidth());
        } finally {
            // The window is disposed in finally, so a failed assert leaves no frame open.
            label.dispose();
        }
    }
}
