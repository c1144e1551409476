// Stand-in for Minecraft's NonNullList (the host is not served here): a fixed-size list filled with a default.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) {
        this.list = list;
    }

    /** withSize */
    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        // Unlike Minecraft, whose withSize list has a fixed size and rejects a null fill, this
        // list grows with add and does not check the fill.
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)));
    }

    public static <E> NonNullList<E> create() {
        return new NonNullList<>(new ArrayList<>());
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E value) {
        return list.set(index, java.util.Objects.requireNonNull(value));
    }

    @Override
    public void add(int index, E value) {
        list.add(index, java.util.Objects.requireNonNull(value));
    }

    @Override
    public int size() {
        return list.size();
    }
}
