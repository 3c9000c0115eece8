/*
 * Wraps a byte array in a value object that holds its own copy, so equality and hashing compare
 * contents rather than array identity, while toString formats the bytes through
 * AccountScreens.formatBytes.
 */
package bytes;

import app.event.AccountScreens;

import java.util.Arrays;

public final class Bytes {
    public final byte[] data;

    /**
     * Copies only the first length bytes, and a length larger than data.length makes arraycopy
     * throw.
     */
    public Bytes(byte[] data, int length) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static Bytes of(byte[] data) {
        if (data != null) {
            return new Bytes(data, data.length);
        }
        throw new NullPointerException("data must be non-null");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Bytes) && Arrays.equals(((Bytes) obj).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + AccountScreens.formatBytes(this.data) + ")";
    }
}
