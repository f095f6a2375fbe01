// Stand-in for the dalrevex ad server (com.dalrevex.sdk: InitModel, LayeredVerifier, ReportModel): a loopback HTTP
// server answering POST /init with an InitResult built from a config file (slots, layers, platforms and their keys),
// POST /layer with a RecordMessage (the first layer the client offers and the bid ids of its platforms), and keeping
// every POST /report it receives (the Entity's extra field, "event|slot|platform|key[|value]").
// Point the SDK at it with the system property dalrevex.server.url = url().
package server;

import com.dalrevex.sdk.protoentity.InitResponseOuterClass.AdSlot;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.AdType;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.DeviceInfo;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.InitResponse;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.InitResult;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.Layered;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.PlatFormAccount;
import com.dalrevex.sdk.protoentity.ProtoEntities.RecordMessage;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdServer {
    private final HttpServer http;
    private final Path config;
    private final List<String> reports = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    /** Starts on loopback; port 0 picks a free port. */
    public AdServer(int port, Path config) throws IOException {
        this.config = config;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] answer;
            int code = 200;
            try {
                if (path.endsWith("/init")) answer = initResult().toByteArray();
                else if (path.endsWith("/layer")) answer = layer(body).toByteArray();
                else if (path.endsWith("/report")) {
                    reports.add(field(body, 11));
                    answer = new byte[0];
                } else {
                    code = 404;
                    answer = new byte[0];
                }
            } catch (Exception e) {
                code = 500;
                answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The extra fields of the reports received, in order. */
    public List<String> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The paths requested, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private InitResult initResult() throws IOException {
        InitResponse.InitResponseBuilder data = InitResponse.newBuilder().setStartTime(System.currentTimeMillis());
        AdSlot.AdSlotBuilder slot = null;
        Layered.LayeredBuilder layer = null;
        for (String line : Files.readAllLines(config, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            if (line.trim().isEmpty() || f[0].startsWith("#")) continue;
            if (f[0].equals("slot") || f[0].equals("layer")) {
                if (layer != null) slot.addLayers(layer.build());
                layer = null;
            }
            if (f[0].equals("slot")) {
                if (slot != null) data.addSlots(slot.build());
                slot = AdSlot.newBuilder().setName(f[1]).setType(AdType.Type.valueOf(f[2]));
            } else if (f[0].equals("layer")) {
                layer = Layered.newBuilder().setStartTime(Long.parseLong(f[1])).setLayerIndex(Integer.parseInt(f[2]))
                        .setMinVersion(Integer.parseInt(f[3])).setMaxVersion(Integer.parseInt(f[4]));
            } else if (f[0].equals("platform")) {
                DeviceInfo.DeviceInfoBuilder key = DeviceInfo.newBuilder().setModel(f[4].equals("-") ? "" : f[4]).setBrand(f[5]);
                if (f.length > 6) key.setNetworkType(Integer.parseInt(f[6])).setScreenHeight(Integer.parseInt(f[6]));
                if (f.length > 7) key.setStorageSize(Integer.parseInt(f[7]));
                layer.addAccounts(PlatFormAccount.newBuilder().setUserId(Long.parseLong(f[1])).setNickname(f[2])
                        .setLevel(Integer.parseInt(f[3])).setPoints(-1).setBalance(-1).setMode(PlatFormAccount.Mode.WEIGHT)
                        .addDevices(key.build()).build());
            }
        }
        if (layer != null) slot.addLayers(layer.build());
        if (slot != null) data.addSlots(slot.build());
        return InitResult.newBuilder().setTraceId(String.valueOf(System.nanoTime())).setStatus(0).setData(data.build()).build();
    }

    /** The first layer offered (Entity field 4, IdList{1 value, 2 ids}) with all its platforms. */
    private static RecordMessage layer(byte[] entity) {
        RecordMessage.RecordBuilder answer = RecordMessage.newBuilder();
        byte[] item = bytesField(entity, 4);
        if (item == null) return answer.build();
        Wire w = new Wire(item);
        while (w.more()) {
            int tag = (int) w.varint();
            if (tag == (1 << 3)) answer.setTimestamp(w.varint());
            else if (tag == (2 << 3)) answer.addValues(w.varint());
            else if (tag == ((2 << 3) | 2)) {
                Wire ids = new Wire(w.bytes());
                while (ids.more()) answer.addValues(ids.varint());
            } else w.skip(tag & 7);
        }
        return answer.build();
    }

    private static String field(byte[] message, int number) {
        byte[] b = bytesField(message, number);
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    private static byte[] bytesField(byte[] message, int number) {
        Wire w = new Wire(message);
        while (w.more()) {
            int tag = (int) w.varint();
            if (tag == ((number << 3) | 2)) return w.bytes();
            w.skip(tag & 7);
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Reads the protobuf wire format (varints, length-delimited and fixed fields). */
    private static final class Wire {
        private final byte[] b;
        private int pos;

        Wire(byte[] b) {
            this.b = b;
        }

        boolean more() {
            return pos < b.length;
        }

        long varint() {
            long v = 0;
            for (int shift = 0; ; shift += 7) {
                byte x = b[pos++];
                v |= (long) (x & 0x7f) << shift;
                if (x >= 0) return v;
            }
        }

        byte[] bytes() {
            int n = (int) varint();
            byte[] r = new byte[n];
            System.arraycopy(b, pos, r, 0, n);
            pos += n;
            return r;
        }

        void skip(int wireType) {
            if (wireType == 0) varint();
            else if (wireType == 1) pos += 8;
            else if (wireType == 2) bytes();
            else if (wireType == 5) pos += 4;
        }
    }
}
