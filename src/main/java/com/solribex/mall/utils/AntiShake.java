/*
 * Debounces repeated actions by keying each object's toString to its last accepted time. The
 * insertion-ordered map drops its oldest entry once it holds more than 200 entries.
 */
package com.solribex.mall.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AntiShake {
    private static Map<String, Long> map = new LinkedHashMap<String, Long>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > 200;
        }
    };

    public static boolean check(Object object) { return check(object, 1000); }

    /**
     * Returns true when called again within second milliseconds of the last accepted call. With
     * 1000, calls at 0, 600 and 1200 return false, true and false, because only accepted calls
     * reset the stored time.
     */
    public static boolean check(Object object, int second) {
        Long last = map.get(object.toString());

        if (last == null) {
            map.put(object.toString(), System.currentTimeMillis());
            return false;
        }

        boolean flag = System.currentTimeMillis() - last <= second;
        if (!flag) {
            map.put(object.toString(), System.currentTimeMillis());
        }
        return flag;
    }
}
