// Stand-in for the host (Minecraft 1.12.2 / Forge): a list that refuses null elements.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate = new ArrayList<E>();

    protected NonNullList() {
    }

    /** A list of this size, every element the given default. */
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        // Unlike the real list, the result can still grow and shrink.
        NonNullList<E> list = new NonNullList<E>();
        for (int i = 0; i < size; i++) list.add(fill);
        return list;
    }

    @Override
    public E get(int i) {
        return delegate.get(i);
    }

    @Override
    public E set(int i, E e) {
        if (e == null) throw new NullPointerException();
        return delegate.set(i, e);
    }

    @Override
    public void add(int i, E e) {
        if (e == null) throw new NullPointerException();
        delegate.add(i, e);
    }

    @Override
    public E remove(int i) {
        return delegate.remove(i);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
