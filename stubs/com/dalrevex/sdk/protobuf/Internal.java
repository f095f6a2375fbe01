package com.dalrevex.sdk.protobuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for the relocated protobuf-lite Internal: enum and repeated-field types. */
public class Internal {
    Internal() {
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int number);
    }

    public interface ProtobufList<E> extends List<E> {
        boolean isModifiable();

        void makeImmutable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);

        /** isModifiable. */
        default boolean a() {
            return isModifiable();
        }

        /** makeImmutable. */
        default void b() {
            makeImmutable();
        }
    }

    public interface LongList extends ProtobufList<Long> {
        long getLong(int index);

        void addLong(long element);

        @Override
        LongList mutableCopyWithCapacity(int capacity);

        /** getLong. */
        default long a(int index) {
            return getLong(index);
        }

        /** addLong. */
        default void a(long element) {
            addLong(element);
        }

        /** setLong. */
        default long a(int index, long element) {
            return set(index, element);
        }
    }

    /** An ArrayList that refuses changes once made immutable. */
    static class ProtobufArrayList<E> extends ArrayList<E> implements ba.j<E> {
        static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<>(0);

        static {
            EMPTY.makeImmutable();
        }

        private boolean modifiable = true;

        ProtobufArrayList(int capacity) {
            super(capacity);
        }

        ProtobufArrayList(Collection<? extends E> from, int capacity) {
            super(Math.max(capacity, from.size()));
            super.addAll(from);
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
            return new ProtobufArrayList<>(this, capacity);
        }

        final void ensureIsMutable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean add(E e) {
            ensureIsMutable();
            return super.add(e);
        }

        @Override
        public void add(int index, E e) {
            ensureIsMutable();
            super.add(index, e);
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            ensureIsMutable();
            return super.addAll(c);
        }

        @Override
        public E set(int index, E e) {
            ensureIsMutable();
            return super.set(index, e);
        }

        @Override
        public E remove(int index) {
            ensureIsMutable();
            return super.remove(index);
        }

        @Override
        public boolean remove(Object o) {
            ensureIsMutable();
            return super.remove(o);
        }

        @Override
        public void clear() {
            ensureIsMutable();
            super.clear();
        }
    }

    /** The long list: boxed storage in the same checked list. */
    static final class LongArrayList extends ProtobufArrayList<Long> implements ba.h {
        static final LongArrayList EMPTY = new LongArrayList(0);

        static {
            EMPTY.makeImmutable();
        }

        LongArrayList(int capacity) {
            super(capacity);
        }

        LongArrayList(Collection<Long> from, int capacity) {
            super(from, capacity);
        }

        @Override
        public LongArrayList mutableCopyWithCapacity(int capacity) {
            return new LongArrayList(this, capacity);
        }

        @Override
        public long getLong(int index) {
            return get(index);
        }

        @Override
        public void addLong(long element) {
            add(element);
        }
    }
}
