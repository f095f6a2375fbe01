// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle, not served): a(Context, String) = getChannel.
// Reads the channel JSON that Walle writes into the APK Signing Block (id 0x71777777) of the installed APK;
// gives the default when the APK has none.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class h {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;

    private h() {
    }

    public static String a(Context context, String defaultChannel) {
        try {
            String apk = context.getApplicationInfo().sourceDir;
            String json = apk == null ? null : readChannelJson(apk);
            if (json != null) {
                String channel = new JSONObject(json).optString("channel", null);
                if (channel != null && channel.length() > 0) {
                    return channel;
                }
            }
        } catch (Exception e) {
            // no readable channel block: the default applies
        }
        return defaultChannel;
    }

    private static String readChannelJson(String apkPath) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            long length = file.length();
            if (length < 22) {
                return null;
            }
            // End of central directory: last record with signature 0x06054b50 (comment up to 65535 bytes)
            int tailSize = (int) Math.min(length, 22 + 0xFFFF);
            byte[] tail = new byte[tailSize];
            file.seek(length - tailSize);
            file.readFully(tail);
            ByteBuffer buf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
            int eocd = -1;
            for (int i = tailSize - 22; i >= 0; i--) {
                if (buf.getInt(i) == 0x06054b50) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            long cdOffset = buf.getInt(eocd + 16) & 0xFFFFFFFFL;
            if (cdOffset < 32) {
                return null;
            }
            // The signing block ends right before the central directory: size (8), magic (16)
            byte[] footer = new byte[24];
            file.seek(cdOffset - 24);
            file.readFully(footer);
            ByteBuffer foot = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            if (foot.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || foot.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            long blockSize = foot.getLong(0);
            long blockStart = cdOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0) {
                return null;
            }
            byte[] pairs = new byte[(int) (blockSize - 24)];
            file.seek(blockStart + 8);
            file.readFully(pairs);
            ByteBuffer p = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (p.remaining() >= 12) {
                long pairLength = p.getLong();
                if (pairLength < 4 || pairLength > p.remaining()) {
                    return null;
                }
                int id = p.getInt();
                int valueLength = (int) (pairLength - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    p.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                p.position(p.position() + valueLength);
            }
            return null;
        }
    }
}
