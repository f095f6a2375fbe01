package com.dalrevex.sdk.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the relocated protobuf-lite CodedOutputStream. Encoding is done by the served
 * com.google.protobuf.CodedOutputStream; this class adds the relocated message type and the
 * obfuscated member names the generated messages call: instance b writeString/Float/Double,
 * d writeMessage, f writeInt64, h writeInt32, m writeEnum; static a compute{Int32,Int64,String,
 * Float,Double,Message}Size and their NoTag forms, f computeEnumSize. Write errors surface as UncheckedIOException (the generated writeTo methods
 * do not all declare IOException).
 */
public final class CodedOutputStream {
    final com.google.protobuf.CodedOutputStream real;

    private CodedOutputStream(com.google.protobuf.CodedOutputStream real) {
        this.real = real;
    }

    public static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(flatArray));
    }

    public void checkNoSpaceLeft() {
        real.checkNoSpaceLeft();
    }

    public void writeInt64(int fieldNumber, long value) {
        try {
            real.writeInt64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt32(int fieldNumber, int value) {
        try {
            real.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeEnum(int fieldNumber, int value) {
        try {
            real.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(int fieldNumber, String value) {
        try {
            real.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFloat(int fieldNumber, float value) {
        try {
            real.writeFloat(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeDouble(int fieldNumber, double value) {
        try {
            real.writeDouble(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeMessage(int fieldNumber, AbstractMessageLite value) {
        try {
            real.writeTag(fieldNumber, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED);
            real.writeUInt32NoTag(value.getSerializedSize());
            value.writeTo(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void b(int fieldNumber, String value) {
        writeString(fieldNumber, value);
    }

    public void b(int fieldNumber, float value) {
        writeFloat(fieldNumber, value);
    }

    public void b(int fieldNumber, double value) {
        writeDouble(fieldNumber, value);
    }

    public void d(int fieldNumber, AbstractMessageLite value) {
        writeMessage(fieldNumber, value);
    }

    public void f(int fieldNumber, long value) {
        writeInt64(fieldNumber, value);
    }

    public void h(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void m(int fieldNumber, int value) {
        writeEnum(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeFloatSize(int fieldNumber, float value) {
        return com.google.protobuf.CodedOutputStream.computeFloatSize(fieldNumber, value);
    }

    public static int computeDoubleSize(int fieldNumber, double value) {
        return com.google.protobuf.CodedOutputStream.computeDoubleSize(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, AbstractMessageLite value) {
        int size = value.getSerializedSize();
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber)
                + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int a(int fieldNumber, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int a(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int a(long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(value);
    }

    public static int a(int fieldNumber, String value) {
        return computeStringSize(fieldNumber, value);
    }

    public static int a(String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int a(int fieldNumber, float value) {
        return computeFloatSize(fieldNumber, value);
    }

    public static int a(int fieldNumber, double value) {
        return computeDoubleSize(fieldNumber, value);
    }

    public static int a(int fieldNumber, AbstractMessageLite value) {
        return computeMessageSize(fieldNumber, value);
    }

    public static int f(int fieldNumber, int value) {
        return computeEnumSize(fieldNumber, value);
    }
}
