package com.ixnofen.sdk.utils;

public class Arrays {

    /**
     * Whether the array holds the value.
     */
    public static boolean contain(String[] array, String value) {
        // Items must be non-null. A null value never matches.
        for (String item : array) {
            if (item.equals(value))
                return true;
        }
        return false;
    }
}
