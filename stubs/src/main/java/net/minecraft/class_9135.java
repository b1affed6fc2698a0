// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of((buf, v) -> buf.io(() -> { buf.output().writeBoolean(v); return null; }), buf -> buf.io(() -> buf.input().readBoolean()));
    public static final class_9139<class_9129, Double> field_48553 = class_9139.of((buf, v) -> buf.io(() -> { buf.output().writeDouble(v); return null; }), buf -> buf.io(() -> buf.input().readDouble()));
    /**
     * writeUTF framing (two-byte length, modified UTF-8), not Minecraft's VarInt-prefixed,
     * length-limited string.
     */
    public static final class_9139<class_9129, String> field_48554 = class_9139.of((buf, v) -> buf.io(() -> { buf.output().writeUTF(v); return null; }), buf -> buf.io(() -> buf.input().readUTF()));
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of((buf, v) -> buf.io(() -> { buf.output().writeInt(v); return null; }), buf -> buf.io(() -> buf.input().readInt()));
}
