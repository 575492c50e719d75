package com.ibm.misc;

import java.util.Base64;

/**
 * Stand-in for the runtime's BASE64 encoder that StringEncrypt uses: hands the work on to
 * java.util.Base64's MIME coder.
 */
public class BASE64Encoder {

	public String encode(byte[] bytes) {
		return Base64.getMimeEncoder().encodeToString(bytes);
	}
}
