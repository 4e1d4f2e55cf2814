/*
 * Shows a label image in an AWT window and can print it. Call setImage(String) before
 * decodeNDisplay, which Base64-decodes it, or setImage(byte[]) before display, which uses the
 * bytes as they are; paint then draws the image.
 */
package com.galberio.xmlsdk.util;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.Toolkit;

public class LabelPrint extends Frame
{
    private String image;   // base64 encoded image
    protected Image i; // java image
    protected byte gifFile[]; // gif image

	public void decodeNDisplay()
	{
		System.out.println("Decoding Image");
		gifFile = Base64.base64Decode(image.getBytes());
		System.out.println("Decoding Image complete");
		if (gifFile == null) {
			System.out.println("gifFile is null"); 
			// A null decode ends the whole JVM, not just this window.
			System.exit(-1);
		}
		i = getToolkit().createImage(gifFile, 0, gifFile.length);
		setTitle("This is your UPS label");
		setSize(673, 399);
		show();
		System.out.println("The Label is now visible");
	}

	public void display() 
	{
		i = getToolkit().createImage(gifFile, 0, gifFile.length);
		setTitle("This is your UPS label");
		setSize(673, 399);
		show();
		System.out.println("The Label is now visible");
	}

	public String getImage() 
	{
		return image;
	}

	public void paint(Graphics g) {
		// Scales the 1300x800 source region down into the 673x399 window set by setSize.
		g.drawImage(i, 0, 0, 673, 399, 0, 0, 1300, 800, this);
	}

	public void print() {
		Toolkit toolkit = getToolkit();
		PrintJob pj = toolkit.getPrintJob(this, "UPS Label Generator", null);
		// A null job means the print dialog was cancelled, so nothing is printed.
		if (pj == null) return;
		Graphics pg = pj.getGraphics();
		printAll(pg);
		pg.dispose();
		pj.end();
	}

	public void setImage(byte [] imagedata) 
	{
		gifFile = imagedata;
	}

	public void setImage(String newImage) 
	{
		image = newImage;
	}
}
