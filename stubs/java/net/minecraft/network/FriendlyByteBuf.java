// Stand-in for Minecraft's FriendlyByteBuf (host program, not served here): a byte buffer with the
// game's string and number encodings, used to send payloads.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] readBuffer;
    private int readIndex;

    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        // Reads with no length cap, unlike Minecraft, which throws once a VarInt runs past five
        // bytes.
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public FriendlyByteBuf writeUtf(String text) {
        // Has no 32767-character limit, unlike Minecraft, which enforces it on write and on read.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public String readUtf() {
        int length = readVarInt();
        String text = new String(readable(), readIndex, length, StandardCharsets.UTF_8);
        readIndex += length;
        return text;
    }

    public byte readByte() { return readable()[readIndex++]; }

    private byte[] readable() {
        if (readBuffer == null || readBuffer.length != out.size()) readBuffer = out.toByteArray();
        return readBuffer;
    }
}
