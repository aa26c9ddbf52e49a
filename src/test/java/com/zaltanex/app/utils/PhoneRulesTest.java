/*
 * Pins the plain-JVM behaviour of RegexPhoneUtils for mobile numbers, email addresses and scanned
 * goods serial numbers, and of PhoneUtils for masking a number, with no Android runtime involved.
 */
package com.zaltanex.app.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhoneRulesTest {

    @Test
    public void mobileNumbers() {
        assertTrue(RegexPhoneUtils.isBasePhone("13812345678"));
        assertTrue(RegexPhoneUtils.isBasePhone("19912345678"));
        // Starting with 1 is not enough: a second digit of 2 is rejected, while 3 and 9 pass.
        assertFalse(RegexPhoneUtils.isBasePhone("12812345678"));
        assertFalse(RegexPhoneUtils.isBasePhone("1381234567"));
        // Exactly eleven digits are required: ten and twelve both fail.
        assertFalse(RegexPhoneUtils.isBasePhone("138123456789"));
        assertFalse(RegexPhoneUtils.isBasePhone(""));
    }

    @Test
    public void emailAddresses() {
        assertTrue(RegexPhoneUtils.isEmail("sales.dept@shop-mail.example.com"));
        assertFalse(RegexPhoneUtils.isEmail("sales@shop"));
        assertFalse(RegexPhoneUtils.isEmail("sales shop@example.com"));
    }

    @Test
    public void goodsSerialNumbersFromTheScanner() {
        assertTrue(RegexPhoneUtils.isGoodsSn("01B12-00342"));
        assertTrue(RegexPhoneUtils.isGoodsSn("100595"));
        assertFalse(RegexPhoneUtils.isGoodsSn("https://shop.example/goods?id=1"));
        // Letters, digits and a single hyphen pass; a doubled hyphen or a URL does not.
        assertFalse(RegexPhoneUtils.isGoodsSn("01B12--00342"));
    }

    @Test
    public void middleDigitsAreHidden() {
        assertEquals("138****5678", PhoneUtils.getAsteriskPhone("13812345678"));
        // In an eleven-digit number, digits four to seven become asterisks (1234 in 13812345678).
        // A string too short to mask comes back unchanged.
        assertEquals("12345", PhoneUtils.getAsteriskPhone("12345"));
    }
}
