/*
 * Treats null, a zero-length CharSequence, and an empty Collection or Map as empty. Any other
 * object, arrays included, counts as not empty whatever it holds.
 */
package com.zaltanex.app.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Whether a value is null or holds nothing.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }
}
