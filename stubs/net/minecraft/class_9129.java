// Stand-in for Minecraft's RegistryByteBuf (intermediary class_9129): real bytes, written then read in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] bytes;
    private int index;

    public void writeByte(int value) {
        out.write(value);
    }

    public int readByte() {
        // Bytes are captured on the first read only, so anything written after it is never read,
        // unlike a Netty buffer.
        if (bytes == null) {
            bytes = out.toByteArray();
        }
        return bytes[index++];
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        int b;
        // No five-byte cap is checked, unlike Minecraft, which throws on an overlong VarInt.
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public void writeString(String value) {
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(data.length);
        out.writeBytes(data);
    }

    public String readString() {
        int length = readVarInt();
        String value = new String(bytes, index, length, StandardCharsets.UTF_8);
        index += length;
        return value;
    }
}
