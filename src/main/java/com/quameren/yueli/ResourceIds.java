/*
 * Holds two public static int arrays, attrIds and iconIds, of fixed values; the array references
 * are final, but any caller can still overwrite their elements.
 */
package com.quameren.yueli;

public final class ResourceIds {
    /**
     * Eighteen values in ascending order; iconIds holds five.
     */
    public final static int[] attrIds = {
            2130903288,
            2130903309,
            2130903330,
            2130903429,
            2130903430,
            2130903433,
            2130903434,
            2130903575,
            2130903584,
            2130903644,
            2130904064,
            2130904065,
            2130904066,
            2130904067,
            2130904112,
            2130904195,
            2130904201,
            2130904267
    };

    public final static int[] iconIds = {
            2130903208,
            2130903209,
            2130903210,
            2130903211,
            2130903212
    };
}
