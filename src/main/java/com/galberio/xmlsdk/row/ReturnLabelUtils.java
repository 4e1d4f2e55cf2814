package com.galberio.xmlsdk.row;

import com.galberio.xmlsdk.util.Base64;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.LabelImage;
import com.galberio.xmlsdk.xpci.LabelResults;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  Utility class to decode an image retrieved from a shipment transaction.
 */

public class ReturnLabelUtils 
{
	/**
	 * Generates a byte array from the labelimage object.
	 */
	public byte[] getEltron(LabelImage image) throws SDKException
	{
		byte[] gifimage=null ;
		String imageFormat = image.getImageFormatCode();

		// Only EPL images are decoded here; any other format returns null. The comparison is
		// case-sensitive, so "EPL" does not match.
		if(imageFormat.equals("epl"))
			gifimage = getImage(image);

		return gifimage;
	}

	/**
	 * Generates a byte array from the labelimage object.
	 */
	private byte[] getHtml(LabelImage image) throws SDKException
	{
		String base64HTML = image.getHTMLImage();
		// getBytes uses the platform default charset to turn the Base64 text into bytes before
		// decoding.
		return Base64.base64Decode(base64HTML.getBytes());
	}

	/**
	 * Generates a byte array from the labelimage object.
	 */
	private byte[] getImage(LabelImage image) throws SDKException
	{
		String base64GIF = image.getGraphicImage();
		return Base64.base64Decode(base64GIF.getBytes());
	}

	/**
	 * Saves the label image and, for non-EPL labels, its HTML page
	 * into the given directory.
	 */

	public void saveLabel(LabelResults labelResults, String dir)  throws SDKException
	{
		// The tracking number names the saved files
		try	{
			if (labelResults == null)
				throw new SDKException("Return Label not available, check for errors..");
			FileOutputStream out = null;
			// The tracking number is concatenated straight onto dir, so dir must end with a
			// separator. For example, dir "out/" with tracking number "ABC" gives
			// "out/labelABC.gif" and "out/ABC.html".
			String trackingNumber = labelResults.getTrackingNumber();
			LabelImage image = labelResults.getLabelImage();
			String imageFormat = image.getImageFormatCode();

			byte[] html = null;
			// An HTML page is decoded only for non-EPL labels, so EPL labels produce just the .epl
			// file.
			if(!imageFormat.equals("epl"))
				html = getHtml(image);

			byte[] gifimage = getImage(image);

			// Proceed only if there is a file to write
			if (gifimage != null) {
				// Open an output stream for label.
				
				if (!imageFormat.equals("epl"))
					out= new FileOutputStream(dir + "label" + trackingNumber + ".gif");
				else
					out= new FileOutputStream(dir + trackingNumber + ".epl");
				
				// The finally closes each stream even when the write throws.
				try {
					out.write(gifimage);
				} finally {
					out.close();
				}
			}

			// Proceed only if there is a file to write
			if (html != null) {
				// Open an output stream for HTML.
				out= new FileOutputStream(dir + trackingNumber + ".html");
				try {
					out.write(html);
				} finally {
					out.close();
				}
			}

		}
		catch (IOException ioe) {
			throw new SDKException("IO Exception: ", ioe.getMessage());
		}
		catch (SDKException sdke) {
			// This is rethrown as is, so the null-result message above is not rewrapped as a
			// general exception.
			throw sdke;
		} catch (Exception e) {
			throw new SDKException("General Exception: ", e.getMessage());
		}
	}

}
