package com.galberio.xmlsdk.rating;

import com.galberio.xmlsdk.ServiceResponseContainer;

/**
 * RatingResponse object.
 */
public class RatingResponse extends ServiceResponseContainer {
	/**
	 * Const.
	 */
	public RatingResponse() {
  }
}
