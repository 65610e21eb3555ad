/*
 * Base for views over a ByteBuffer: getFieldOffset reads a 16-bit entry at offset plus i,
 * returning 0 when i is not below vtableLength. Construction creates CompatHelper.primary once if
 * it is missing.
 */
package table;

import compat.CompatHelper;

import java.nio.ByteBuffer;

public abstract class Table {
    public ByteBuffer buffer;
    public int position;

    public final int getFieldOffset(int i) {
        return this.vtableLength > i ? this.buffer.getShort(this.offset + i) : 0;
    }

    public int offset;
    public int vtableLength;

    public Table() {
        if (CompatHelper.primary == null) {
            CompatHelper.primary = new CompatHelper();
        }
    }
}
