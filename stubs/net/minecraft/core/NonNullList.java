// Stand-in for Minecraft 1.19.2: a list without nulls.
package net.minecraft.core;

import java.util.*;

/**
 * remove(int) is not overridden, so it throws UnsupportedOperationException; Minecraft's removes
 * from the backing list.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E fill;

    private NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int size, E fill) { E[] a = (E[]) new Object[size]; Arrays.fill(a, Objects.requireNonNull(fill)); return new NonNullList<>(Arrays.asList(a), fill); }
    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public int size() { return list.size(); }
    @Override public void clear() { if (fill == null) list.clear(); else Collections.fill(list, fill); }
}
