// Stand-in for Minecraft's Holder (the host is not served here): holds one value.
package net.minecraft.core;

public interface Holder<T> {
    T get();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
