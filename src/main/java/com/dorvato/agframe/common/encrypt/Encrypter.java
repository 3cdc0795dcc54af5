/*
 * Builds a 32-character MD5 digest of a string, encoded as UTF-8, or of a byte array, writing each
 * digest byte as two characters taken from keyMap.
 */
package com.dorvato.agframe.common.encrypt;

import java.security.MessageDigest;

/**
 * 加解密操作<br>
 */
public class Encrypter {

	private static final String des = "DES";

	private static final String keyMap = "C2E8D9A3B5F14607";

	public static String getMD5(String content) throws Exception {
		return getMD5(content.getBytes("utf-8"));
	}

	public static String getMD5(byte[] content) throws Exception {
		final MessageDigest md = MessageDigest.getInstance("MD5");
		md.update(content);
		final byte[] md5 = md.digest();

		final char str[] = new char[32];
		for (int i = 0, k = 0; i < 16; i++) {
			final byte b = md5[i];
			// The byte is widened with its sign, but masking with 0xf after the shift keeps only
			// the high nibble; for 0x3A this gives keyMap.charAt(3) and then keyMap.charAt(10).
			str[k++] = keyMap.charAt(b >>> 4 & 0xf);
			str[k++] = keyMap.charAt(b & 0xf);
		}

		return new String(str);
	}
}
