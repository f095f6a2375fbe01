package com.dalrevex.sdk.protobuf;

import java.io.IOException;

/**
 * Stand-in for the relocated protobuf-lite DescriptorProtos, reduced to the one message the
 * generated code names (m, read view n). It declares no fields of its own: every field it is
 * given is kept as an unknown field and written back unchanged.
 */
public final class DescriptorProtos {
    private DescriptorProtos() {
    }

    public interface n extends bn {
    }

    public static final class m extends GeneratedMessageLite<m, m.a_2> implements n {
        private static final m DEFAULT_INSTANCE = new m();
        private static volatile by<m> PARSER;

        static {
            DEFAULT_INSTANCE.W();
        }

        private m() {
        }

        /** parser. */
        public static by<m> c() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected Object a(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new m();
                case NEW_BUILDER:
                    return new a_2();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                case MAKE_IMMUTABLE:
                    return this;
                case MERGE_FROM_STREAM:
                    t input = (t) arg0;
                    try {
                        int tag;
                        do {
                            tag = input.a();
                        } while (tag != 0 && a(tag, input));
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (m.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getSerializedSize() {
            return p.e();
        }

        @Override
        public void writeTo(CodedOutputStream output) {
            p.a(output);
        }

        public static final class a_2 extends GeneratedMessageLite.Builder<m, a_2> implements n {
            private a_2() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
