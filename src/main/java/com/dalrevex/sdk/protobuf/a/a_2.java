/*
 * Defines three protocol-buffer lite message types, each with a builder and a read interface. a_3
 * holds a repeated string field 1, an optional string field 2 and a repeated DescriptorProtos.m
 * field 15. c holds an optional string field 1 and a repeated b_2 field 15, and b_2 holds three
 * optional strings numbered 1, 2 and 15. Each message tracks which optional strings are set in an
 * int bit mask, and sends creation, merging, parsing, freezing and parser lookup through one
 * method, a(MethodToInvoke, Object, Object). Builders forward each setter to a private mutator of
 * their message after calling Y(), and each getter to the message's getter. getSerializedSize,
 * writeTo and the parse loop must agree on field numbers, tags and presence bits.
 */
package com.dalrevex.sdk.protobuf.a;

import com.dalrevex.sdk.protobuf.ByteString;
import com.dalrevex.sdk.protobuf.CodedOutputStream;
import com.dalrevex.sdk.protobuf.DescriptorProtos;
import com.dalrevex.sdk.protobuf.GeneratedMessageLite;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protobuf.am;
import com.dalrevex.sdk.protobuf.ba;
import com.dalrevex.sdk.protobuf.bn;
import com.dalrevex.sdk.protobuf.by;
import com.dalrevex.sdk.protobuf.t;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Only a container for the nested types; the private constructor keeps it from being instantiated.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(am extensionRegistry) {
    }

    /**
     * Message with repeated strings in g (field 1), an optional string h (field 2) whose presence
     * is bit 0 of f, and repeated DescriptorProtos.m values in i (field 15). It implements b_2, as
     * does its builder a_4, so both expose the same read methods.
     */
    public static final class a_3 extends GeneratedMessageLite<a_3, a_3.a_4> implements a_2.b_2 {

        /**
         * Field numbers: a is the repeated string, b the optional string and c the repeated
         * DescriptorProtos.m. They match the numbers passed in writeTo and getSerializedSize and
         * the tags tested in the parse loop.
         */
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 15;
        /**
         * Shared default instance. b() returns it, the static parse helpers start from it, and r()
         * copies its h when clearing field 2.
         */
        private static final a_3 d = new a_3();
        /**
         * Parser built lazily in GET_PARSER under the class lock; volatile so the first, unlocked
         * check sees a fully published object.
         */
        private static volatile by<a_3> e;
        private ba.j<String> g;
        private String h = "";
        private ba.j<DescriptorProtos.m> i;
        /**
         * Presence mask: bit 0 (value 1) is set once h has been assigned, and it decides whether
         * field 2 is sized and written.
         */
        private int f;
        /**
         * Memoized IS_INITIALIZED result: -1 means not yet computed, 0 means an element of i
         * failed, 1 means all elements passed.
         */
        private byte j_3 = -1;

        static {
            d.W();
        }

        /**
         * Both list fields are assigned here; later changes to them go through p() or s() first.
         */
        private a_3() {
            this.g = GeneratedMessageLite.T();
            this.i = GeneratedMessageLite.T();
        }

        /**
         * Returns the a_4 obtained from d.X(); a(a_3) further down merges a prototype into such a
         * builder.
         */
        public static a_3.a_4 a() {
            return d.X();
        }

        /**
         * Parses from a ByteString by passing the default instance to GeneratedMessageLite.a. The
         * other static a/b overloads follow the same pattern for byte arrays, InputStreams and t
         * readers, with or without a registry.
         */
        public static a_3 a(ByteString data) {
            return GeneratedMessageLite.a(d, data);
        }

        /**
         * Replaces element index of i. A null value is rejected before s() runs, so a failed call
         * leaves the list as it was.
         */
        private void a(int index, DescriptorProtos.m value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.s();
                this.i.set(index, value);
            }
        }

        /**
         * Replaces element index of g, with the same null check before p().
         */
        private void a(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.p();
                this.g.set(index, value);
            }
        }

        private void a(DescriptorProtos.m value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.s();
                this.i.add(value);
            }
        }

        /**
         * Appends each value of the iterable to g through b_2.addAll after p(); unlike the
         * single-value adders, this method makes no null check of its own.
         */
        private void a(Iterable<String> values) {
            this.p();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, this.g);
        }

        private void a(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.p();
                this.g.add(value);
            }
        }

        public static a_3 b() {
            return d;
        }

        public static a_3 b(InputStream data) {
            return GeneratedMessageLite.b(d, data);
        }

        /**
         * Decodes the bytes as UTF-8 with toStringUtf8 and appends the text to g. The builder
         * reaches this through a_4.a(ByteString), not through any setter for field 2.
         */
        private void b(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.p();
                this.g.add(value.toStringUtf8());
            }
        }

        private void b(Iterable<? extends DescriptorProtos.m> values) {
            this.s();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, this.i);
        }

        /**
         * Sets h and bit 0 of f together; j(), getSerializedSize and writeTo depend on both
         * changing at once.
         */
        private void b(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.f |= 1;
                this.h = value;
            }
        }

        public static by<a_3> c() {
            return d.getParserForType();
        }

        /**
         * ByteString form of b(String), decoding as UTF-8; the builder reaches it through
         * a_4.d(ByteString).
         */
        private void c(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.f |= 1;
                this.h = value.toStringUtf8();
            }
        }

        /**
         * Removes element index of i after s(); the builder reaches it through a_4.d(int).
         */
        private void e(int index) {
            this.s();
            this.i.remove(index);
        }

        /**
         * Guard run before each change to g. When g.a() reports false, g is replaced by
         * GeneratedMessageLite.a(g), so the set, add or addAll that follows acts on the
         * replacement.
         */
        private void p() {
            if (!this.g.a()) {
                this.g = GeneratedMessageLite.a(this.g);
            }
        }

        /**
         * Assigns a new list from GeneratedMessageLite.T() instead of changing g in place, so a
         * list handed out earlier by cl_() is not touched by this call.
         */
        private void q() {
            this.g = GeneratedMessageLite.T();
        }

        /**
         * -2 is ...11110 in two's complement, so f &= -2 turns off bit 0 only; for example f = 1
         * becomes 0. h then takes the value held by the default instance from b().k().
         */
        private void r() {
            this.f &= -2;
            this.h = b().k();
        }

        /**
         * Same guard as p(), applied to i.
         */
        private void s() {
            if (!this.i.a()) {
                this.i = GeneratedMessageLite.a(this.i);
            }

        }

        /**
         * Resets i the way q() resets g.
         */
        private void t() {
            this.i = GeneratedMessageLite.T();
        }

        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new a_3();
                case IS_INITIALIZED:
                    // A memoized 1 or 0 is answered straight from j_3. Otherwise arg0 says whether
                    // to store the outcome, and only the elements of i are checked. For example,
                    // one element whose isInitialized() is false returns null and, with memoizing
                    // on, sets j_3 to 0.
                    byte initializedState = this.j_3;
                    if (initializedState == 1) {
                        return d;
                    } else if (initializedState == 0) {
                        return null;
                    } else {
                        boolean shouldMemoize = (Boolean) arg0;

                        for (int index = 0; index < this.o(); ++index) {
                            if (!this.c(index).isInitialized()) {
                                if (shouldMemoize) {
                                    this.j_3 = 0;
                                }

                                return null;
                            }
                        }

                        if (shouldMemoize) {
                            this.j_3 = 1;
                        }

                        return d;
                    }
                case MAKE_IMMUTABLE:
                    // Calls b() on both lists; h is a String and f an int, so this case has
                    // nothing to do for them.
                    this.g.b();
                    this.i.b();
                    return null;
                case NEW_BUILDER:
                    return new a_4();
                case VISIT:
                    // Merges other into this one field at a time. The string field passes each
                    // side's presence flag from j() alongside its value, while the two lists are
                    // passed as they are.
                    GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) arg0;
                    a_3 other = (a_3) arg1;
                    this.g = visitor.a(this.g, other.g);
                    this.h = visitor.a(this.j(), this.h, other.j(), other.h);
                    this.i = visitor.a(this.i, other.i);
                    // Only for the visitor GeneratedMessageLite.j.a are other's presence bits ORed
                    // in; for example f = 0 with other.f = 1 gives f = 1.
                    if (visitor == GeneratedMessageLite.j.a) {
                        this.f |= other.f;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    t input = (t) arg0;
                    am extensionRegistry = (am) arg1;
                    boolean done = false;

                    // Reads tags until tag 0, or until a(tag, input) returns false. Each expected
                    // tag is (field number << 3) | 2: field 1 gives 10, field 2 gives 18 and field
                    // 15 gives 122.
                    while (!done) {
                        try {
                            // keeps the checked-exception handlers below valid for the reader's signatures
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }

                            int tag = input.a();
                            if (tag != 0) {
                                if (tag == 10) {
                                    String value = input.l();
                                    // Same guard as p(), written inline in the loop.
                                    if (!this.g.a()) {
                                        this.g = GeneratedMessageLite.a(this.g);
                                    }

                                    this.g.add(value);
                                    continue;
                                }

                                // A repeated tag 18 overwrites h, so the last value read for field
                                // 2 wins.
                                if (tag == 18) {
                                    String value = input.l();
                                    this.f |= 1;
                                    this.h = value;
                                    continue;
                                }

                                // Field 15 is read as an embedded DescriptorProtos.m, using the
                                // object from DescriptorProtos.m.c() and the caller's registry,
                                // then appended to i.
                                if (tag == 122) {
                                    if (!this.i.a()) {
                                        this.i = GeneratedMessageLite.a(this.i);
                                    }

                                    this.i.add(input.a(DescriptorProtos.m.c(), extensionRegistry));
                                    continue;
                                }

                                // Any other nonzero tag goes to a(tag, input). A true result keeps
                                // reading; a false one falls through to end the loop.
                                if (this.a(tag, input)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }

                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: once e is set, the unlocked check skips the lock,
                    // and the second check inside the lock stops two threads from each building a
                    // parser.
                    if (a_3.e == null) {
                        synchronized (a_3.class) {
                            if (a_3.e == null) {
                                a_3.e = new GeneratedMessageLite.b_2<>(d);
                            }
                        }
                    }

                    return a_3.e;
                default:
                    throw new UnsupportedOperationException();
            }

            return d;
        }

        @Override
        public String a(int index) {
            // Returns the stored String; b(index) gives the same element encoded as bytes.
            return this.g.get(index);
        }

        @Override
        public ByteString b(int index) {
            // Encodes the element with ByteString.copyFromUtf8 on each call; nothing is cached.
            return ByteString.copyFromUtf8(this.g.get(index));
        }

        @Override
        public DescriptorProtos.m c(int index) {
            return this.i.get(index);
        }

        @Override
        public List<String> cl_() {
            return this.g;
        }

        public DescriptorProtos.n d(int index) {
            // Same element as c(index), typed as DescriptorProtos.n.
            return this.i.get(index);
        }

        @Override
        public int getSerializedSize() {
            // q_2 holds the cached size. -1 means it has not been computed; any other value is
            // returned without walking the fields again.
            int size = this.q_2;
            if (size != -1) {
                return size;
            } else {
                int dataSize = 0;

                // Adds only CodedOutputStream.a(String) for each element; the tag bytes are added
                // in the next step.
                for (int index = 0; index < this.g.size(); ++index) {
                    dataSize += CodedOutputStream.a(this.g.get(index));
                }

                // Tag 10 for field 1 fits in one byte, so one byte is added per element; three
                // strings add 3 to dataSize. The + 0 changes nothing.
                size = dataSize + 0 + this.cl_().size() * 1;
                // Field 2 is counted only while bit 0 of f is set, under the same condition
                // writeTo uses.
                if ((this.f & 1) == 1) {
                    size += CodedOutputStream.a(2, this.k());
                }

                for (int index = 0; index < this.i.size(); ++index) {
                    size += CodedOutputStream.a(15, this.i.get(index));
                }

                // Adds p.e() and stores the total in q_2 before returning, so later calls take the
                // cached branch.
                this.q_2 = size += p.e();
                return size;
            }
        }

        @Override
        public int i() {
            return this.g.size();
        }

        @Override
        public boolean j() {
            // Reports field 2 present after b or c set it, or after a tag 18 is parsed; false on a
            // new message and after r().
            return (this.f & 1) == 1;
        }

        @Override
        public String k() {
            return this.h;
        }

        @Override
        public ByteString l() {
            return ByteString.copyFromUtf8(this.h);
        }

        @Override
        public List<DescriptorProtos.m> m() {
            return this.i;
        }

        public List<? extends DescriptorProtos.n> n() {
            // Returns i itself, typed as a list of DescriptorProtos.n.
            return this.i;
        }

        @Override
        public int o() {
            return this.i.size();
        }

        @Override
        public void writeTo(CodedOutputStream output) {
            // Writes fields in number order 1, 2 and 15, under the same conditions
            // getSerializedSize counts, then calls p.a(output).
            for (int index = 0; index < this.g.size(); ++index) {
                output.b(1, this.g.get(index));
            }

            if ((this.f & 1) == 1) {
                output.b(2, this.k());
            }

            for (int index = 0; index < this.i.size(); ++index) {
                output.d(15, this.i.get(index));
            }

            p.a(output);
        }

        public static a_3.a_4 a(a_3 prototype) {
            // Takes a new builder from d.X() and passes the prototype to its b method.
            return (a_3.a_4) ((a_3.a_4) d.X()).b(prototype);
        }

        public static a_3 a(ByteString data, am extensionRegistry) {
            return GeneratedMessageLite.a(d, data, extensionRegistry);
        }

        public static a_3 b(InputStream data, am extensionRegistry) {
            return GeneratedMessageLite.b(d, data, extensionRegistry);
        }

        public static a_3 a(byte[] data) {
            return GeneratedMessageLite.a(d, data);
        }

        public static a_3 a(byte[] data, am extensionRegistry) {
            return GeneratedMessageLite.a(d, data, extensionRegistry);
        }

        /**
         * The builder-value overloads store value.ac() rather than the builder itself. Unlike the
         * message-value overloads, they make no null check first.
         */
        private void a(int index, DescriptorProtos.m.a_2 value) {
            this.s();
            this.i.set(index, value.ac());
        }

        /**
         * Inserts at index and shifts later elements right, unlike a(int, m), which replaces.
         */
        private void b(int index, DescriptorProtos.m value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.s();
                this.i.add(index, value);
            }
        }

        public static a_3 a(InputStream data) {
            return GeneratedMessageLite.a(d, data);
        }

        public static a_3 a(InputStream data, am extensionRegistry) {
            return GeneratedMessageLite.a(d, data, extensionRegistry);
        }

        public static a_3 a(t input) {
            return GeneratedMessageLite.b(d, input);
        }

        private void a(DescriptorProtos.m.a_2 value) {
            this.s();
            this.i.add(value.ac());
        }

        public static a_3 a(t input, am extensionRegistry) {
            return GeneratedMessageLite.b(d, input, extensionRegistry);
        }

        private void b(int index, DescriptorProtos.m.a_2 value) {
            this.s();
            this.i.add(index, value.ac());
        }

        /**
         * Builder for a_3, constructed on the default instance d. Each setter calls Y(), forwards
         * to a private mutator of the a_3 held in this.a, and returns this so calls can chain;
         * getters read that same message.
         */
        public static final class a_4 extends GeneratedMessageLite.Builder<a_2.a_3, a_4> implements a_2.b_2 {
            private a_4() {
                super(a_2.a_3.d);
            }

            /**
             * Resets the repeated strings g through q().
             */
            public a_4 a() {
                this.Y();
                ((a_2.a_3) this.a).q();
                return this;
            }

            public a_4 a(int index, DescriptorProtos.m value) {
                this.Y();
                ((a_2.a_3) this.a).a(index, value);
                return this;
            }

            public a_4 a(int index, String value) {
                this.Y();
                ((a_2.a_3) this.a).a(index, value);
                return this;
            }

            /**
             * Appends to g (field 1), not field 2; the ByteString setter for field 2 is
             * d(ByteString).
             */
            public a_4 a(ByteString value) {
                this.Y();
                ((a_2.a_3) this.a).b(value);
                return this;
            }

            public a_4 a(DescriptorProtos.m value) {
                this.Y();
                ((a_2.a_3) this.a).a(value);
                return this;
            }

            /**
             * Appends the whole iterable to g through a_3.a(Iterable), which makes no null check
             * of its own.
             */
            public a_4 a(Iterable<String> values) {
                this.Y();
                ((a_2.a_3) this.a).a(values);
                return this;
            }

            public a_4 a(String value) {
                this.Y();
                ((a_2.a_3) this.a).a(value);
                return this;
            }

            @Override
            public String a(int index) {
                return ((a_2.a_3) this.a).a(index);
            }

            @Override
            public ByteString b(int index) {
                return ((a_2.a_3) this.a).b(index);
            }

            /**
             * Clears field 2 and its presence bit through r().
             */
            public a_4 b() {
                this.Y();
                ((a_2.a_3) this.a).r();
                return this;
            }

            /**
             * Appends the iterable's values to i through a_3.b(Iterable).
             */
            public a_4 b(Iterable<? extends DescriptorProtos.m> values) {
                this.Y();
                ((a_2.a_3) this.a).b(values);
                return this;
            }

            /**
             * Sets field 2, raising bit 0 of f.
             */
            public a_4 b(String value) {
                this.Y();
                ((a_2.a_3) this.a).b(value);
                return this;
            }

            @Override
            public DescriptorProtos.m c(int index) {
                return ((a_2.a_3) this.a).c(index);
            }

            /**
             * Resets the repeated DescriptorProtos.m list i through t().
             */
            public a_4 c() {
                this.Y();
                ((a_2.a_3) this.a).t();
                return this;
            }

            @Override
            public List<String> cl_() {
                // Wraps the message's g in Collections.unmodifiableList, so callers cannot change
                // the list through this view.
                return Collections.unmodifiableList(((a_2.a_3) this.a).cl_());
            }

            /**
             * Removes element index of i; it has nothing to do with d(ByteString), which sets
             * field 2.
             */
            public a_4 d(int index) {
                this.Y();
                ((a_2.a_3) this.a).e(index);
                return this;
            }

            /**
             * Sets field 2 from UTF-8 bytes through c(ByteString).
             */
            public a_4 d(ByteString value) {
                this.Y();
                ((a_2.a_3) this.a).c(value);
                return this;
            }

            @Override
            public int i() {
                return ((a_2.a_3) this.a).i();
            }

            @Override
            public boolean j() {
                return ((a_2.a_3) this.a).j();
            }

            @Override
            public String k() {
                return ((a_2.a_3) this.a).k();
            }

            @Override
            public ByteString l() {
                return ((a_2.a_3) this.a).l();
            }

            @Override
            public List<DescriptorProtos.m> m() {
                // Read-only view of i built with Collections.unmodifiableList.
                return Collections.unmodifiableList(((a_2.a_3) this.a).m());
            }

            @Override
            public int o() {
                return ((a_2.a_3) this.a).o();
            }

            /**
             * Replaces element index of i with value.ac().
             */
            public a_4 a(int index, DescriptorProtos.m.a_2 value) {
                this.Y();
                ((a_2.a_3) this.a).a(index, value);
                return this;
            }

            /**
             * Inserts a message at index of i; a(int, m) replaces instead.
             */
            public a_4 b(int index, DescriptorProtos.m value) {
                this.Y();
                ((a_2.a_3) this.a).b(index, value);
                return this;
            }

            public a_4 a(DescriptorProtos.m.a_2 value) {
                this.Y();
                ((a_2.a_3) this.a).a(value);
                return this;
            }

            public a_4 b(int index, DescriptorProtos.m.a_2 value) {
                this.Y();
                ((a_2.a_3) this.a).b(index, value);
                return this;
            }
        }
    }

    /**
     * Message with an optional string f (field 1, present when bit 0 of e is set) and repeated b_2
     * entries in g (field 15). It implements d, as does its builder c.a_3.
     */
    public static final class c extends GeneratedMessageLite<a_2.c, a_2.c.a_3> implements a_2.d {
        public static final int a = 1;
        public static final int b = 15;
        /**
         * Default instance, returned by b() and used by the static parse helpers and by n() when
         * clearing f.
         */
        private static final a_2.c c_3 = new a_2.c();
        /**
         * Parser built lazily in GET_PARSER with the same double-checked locking as a_3.
         */
        private static volatile by<a_2.c> d;
        private int e;
        private String f = "";
        /**
         * Nested b_2 messages; changed only after o() has run.
         */
        private ba.j<a_2.c.b_2> g;

        static {
            c_3.W();
        }

        private c() {
            this.g = GeneratedMessageLite.T();
        }

        public static a_2.c.a_3 a() {
            return c_3.X();
        }

        public static a_2.c a(ByteString data) {
            return GeneratedMessageLite.a(c_3, data);
        }

        /**
         * Replaces element index of g after a null check and o().
         */
        private void a(int index, a_2.c.b_2 value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.o();
                this.g.set(index, value);
            }
        }

        private void a(a_2.c.b_2 value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.o();
                this.g.add(value);
            }
        }

        /**
         * Appends the iterable to g through b_2.addAll after o(), with no null check of its own.
         */
        private void a(Iterable<? extends a_2.c.b_2> values) {
            this.o();
            com.dalrevex.sdk.protobuf.b_2.addAll(values, this.g);
        }

        /**
         * Sets f and bit 0 of e together, so cm_() and the writers see field 1 as present.
         */
        private void a(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.e |= 1;
                this.f = value;
            }
        }

        public static a_2.c b() {
            return c_3;
        }

        public static a_2.c b(InputStream data) {
            return GeneratedMessageLite.b(c_3, data);
        }

        /**
         * UTF-8 ByteString form of a(String).
         */
        private void b(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.e |= 1;
                this.f = value.toStringUtf8();
            }
        }

        public static by<a_2.c> c() {
            return c_3.getParserForType();
        }

        /**
         * Removes element index of g after o(); the builder reaches it through b(int).
         */
        private void c(int index) {
            this.o();
            this.g.remove(index);
        }

        /**
         * e &= -2 turns off bit 0 only, and f goes back to the default instance's value from
         * b().i().
         */
        private void n() {
            this.e &= -2;
            this.f = b().i();
        }

        /**
         * When g.a() reports false, g is replaced by GeneratedMessageLite.a(g) before any change.
         */
        private void o() {
            if (!this.g.a()) {
                this.g = GeneratedMessageLite.a(this.g);
            }

        }

        /**
         * Assigns a new list from GeneratedMessageLite.T(), leaving any list handed out earlier by
         * k() untouched.
         */
        private void p() {
            this.g = GeneratedMessageLite.T();
        }

        @Override
        public a_2.c.b_2 a(int index) {
            return this.g.get(index);
        }

        @Override
        protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new a_2.c();
                case IS_INITIALIZED:
                    // Returns c_3 without checking the b_2 elements and without keeping a memo.
                    return c_3;
                case MAKE_IMMUTABLE:
                    // Only g gets b() here; f is a String and e an int.
                    this.g.b();
                    return null;
                case NEW_BUILDER:
                    return new a_2.c.a_3();
                case VISIT:
                    GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) arg0;
                    a_2.c other = (a_2.c) arg1;
                    // Field 1 is merged with the presence flags from cm_(); the list g is merged
                    // without flags.
                    this.f = visitor.a(this.cm_(), this.f, other.cm_(), other.f);
                    this.g = visitor.a(this.g, other.g);
                    // Presence bits are ORed in only for the visitor GeneratedMessageLite.j.a.
                    if (visitor == GeneratedMessageLite.j.a) {
                        this.e |= other.e;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    t input = (t) arg0;
                    am extensionRegistry = (am) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            // keeps the checked-exception handlers below valid for the reader's signatures
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }

                            // Tag 10 is field 1, (1 << 3) | 2. Tag 122 is field 15, (15 << 3) | 2,
                            // read as an embedded b_2 using the object from b_2.c() and the
                            // caller's registry.
                            int tag = input.a();
                            if (tag != 0) {
                                if (tag == 10) {
                                    String value = input.l();
                                    this.e |= 1;
                                    this.f = value;
                                    continue;
                                }

                                if (tag == 122) {
                                    if (!this.g.a()) {
                                        this.g = GeneratedMessageLite.a(this.g);
                                    }

                                    this.g.add(input.a(a_2.c.b_2.c(), extensionRegistry));
                                    continue;
                                }

                                // Other nonzero tags go to a(tag, input); a false result ends the
                                // loop, as tag 0 does.
                                if (this.a(tag, input)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }

                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the volatile field d, under the lock of c.class.
                    if (d == null) {
                        synchronized (a_2.c.class) {
                            if (d == null) {
                                d = new GeneratedMessageLite.b_2<>(c_3);
                            }
                        }
                    }

                    return d;
                default:
                    throw new UnsupportedOperationException();
            }

            return c_3;
        }

        public a_2.c.c_2 b(int index) {
            // Same element as a(index), typed as the read interface c_2.
            return this.g.get(index);
        }

        @Override
        public boolean cm_() {
            return (this.e & 1) == 1;
        }

        @Override
        public int getSerializedSize() {
            // Same cached-size scheme as a_3: field 1 only while bit 0 of e is set, plus
            // CodedOutputStream.a(15, ...) for each b_2, plus p.e(), stored in q_2.
            int size = this.q_2;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.e & 1) == 1) {
                    size = 0 + CodedOutputStream.a(1, this.i());
                }

                for (int index = 0; index < this.g.size(); ++index) {
                    size += CodedOutputStream.a(15, this.g.get(index));
                }

                this.q_2 = size += p.e();
                return size;
            }
        }

        @Override
        public String i() {
            return this.f;
        }

        @Override
        public ByteString j() {
            return ByteString.copyFromUtf8(this.f);
        }

        @Override
        public List<a_2.c.b_2> k() {
            // Returns g itself; the builder's k() wraps it in Collections.unmodifiableList.
            return this.g;
        }

        public List<? extends a_2.c.c_2> l() {
            // Returns g typed as a list of the read interface c_2.
            return this.g;
        }

        @Override
        public int m() {
            return this.g.size();
        }

        @Override
        public void writeTo(CodedOutputStream output) {
            // Writes field 1, then each b_2 under field 15, then p.a(output), matching the order
            // and conditions in getSerializedSize.
            if ((this.e & 1) == 1) {
                output.b(1, this.i());
            }

            for (int index = 0; index < this.g.size(); ++index) {
                output.d(15, this.g.get(index));
            }

            p.a(output);
        }

        public static a_2.c.a_3 a(a_2.c prototype) {
            // Builder seeded from a prototype: a new builder from c_3.X() receives b(prototype).
            return (a_2.c.a_3) ((a_2.c.a_3) c_3.X()).b(prototype);
        }

        public static a_2.c a(ByteString data, am extensionRegistry) {
            return GeneratedMessageLite.a(c_3, data, extensionRegistry);
        }

        public static a_2.c b(InputStream data, am extensionRegistry) {
            return GeneratedMessageLite.b(c_3, data, extensionRegistry);
        }

        public static a_2.c a(byte[] data) {
            return GeneratedMessageLite.a(c_3, data);
        }

        public static a_2.c a(byte[] data, am extensionRegistry) {
            return GeneratedMessageLite.a(c_3, data, extensionRegistry);
        }

        /**
         * Stores value.ac() in place of element index, with no null check.
         */
        private void a(int index, a_2.c.b_2.a_3 value) {
            this.o();
            this.g.set(index, value.ac());
        }

        /**
         * Inserts at index after a null check; a(int, b_2) replaces instead.
         */
        private void b(int index, a_2.c.b_2 value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.o();
                this.g.add(index, value);
            }
        }

        public static a_2.c a(InputStream data) {
            return GeneratedMessageLite.a(c_3, data);
        }

        public static a_2.c a(InputStream data, am extensionRegistry) {
            return GeneratedMessageLite.a(c_3, data, extensionRegistry);
        }

        public static a_2.c a(t input) {
            return GeneratedMessageLite.b(c_3, input);
        }

        private void a(a_2.c.b_2.a_3 value) {
            this.o();
            this.g.add(value.ac());
        }

        public static a_2.c a(t input, am extensionRegistry) {
            return GeneratedMessageLite.b(c_3, input, extensionRegistry);
        }

        private void b(int index, a_2.c.b_2.a_3 value) {
            this.o();
            this.g.add(index, value.ac());
        }

        /**
         * Nested message with three optional strings: g is field 1 (mask bit 1), h is field 2 (bit
         * 2) and i is field 15 (bit 4). It has no list or message fields.
         */
        public static final class b_2 extends GeneratedMessageLite<a_2.c.b_2, a_2.c.b_2.a_3> implements a_2.c.c_2 {
            public static final int a = 1;
            public static final int b = 2;
            public static final int c_3 = 15;
            private static final a_2.c.b_2 d = new a_2.c.b_2();
            private static volatile by<a_2.c.b_2> e;
            /**
             * Presence mask with one bit per string; for example f = 5 means g and i are set and h
             * is not.
             */
            private int f;
            private String g = "";
            private String h = "";
            private String i = "";

            static {
                d.W();
            }

            /**
             * There are no lists to assign, so the constructor is empty.
             */
            private b_2() {
            }

            public static a_2.c.b_2.a_3 a() {
                return d.X();
            }

            public static a_2.c.b_2 a(ByteString data) {
                return GeneratedMessageLite.a(d, data);
            }

            /**
             * Sets g and mask bit 1 together; cn_() and the writers read that bit.
             */
            private void a(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.f |= 1;
                    this.g = value;
                }
            }

            public static a_2.c.b_2 b() {
                return d;
            }

            public static a_2.c.b_2 b(InputStream data) {
                return GeneratedMessageLite.b(d, data);
            }

            private void b(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.f |= 1;
                    this.g = value.toStringUtf8();
                }
            }

            /**
             * Sets h and mask bit 2 together; k() reports that bit.
             */
            private void b(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.f |= 2;
                    this.h = value;
                }
            }

            public static by<a_2.c.b_2> c() {
                return d.getParserForType();
            }

            private void c(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.f |= 2;
                    this.h = value.toStringUtf8();
                }
            }

            /**
             * Sets i and mask bit 4 together; n() reports that bit.
             */
            private void c(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.f |= 4;
                    this.i = value;
                }
            }

            private void d(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.f |= 4;
                    this.i = value.toStringUtf8();
                }
            }

            /**
             * Each clear removes one bit: -2 clears 1, -3 clears 2 and -5 clears 4. For example, 7
             * & -3 = 5 drops h and keeps g and i. The field then takes the default instance's
             * value from b().
             */
            private void q() {
                this.f &= -2;
                this.g = b().i();
            }

            private void r() {
                this.f &= -3;
                this.h = b().l();
            }

            private void s() {
                this.f &= -5;
                this.i = b().o();
            }

            @Override
            protected final Object a(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new a_2.c.b_2();
                    case IS_INITIALIZED:
                        // Returns d without any check.
                        return d;
                    case MAKE_IMMUTABLE:
                        // Returns null without changing anything; the fields are Strings and an
                        // int.
                        return null;
                    case NEW_BUILDER:
                        return new a_2.c.b_2.a_3();
                    case VISIT:
                        GeneratedMessageLite.k visitor = (GeneratedMessageLite.k) arg0;
                        a_2.c.b_2 other = (a_2.c.b_2) arg1;
                        // Each string is merged with both sides' presence flags, from cn_(), k()
                        // and n() in turn.
                        this.g = visitor.a(this.cn_(), this.g, other.cn_(), other.g);
                        this.h = visitor.a(this.k(), this.h, other.k(), other.h);
                        this.i = visitor.a(this.n(), this.i, other.n(), other.i);
                        // Presence bits are ORed in only for the visitor GeneratedMessageLite.j.a;
                        // for example f = 1 with other.f = 4 gives 5.
                        if (visitor == GeneratedMessageLite.j.a) {
                            this.f |= other.f;
                        }

                        return this;
                    case MERGE_FROM_STREAM:
                        // arg1 is not read in this case, because all three fields are read with
                        // input.l().
                        t input = (t) arg0;
                        boolean done = false;

                        while (!done) {
                            try {
                                // keeps the checked-exception handlers below valid for the reader's signatures
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }

                                int tag = input.a();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        String value = input.l();
                                        this.f |= 1;
                                        this.g = value;
                                        continue;
                                    }

                                    if (tag == 18) {
                                        String value = input.l();
                                        this.f |= 2;
                                        this.h = value;
                                        continue;
                                    }

                                    // Field 15 is a string here rather than a message: (15 << 3) |
                                    // 2 = 122, the same tag c uses for its list of b_2.
                                    if (tag == 122) {
                                        String value = input.l();
                                        this.f |= 4;
                                        this.i = value;
                                        continue;
                                    }

                                    // Other nonzero tags go to a(tag, input); a false result ends
                                    // the loop.
                                    if (this.a(tag, input)) {
                                        continue;
                                    }
                                }

                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                            }
                        }

                        break;
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Same double-checked locking on the volatile e, under the lock of
                        // b_2.class.
                        if (a_2.c.b_2.e == null) {
                            synchronized (a_2.c.b_2.class) {
                                if (a_2.c.b_2.e == null) {
                                    a_2.c.b_2.e = new GeneratedMessageLite.b_2<>(d);
                                }
                            }
                        }

                        return a_2.c.b_2.e;
                    default:
                        throw new UnsupportedOperationException();
                }

                return d;
            }

            @Override
            public boolean cn_() {
                return (this.f & 1) == 1;
            }

            @Override
            public int getSerializedSize() {
                // Each present string adds CodedOutputStream.a(number, value) under the same bit
                // tests writeTo uses; the total plus p.e() is cached in q_2.
                int size = this.q_2;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.f & 1) == 1) {
                        size = 0 + CodedOutputStream.a(1, this.i());
                    }

                    if ((this.f & 2) == 2) {
                        size += CodedOutputStream.a(2, this.l());
                    }

                    if ((this.f & 4) == 4) {
                        size += CodedOutputStream.a(15, this.o());
                    }

                    this.q_2 = size += p.e();
                    return size;
                }
            }

            @Override
            public String i() {
                return this.g;
            }

            @Override
            public ByteString j() {
                return ByteString.copyFromUtf8(this.g);
            }

            @Override
            public boolean k() {
                return (this.f & 2) == 2;
            }

            @Override
            public String l() {
                return this.h;
            }

            @Override
            public ByteString m() {
                return ByteString.copyFromUtf8(this.h);
            }

            @Override
            public boolean n() {
                return (this.f & 4) == 4;
            }

            @Override
            public String o() {
                return this.i;
            }

            @Override
            public ByteString p() {
                return ByteString.copyFromUtf8(this.i);
            }

            @Override
            public void writeTo(CodedOutputStream output) {
                // Writes the present strings in number order 1, 2 and 15, then p.a(output).
                if ((this.f & 1) == 1) {
                    output.b(1, this.i());
                }

                if ((this.f & 2) == 2) {
                    output.b(2, this.l());
                }

                if ((this.f & 4) == 4) {
                    output.b(15, this.o());
                }

                p.a(output);
            }

            public static a_2.c.b_2.a_3 a(a_2.c.b_2 prototype) {
                // Builder seeded from a prototype through d.X() and b(prototype).
                return (a_2.c.b_2.a_3) ((a_2.c.b_2.a_3) d.X()).b(prototype);
            }

            public static a_2.c.b_2 a(ByteString data, am extensionRegistry) {
                return GeneratedMessageLite.a(d, data, extensionRegistry);
            }

            public static a_2.c.b_2 b(InputStream data, am extensionRegistry) {
                return GeneratedMessageLite.b(d, data, extensionRegistry);
            }

            public static a_2.c.b_2 a(byte[] data) {
                return GeneratedMessageLite.a(d, data);
            }

            public static a_2.c.b_2 a(byte[] data, am extensionRegistry) {
                return GeneratedMessageLite.a(d, data, extensionRegistry);
            }

            public static a_2.c.b_2 a(InputStream data) {
                return GeneratedMessageLite.a(d, data);
            }

            public static a_2.c.b_2 a(InputStream data, am extensionRegistry) {
                return GeneratedMessageLite.a(d, data, extensionRegistry);
            }

            public static a_2.c.b_2 a(t input) {
                return GeneratedMessageLite.b(d, input);
            }

            public static a_2.c.b_2 a(t input, am extensionRegistry) {
                return GeneratedMessageLite.b(d, input, extensionRegistry);
            }

            /**
             * Builder for b_2. Setter names do not map one to one onto fields: a(), a(String) and
             * a(ByteString) act on g; b(), b(String) and d(ByteString) act on h; c(), c(String)
             * and e(ByteString) act on i.
             */
            public static final class a_3 extends GeneratedMessageLite.Builder<a_2.c.b_2, a_2.c.b_2.a_3> implements a_2.c.c_2 {
                private a_3() {
                    super(a_2.c.b_2.d);
                }

                public a_2.c.b_2.a_3 a() {
                    this.Y();
                    ((a_2.c.b_2) this.a).q();
                    return this;
                }

                /**
                 * Sets g from UTF-8 bytes through b_2.b(ByteString).
                 */
                public a_2.c.b_2.a_3 a(ByteString value) {
                    this.Y();
                    ((a_2.c.b_2) this.a).b(value);
                    return this;
                }

                public a_2.c.b_2.a_3 a(String value) {
                    this.Y();
                    ((a_2.c.b_2) this.a).a(value);
                    return this;
                }

                public a_2.c.b_2.a_3 b() {
                    this.Y();
                    ((a_2.c.b_2) this.a).r();
                    return this;
                }

                public a_2.c.b_2.a_3 b(String value) {
                    this.Y();
                    ((a_2.c.b_2) this.a).b(value);
                    return this;
                }

                public a_2.c.b_2.a_3 c() {
                    this.Y();
                    ((a_2.c.b_2) this.a).s();
                    return this;
                }

                public a_2.c.b_2.a_3 c(String value) {
                    this.Y();
                    ((a_2.c.b_2) this.a).c(value);
                    return this;
                }

                @Override
                public boolean cn_() {
                    return ((a_2.c.b_2) this.a).cn_();
                }

                /**
                 * Sets h from bytes through b_2.c(ByteString); the method names are offset by one
                 * letter here.
                 */
                public a_2.c.b_2.a_3 d(ByteString value) {
                    this.Y();
                    ((a_2.c.b_2) this.a).c(value);
                    return this;
                }

                /**
                 * Sets i from bytes through b_2.d(ByteString).
                 */
                public a_2.c.b_2.a_3 e(ByteString value) {
                    this.Y();
                    ((a_2.c.b_2) this.a).d(value);
                    return this;
                }

                @Override
                public String i() {
                    return ((a_2.c.b_2) this.a).i();
                }

                @Override
                public ByteString j() {
                    return ((a_2.c.b_2) this.a).j();
                }

                @Override
                public boolean k() {
                    return ((a_2.c.b_2) this.a).k();
                }

                @Override
                public String l() {
                    return ((a_2.c.b_2) this.a).l();
                }

                @Override
                public ByteString m() {
                    return ((a_2.c.b_2) this.a).m();
                }

                @Override
                public boolean n() {
                    return ((a_2.c.b_2) this.a).n();
                }

                @Override
                public String o() {
                    return ((a_2.c.b_2) this.a).o();
                }

                @Override
                public ByteString p() {
                    return ((a_2.c.b_2) this.a).p();
                }
            }
        }

        /**
         * Builder for c. Each setter calls Y() and then forwards to the c held in this.a; getters
         * read that message.
         */
        public static final class a_3 extends GeneratedMessageLite.Builder<a_2.c, a_2.c.a_3> implements a_2.d {
            private a_3() {
                super(a_2.c.c_3);
            }

            /**
             * Clears field 1 and its presence bit through n().
             */
            public a_2.c.a_3 a() {
                this.Y();
                ((a_2.c) this.a).n();
                return this;
            }

            public a_2.c.a_3 a(int index, a_2.c.b_2 value) {
                this.Y();
                ((a_2.c) this.a).a(index, value);
                return this;
            }

            /**
             * Sets field 1 from UTF-8 bytes through c.b(ByteString).
             */
            public a_2.c.a_3 a(ByteString value) {
                this.Y();
                ((a_2.c) this.a).b(value);
                return this;
            }

            public a_2.c.a_3 a(a_2.c.b_2 value) {
                this.Y();
                ((a_2.c) this.a).a(value);
                return this;
            }

            public a_2.c.a_3 a(Iterable<? extends a_2.c.b_2> values) {
                this.Y();
                ((a_2.c) this.a).a(values);
                return this;
            }

            public a_2.c.a_3 a(String value) {
                this.Y();
                ((a_2.c) this.a).a(value);
                return this;
            }

            @Override
            public a_2.c.b_2 a(int index) {
                return ((a_2.c) this.a).a(index);
            }

            /**
             * Resets the whole b_2 list through p(); b(int) removes a single element instead.
             */
            public a_2.c.a_3 b() {
                this.Y();
                ((a_2.c) this.a).p();
                return this;
            }

            /**
             * Removes the b_2 at index through c(int).
             */
            public a_2.c.a_3 b(int index) {
                this.Y();
                ((a_2.c) this.a).c(index);
                return this;
            }

            @Override
            public boolean cm_() {
                return ((a_2.c) this.a).cm_();
            }

            @Override
            public String i() {
                return ((a_2.c) this.a).i();
            }

            @Override
            public ByteString j() {
                return ((a_2.c) this.a).j();
            }

            @Override
            public List<a_2.c.b_2> k() {
                // Read-only view of g built with Collections.unmodifiableList.
                return Collections.unmodifiableList(((a_2.c) this.a).k());
            }

            @Override
            public int m() {
                return ((a_2.c) this.a).m();
            }

            /**
             * Replaces element index with value.ac(), with no null check.
             */
            public a_2.c.a_3 a(int index, a_2.c.b_2.a_3 value) {
                this.Y();
                ((a_2.c) this.a).a(index, value);
                return this;
            }

            public a_2.c.a_3 b(int index, a_2.c.b_2 value) {
                this.Y();
                ((a_2.c) this.a).b(index, value);
                return this;
            }

            public a_2.c.a_3 a(a_2.c.b_2.a_3 value) {
                this.Y();
                ((a_2.c) this.a).a(value);
                return this;
            }

            public a_2.c.a_3 b(int index, a_2.c.b_2.a_3 value) {
                this.Y();
                ((a_2.c) this.a).b(index, value);
                return this;
            }
        }

        /**
         * Read view of b_2 shared by the message and its builder. cn_, k and n report presence of
         * fields 1, 2 and 15; i, l and o return their values as String, and j, m and p return them
         * as ByteString.
         */
        public interface c_2 extends bn {
            boolean cn_();

            String i();

            ByteString j();

            boolean k();

            String l();

            ByteString m();

            boolean n();

            String o();

            ByteString p();
        }
    }

    /**
     * Read view of c shared by the message and its builder: cm_ reports presence of field 1, i and
     * j return it as String and ByteString, and a, k and m give access to the b_2 list.
     */
    public interface d extends bn {
        c.b_2 a(int index);

        boolean cm_();

        String i();

        ByteString j();

        List<c.b_2> k();

        int m();
    }

    /**
     * Read view of a_3 shared by the message and its builder. a, b, cl_ and i cover the repeated
     * strings; j, k and l cover field 2; c, m and o cover the DescriptorProtos.m list.
     */
    public interface b_2 extends bn {
        String a(int index);

        ByteString b(int index);

        DescriptorProtos.m c(int index);

        List<String> cl_();

        int i();

        boolean j();

        String k();

        ByteString l();

        List<DescriptorProtos.m> m();

        int o();
    }
}
