package com.dalrevex.sdk.protobuf;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the relocated protobuf-lite CodedInputStream. Reading is done by the served
 * com.google.protobuf.CodedInputStream; this class adds the relocated message types and the
 * obfuscated member names the generated messages call (a readTag, c skipField, g readInt64,
 * h readInt32, m/l readString, r readEnum, d readDouble, e readFloat, w readRawVarint32,
 * f pushLimit, g(int) popLimit, C getBytesUntilLimit, a(parser, registry) readMessage).
 */
public class CodedInputStream {
    final com.google.protobuf.CodedInputStream real;

    CodedInputStream(com.google.protobuf.CodedInputStream real) {
        this.real = real;
    }

    public static t newInstance(byte[] buf) {
        return new t(com.google.protobuf.CodedInputStream.newInstance(buf));
    }

    public static t newInstance(InputStream input) {
        return new t(com.google.protobuf.CodedInputStream.newInstance(input));
    }

    public int readTag() throws IOException {
        return real.readTag();
    }

    public boolean skipField(int tag) throws IOException {
        return real.skipField(tag);
    }

    public float readFloat() throws IOException {
        return real.readFloat();
    }

    public double readDouble() throws IOException {
        return real.readDouble();
    }

    public <T extends AbstractMessageLite> T readMessage(Parser<T> parser, ExtensionRegistryLite registry)
            throws IOException {
        int oldLimit = real.pushLimit(real.readRawVarint32());
        T result = parser.parsePartialFrom(this, registry);
        real.checkLastTagWas(0);
        real.popLimit(oldLimit);
        return result;
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        try {
            real.checkLastTagWas(value);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public int a() throws IOException {
        return readTag();
    }

    public <T extends AbstractMessageLite> T a(Parser<T> parser, ExtensionRegistryLite registry) throws IOException {
        return readMessage(parser, registry);
    }

    public boolean c(int tag) throws IOException {
        return skipField(tag);
    }

    public double d() throws IOException {
        return readDouble();
    }

    public float e() throws IOException {
        return readFloat();
    }

    public long g() throws IOException {
        return real.readInt64();
    }

    public int h() throws IOException {
        return real.readInt32();
    }

    public String l() throws IOException {
        return real.readString();
    }

    public String m() throws IOException {
        return real.readStringRequireUtf8();
    }

    public int r() throws IOException {
        return real.readEnum();
    }

    public int w() throws IOException {
        return real.readRawVarint32();
    }

    public int f(int byteLimit) throws InvalidProtocolBufferException {
        try {
            return real.pushLimit(byteLimit);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public void g(int oldLimit) {
        real.popLimit(oldLimit);
    }

    public int C() {
        return real.getBytesUntilLimit();
    }
}
