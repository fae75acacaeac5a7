/*
 * Reads one entry out of a length-prefixed binary table held by `root.glyphList`, where fields are
 * found through a per-table offset table and are reached by relative int offsets. `getBuffer`
 * finds this entry's table by using `slot` as an index into a vector of offsets and loads its
 * position into a per-thread `GlyphEntryTable`. `codepointAt` and `toString` then read fields from
 * that table. Every `getBuffer` call on a thread returns the same `GlyphEntryTable`, so a result
 * stays valid only until the next `getBuffer` call on that thread from any `CmapEntry`.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CmapEntry {

    public final BufferHolder root;
    public final int slot;

    public volatile int cachedOffset = 0;

    /**
     * One reusable table per thread, so reads make no new object each time and threads never share
     * one. The shared object is also why a caller must finish with a result before calling
     * `getBuffer` again.
     */
    public static final ThreadLocal<GlyphEntryTable> localBuffers = new ThreadLocal<>();
    
    public CmapEntry(BufferHolder root, int slot) {
        this.root = root;
        this.slot = slot;
    }
    
    public GlyphEntryTable getBuffer() {
        final GlyphEntryTable result;
        if (localBuffers.get() == null) {
            result = new GlyphEntryTable();
            localBuffers.set(result);
        } else {
            result = localBuffers.get();
        }
        int offset;
        ByteBuffer data;
        // A zero field offset means the vector is absent. The thread's table is then returned
        // unchanged, still set to whatever it last pointed at.
        if ((offset = ((GlyphListTable) this.root.glyphList).fieldOffset(6)) != 0) {
            int itemOffset =
                    offset
                            + ((GlyphListTable) this.root.glyphList).position;
            // Follows the relative offset stored at the field to the vector, and `+ 4` skips the
            // vector's int length prefix so `tableOffset` is its first element.
            int tableOffset =
                    itemOffset
                            + ((ByteBuffer) ((GlyphListTable) this.root.glyphList).buffer).getInt(itemOffset)
                            + 4;
            // Each element is a 4-byte relative offset. For slot 2 the element sits at tableOffset
            // + 8, and the entry table starts at that address plus the int stored there.
            int elementOffset = 4 * this.slot + tableOffset;
            offset =
                    elementOffset
                            + ((ByteBuffer) ((GlyphListTable) this.root.glyphList).buffer).getInt(elementOffset);
            data = (ByteBuffer) ((GlyphListTable) this.root.glyphList).buffer;
            result.buffer = data;
            if (data != null) {
                result.position = offset;
                // The table's first int is subtracted, not added, to reach its offset table. The
                // short stored there is that offset table's size in bytes.
                offset -= ((ByteBuffer) data).getInt(offset);
                result.vtablePosition = offset;
                result.vtableSize = ((ByteBuffer) result.buffer).getShort(offset);
            } else {
                result.position = 0;
                result.vtablePosition = 0;
                result.vtableSize = 0;
            }
        }
        return result;
    }
    
    public int codepointAt(int index) {
        GlyphEntryTable cmapTable = getBuffer();
        int offset =
                cmapTable.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer data = (ByteBuffer) cmapTable.buffer;
            // Element `index` is at vectorOffset + int(vectorOffset) + 4 + 4*index. For index 3
            // that is 16 bytes past the stored vector offset plus the position, with 4 of those
            // bytes skipping the length prefix.
            int vectorOffset =
                    offset
                            + cmapTable.position;
            return data.getInt(
                            (index * 4)
                                    + vectorOffset
                                    + data.getInt(vectorOffset)
                                    + 4);
        } else {
            return 0;
        }
    }
    
    @Override
    public final String toString() {
        StringBuilder meaningful = new StringBuilder().append(super.toString());
        GlyphEntryTable table = this.getBuffer();
        int offset = table.fieldOffset(4);
        meaningful.append(", id:").append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0)).append(", codepoints:");
        table = this.getBuffer();
        offset = table.fieldOffset(16);
        int index = 0;
        // The count is the vector's length prefix. An absent field gives 0 codepoints, and an
        // absent id field prints as "0".
        int count = offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position + ((ByteBuffer) table.buffer).getInt(offset + table.position)) : 0;
        while (index < count) {
            int hex = this.codepointAt(index);
            meaningful.append(Integer.toHexString(hex)).append(" ");
            ++index;
        }
        return meaningful.toString();
    }
}
