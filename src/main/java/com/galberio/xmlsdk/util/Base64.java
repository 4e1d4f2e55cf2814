package com.galberio.xmlsdk.util;

/**
 * Base64 encoding of credentials and decoding of label images.
 */
public class Base64
{
	/**
	 * Encodes a string's bytes.
	 * @param s the string to encode
	 * @return the Base64 form of the string
	 */
	public String base64Encode(String s)
	{
		return java.util.Base64.getEncoder().encodeToString(s.getBytes());
	}

	/**
	 * Decodes Base64 data; characters outside the alphabet, such as line
	 * breaks, are passed over.
	 * @param data the Base64 data
	 * @return the decoded bytes, or null when the data is not Base64
	 */
	public static byte[] base64Decode(byte[] data)
	{
		try {
			return java.util.Base64.getMimeDecoder().decode(data);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
