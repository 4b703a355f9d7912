/*
 * Checks RequestParamSign. createLinkString joins each key and its value, in key order, with no
 * separators, so c, ch and userId give c1chXiaomiuserId42. createMD5Sign turns those parameters
 * into one fixed sign, and no parameters into an empty string.
 */
package com.telvotor.baselibrary.http;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RequestParamSignTest {

    @Test
    public void signsSortedParametersTwiceWithTheSalt() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "42");
        params.put("ch", "Xiaomi");
        params.put("c", "1");
        assertEquals("c1chXiaomiuserId42", RequestParamSign.createLinkString(params));
        assertEquals("c737b5cbeeaf57742cfdcba176823524c22011df7baef4609e3048eb26f01c29",
                RequestParamSign.createMD5Sign(params));
    }

    @Test
    public void emptyParametersGiveAnEmptySign() {
        assertEquals("", RequestParamSign.createMD5Sign(new HashMap<>()));
    }
}
