/*
 * Checks that ReturnLabelUtils.saveLabel writes a label under its tracking number. A GIF label
 * becomes label<number>.gif plus <number>.html, and an EPL label becomes <number>.epl with no HTML
 * file. getEltron returns the decoded EPL bytes, or null for another format.
 */
package com.galberio.xmlsdk.row;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galberio.xmlsdk.xpci.LabelImage;
import com.galberio.xmlsdk.xpci.LabelResults;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Saving a label under its tracking number. */
public class ReturnLabelUtilsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds results for tracking number 1Z999. The graphic is MIME-encoded (Base64 broken into
     * lines) and the HTML plainly encoded, so both forms must decode. A null html leaves HTMLImage
     * unset.
     */
    private static LabelResults label(String format, byte[] graphic, String html)
    {
        LabelImage image = new LabelImage();
        image.setImageFormatCode(format);
        image.setGraphicImage(Base64.getMimeEncoder().encodeToString(graphic));
        image.setHTMLImage(html == null ? null : Base64.getEncoder().encodeToString(html.getBytes()));
        LabelResults results = new LabelResults();
        results.setTrackingNumber("1Z999");
        results.setLabelImage(image);
        return results;
    }

    private static byte[] read(String name) throws Exception
    {
        return Files.readAllBytes(new File(name).toPath());
    }

    @Test
    public void savesTheDecodedGifAndHtmlOrTheEplLabel() throws Exception
    {
        String dir = folder.newFolder("gif").getPath() + File.separator;
        String eplDir = folder.newFolder("epl").getPath() + File.separator;
        byte[] gif = "GIF89a label bytes".getBytes();
        // Printer commands as plain bytes. The format code below is given in lower case, so the
        // format check must not depend on case.
        byte[] epl = "N\nA50,50,0,4,1,1,N,\"1Z999\"\nP1\n".getBytes();
        ReturnLabelUtils utils = new ReturnLabelUtils();

        utils.saveLabel(label("GIF", gif, "<html>label</html>"), dir);
        assertArrayEquals(gif, read(dir + "label1Z999.gif"));
        assertEquals("<html>label</html>", new String(read(dir + "1Z999.html")));

        LabelResults eltron = label("epl", epl, null);
        utils.saveLabel(eltron, eplDir);
        assertArrayEquals(epl, read(eplDir + "1Z999.epl"));
        // A label without an HTML image writes no HTML file.
        assertFalse(new File(eplDir + "1Z999.html").exists());
        assertArrayEquals(epl, utils.getEltron(eltron.getLabelImage()));
        // A GIF label gives null from getEltron, even when its HTML image is empty.
        assertNull(utils.getEltron(label("GIF", gif, "").getLabelImage()));
    }
}
