package com.ibm.misc;

import java.util.Base64;

/**
 * Stand-in for the runtime's BASE64 decoder that StringEncrypt uses: hands the work on to
 * java.util.Base64's MIME coder.
 */
public class BASE64Decoder {

	public byte[] decodeBuffer(String text) {
		return Base64.getMimeDecoder().decode(text);
	}
}
