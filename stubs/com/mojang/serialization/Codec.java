// Stand-in for DataFixerUpper's codec; only the constant the mod names.
package com.mojang.serialization;

public final class Codec<T> {
    public static final Codec<Long> LONG = new Codec<>();
}
