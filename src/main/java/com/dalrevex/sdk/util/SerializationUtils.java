/*
 * Converts Serializable objects to and from byte arrays with standard Java object streams. A
 * failure inside either try block is reported by printing the stack trace and returning null
 * rather than throwing.
 */
package com.dalrevex.sdk.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializationUtils {

    /**
     * Null comes back both for null input and for bytes that cannot be read back, so callers
     * cannot tell the two apart; the result must be cast to the expected type.
     */
    public static Object deserialize(byte[] data) {
        if (data == null) {
            return null;
        }
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return obj;
    }

    /**
     * Returns null for a null argument or when writing fails, e.g. a field whose type is not
     * Serializable raises NotSerializableException, which is caught below.
     */
    public static byte[] serialize(Serializable obj) {
        if (obj == null) {
            return null;
        }
        ObjectOutputStream oos = null;
        byte[] data = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            data = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

}
