/*
 * Byte-level DES encryption and decryption with a caller-supplied string key, plus MD5 hashing of
 * text or bytes into hex. Both cipher methods turn the key's UTF-8 bytes into a DES key the same
 * way, so data from encrypt decrypts only with the same key. The key must yield at least eight
 * bytes, of which DES uses the first eight.
 */
package com.zt.common;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Encrypter
{
	/**
	 * Used both as the key factory algorithm and as the cipher transformation, so mode and padding
	 * are the provider's defaults.
	 */
	private static final String des = "DES";

	private static final String keyMap = "PLACEHOLDER_KEY";
	
	/**
	 * 使用des加密方式加密.
	 * 
	 * @param src
	 *            需要加密的原文
	 * @param key
	 *            加密的密钥
	 */
	public static byte[] encrypt(byte[] src, String key) throws Exception
	{

		// DES算法要求有一个可信任的随机数源
		SecureRandom random = new SecureRandom();

		// 创建一个DESKeySpec对象
		DESKeySpec desKey = new DESKeySpec(key.getBytes("utf-8"));
		// 创建一个密匙工厂
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(des);
		// 将DESKeySpec对象转换成SecretKey对象
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance(des);
		// 用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
		// 执行操作
		return cipher.doFinal(src);
	}

	/**
	 * 使用des解密密方式解密
	 * 
	 * @param src
	 *            需要解密的内容
	 * @param key
	 *            解密的密钥
	 */
	public static byte[] decrypt(byte[] src, String key) throws Exception
	{

		// DES算法要求有一个可信任的随机数源
		SecureRandom random = new SecureRandom();

		// 创建一个DESKeySpec对象
		DESKeySpec desKey = new DESKeySpec(key.getBytes("utf-8"));
		// 创建一个密匙工厂
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(des);
		// 将DESKeySpec对象转换成SecretKey对象
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance(des);

		// 用密匙初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, securekey, random);

		// 执行操作
		return cipher.doFinal(src);
	}
	
	/**
	 * 获取文本MD5
	 * 
	 * @param text
	 */
	public static String getMD5(String text) throws Exception{
		// Encoding as UTF-8 keeps the digest independent of the platform's default charset.
		return getMD5(text.getBytes("utf-8"));
	}
	
	/**
	 * 获取字节数据的MD5
	 * 
	 * @param data
	 */
	public static String getMD5(byte[] data) throws Exception{
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update(data);
		BigInteger bi = new BigInteger(1, md5.digest());
		// Signum 1 keeps the number non-negative, and %032x pads with zeros to 32 lowercase hex
		// digits; a digest whose first byte is 0x0a would otherwise lose its leading zero.
		return String.format("%032x", bi);
	}
}
