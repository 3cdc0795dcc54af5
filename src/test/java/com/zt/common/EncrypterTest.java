/*
 * Checks Encrypter.getMD5 against hutool's md5Hex for "a", whose digest begins with a zero hex
 * digit.
 */
package com.zt.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cn.hutool.crypto.digest.DigestUtil;

public class EncrypterTest {

    @Test
    public void md5KeepsItsLeadingZero() throws Exception {
        assertEquals(DigestUtil.md5Hex("a"), Encrypter.getMD5("a"));
    }
}
