// Stand-in for Minecraft's RegistryByteBuf: bytes written by one side and read by the other.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    /**
     * Write-only: input() gives null, whereas Minecraft's buffer reads back what was written to
     * it.
     */
    public class_9129() {
        in = null;
    }

    public class_9129(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] toByteArray() { return bytes.toByteArray(); }

    public interface Io<T> {
        T run() throws IOException;
    }

    public <T> T io(Io<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DataOutputStream output() { return out; }
    public DataInputStream input() { return in; }
}
