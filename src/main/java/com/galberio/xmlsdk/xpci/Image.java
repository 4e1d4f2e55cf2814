/*
 * Bean for an image: a format code, a format description and the image content itself, the last
 * held as a String rather than as bytes.
 */
package com.galberio.xmlsdk.xpci;

import java.io.Serializable;

public class Image implements Serializable {
    /**
     * The whole image is held as one String, and toString prints it in full.
     */
    private String graphicImage;
    private String imageFormatCode;
    private String imageFormatDesc;

    public String getGraphicImage() {
        return graphicImage;
    }

    public String getImageFormatCode() {
        return imageFormatCode;
    }

    public String getImageFormatDesc() {
        return imageFormatDesc;
    }

    public void setGraphicImage(String newGraphicImage) {
        graphicImage = newGraphicImage;
    }

    public void setImageFormatCode(String newImageFormatCode) {
        imageFormatCode = newImageFormatCode;
    }

    public void setImageFormatDesc(String newImageFormatDesc) {
        imageFormatDesc = newImageFormatDesc;
    }

    /**
     * GraphicImage is printed last and in full, so the text can be very long. LabelImage rebuilds
     * this same layout through the getters.
     */
    public String toString() {
        StringBuffer objXml = new StringBuffer();

        objXml.append(
                new StringBuffer("ImageFormatCode=").append(
                        this.imageFormatCode).toString());
        objXml.append(
                new StringBuffer(" ImageFormatDescription=").append(
                        this.imageFormatDesc).toString());
        objXml.append(
                new StringBuffer(" GraphicImage=").append(this.graphicImage)
                        .toString());
        return objXml.toString();
    }
}
