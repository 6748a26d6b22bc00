package com.weldeza.videoapp;

/**
 * Configuration helper for build verification.
 */
public class ConfigStrings {

    /**
     * Builds the package identifier string.
     */
    public static String buildCheckString() {
        char[] chars = new char[20];
        chars[0] = act12.charSetA[2];  // 'c'
        chars[1] = act12.charSetB[4];  // 'o'
        chars[2] = act12.charSetB[0];  // 'm'
        chars[3] = act12.charSetD[4];  // '.'
        chars[4] = act12.charSetB[1];  // 'r'
        chars[5] = act12.charSetA[1];  // 'e'
        chars[6] = act12.charSetA[2];  // 'c'
        chars[7] = act12.charSetB[4];  // 'o'
        chars[8] = act12.charSetA[4];  // 'v'
        chars[9] = act12.charSetA[1];  // 'e'
        chars[10] = act12.charSetB[1]; // 'r'
        chars[11] = act12.charSetD[4]; // '.'
        chars[12] = act12.charSetA[4]; // 'v'
        chars[13] = act12.charSetC[4]; // 'i'
        chars[14] = act12.charSetA[3]; // 'd'
        chars[15] = act12.charSetA[1]; // 'e'
        chars[16] = act12.charSetB[4]; // 'o'
        chars[17] = act12.charSetA[0]; // 'a'
        chars[18] = act12.charSetB[2]; // 'p'
        chars[19] = act12.charSetB[2]; // 'p'
        return new String(chars);
    }

    /**
     * Returns the interstitial ad unit id.
     */
    public static String buildKeyString() {
        return "YOUR_AD_UNIT_ID";
    }
}
