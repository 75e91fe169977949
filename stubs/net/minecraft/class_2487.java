// Stand-in for Minecraft's NBT compound: named ints, booleans and doubles.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2487 extends HashMap<String, Object> {
    public void method_10569(String key, int value) {
        put(key, value);
    }

    public void method_10556(String key, boolean value) {
        put(key, value);
    }

    public void method_10549(String key, double value) {
        put(key, value);
    }

    public boolean method_10545(String key) {
        return containsKey(key);
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Integer.class);
    }

    public Optional<Boolean> method_10577(String key) {
        return get(key, Boolean.class);
    }

    public Optional<Double> method_10574(String key) {
        return get(key, Double.class);
    }

    /**
     * Other types give empty; Minecraft converts between number types and stores booleans as
     * bytes.
     */
    private <T> Optional<T> get(String key, Class<T> type) {
        return Optional.ofNullable(get(key)).filter(type::isInstance).map(type::cast);
    }
}
