/*
 * Encoding helpers: repeating-key XOR over strings, byte arrays and files, Base64 without line
 * wrapping, MD5 digests of strings and files, and conversion between bytes and hex text.
 * decryptBase64 undoes encryptToBase64, because both XOR with the same key and Base64 only wraps
 * the bytes. String conversions use the platform default charset through getBytes and new String.
 */
package vip.ddmao.soft.fmsdk.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class FMCodecUtils {

    
    /**
     * Base64-decodes first and XORs second, the reverse order of encryptToBase64.
     */
    public static String decryptBase64(String data, String key) {
        byte[] bytes = xorBytes(base64DecodeBytes(data), key.getBytes());
        return new String(bytes);
    }

    
    public static String encryptToBase64(String data, String key) {
        byte[] bytes = xorBytes(data.getBytes(), key.getBytes());
        return base64EncodeBytes(bytes);
    }

    
    public static final InputStream toInputStream(byte[] buffer) {
        return new ByteArrayInputStream(buffer);
    }

    
    /**
     * Copies the stream in 64-byte chunks until read returns no bytes; the stream is left open.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[64];
        int len;
        while ((len = inputStream.read(buffer, 0, buffer.length)) > 0) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    
    public static void xorFile(String srcFile, String dstFile, String key) {
        try {
            File F = new File(srcFile);
            File T = new File(dstFile);
            byte[] b = key.getBytes();
            int len = b.length;
            try (FileInputStream in = new FileInputStream(F);
                 FileOutputStream out = new FileOutputStream(T)) {
                int r = 0;
                // every byte is XORed with the first key byte only
                while ((r = in.read()) > -1) {
                    out.write(r ^ b[0 % len]);
                }
                out.flush();
                out.close();
                in.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    
    public static String xorDecryptString(String data, String key) {
        byte[] bytes = xorBytes(data.getBytes(), key.getBytes());
        return new String(bytes);
    }

    
    /**
     * XORs in place, so the caller's array is changed and then returned. Key bytes repeat: with 5
     * data bytes and a 2-byte key, positions 0 to 4 use key bytes 0, 1, 0, 1, 0. An empty key with
     * non-empty data throws ArithmeticException from the modulo.
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        if (data != null && data.length != 0) {
            int i = 0;
            do {
                data[i] ^= key[i % key.length];
                ++i;
            }
            while (i < data.length);
        }
        return data;
    }

    
    public static String base64Encode(String data) {
        return new String(Base64.encode(data.getBytes(), Base64.NO_WRAP));
    }

    
    public static String base64EncodeBytes(byte[] data) {
        return new String(Base64.encode(data, Base64.NO_WRAP));
    }

    
    public static String base64Decode(String base64Data) {
        return new String(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
    }

    
    public static byte[] base64DecodeBytes(String base64Data) {
        return Base64.decode(base64Data.getBytes(), Base64.DEFAULT);
    }

    
    /**
     * Feeds the file to MD5 in 4096-byte reads until the count reaches the file length. An
     * interrupt stops the loop early, Thread.interrupted clears the flag, and the digest then
     * covers only the bytes read so far. Any exception returns an empty string.
     */
    public static String fileMd5(String filePath) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            File f = new File(filePath);
            FileInputStream fis = new FileInputStream(f);
            byte[] buffer = new byte[4096];
            int length = -1;
            long totalLength = f.length();
            long readLength = 0L;
            while (readLength < totalLength && !Thread.interrupted()) {
                length = fis.read(buffer);
                readLength += length;
                digester.update(buffer, 0, length);
            }
            fis.close();
            byte[] digest = digester.digest();
            return toHexString(digest);
        } catch (Exception e) {
            return "";
        }
    }

    
    /**
     * Returns 32 hex characters for any string, or an empty string if the digest cannot be
     * created.
     */
    public static String md5(String str) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(str.getBytes(), 0, str.getBytes().length);
            byte[] digest = digester.digest();
            return toHexString(digest);
        } catch (Exception e) {
            return "";
        }
    }

    
    /**
     * Writes each byte as its high and low nibble, so -1 (0xFF) gives "ff" and 10 gives "0a"; a
     * null or empty array returns null rather than an empty string.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Integer.toHexString((bytes[i] >> 4) & 0x0F)).append(Integer.toHexString(bytes[i] & 0x0F));
        }
        return sb.toString();
    }

    
    /**
     * Produces the same digits as toHexString, but an empty array gives an empty string.
     */
    public static String toHexStringLower(byte[] buf) {
        String temp = "";
        for (int i = 0; i < buf.length; i++) {
            if ((buf[i] & 0xFF) < 16) {
                temp = temp + "0" + Integer.toHexString(buf[i] & 0xFF);
            } else {
                temp = temp + Integer.toHexString(buf[i] & 0xFF);
            }
        }
        return temp;
    }

    
    /**
     * Parses pairs of hex digits, and an odd trailing digit is dropped. For example, "0aff" yields
     * 10 and -1, since byteValue keeps the low 8 bits of 255.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }
}
