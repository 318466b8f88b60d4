/*
 * Reads compressed header input from a buffered source: readInt decodes prefixed variable-length
 * integers, readByteString reads raw or Huffman-coded strings, and getHeader resolves an index
 * against a fixed static table followed by a dynamic table. The dynamic table fills an array from
 * its end toward index 0, so the newest entry sits at headIndex + 1 and the oldest at the array
 * end. insertEntry keeps dynamicTableSize within maxDynamicTableSize by calling evictEntries
 * first, and doubles the array when every slot is used.
 */
package app.http2;

import buffers.BufferedInput;
import buffers.Buffers;
import buffers.ByteSequence;
import buffers.GrowableBuffer;

import collections.ArrayHelpers;

import runtime.Checks;

import tree.TreeNode;

import util.ByteDefaults;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    public HeaderEntry[] dynamicTable;
    public int dynamicTableSize;
    /**
     * Next free slot; live entries occupy headIndex + 1 through the last index.
     */
    public int headIndex;
    public int headerCount;
    public final BufferedInput source;
    public int maxDynamicTableSize = 4096;
    /**
     * Every entry passed to insertEntry is appended here, including one too large to keep in the
     * table.
     */
    public final ArrayList dynamicTableEntries = new ArrayList<>();

    public HpackReader(ContinuationSource continuationSource) {
        this.source = Buffers.buffer(continuationSource);
        this.dynamicTable = new HeaderEntry[8];
        this.headIndex = 7;
    }

    /**
     * Drops entries from the array end, oldest first, until bytesToRecover is covered, then shifts
     * survivors right by the number dropped and returns that count. Example: length 8, headIndex
     * 4, entries at slots 5 to 7, size 50 at slot 6 and 32 at slot 7, 40 bytes needed: slot 7
     * leaves 8 owed, slot 6 clears it, so 2 are dropped, the entry at slot 5 moves to slot 7 and
     * headIndex becomes 6.
     */
    public final int evictEntries(int bytesToRecover) {
        int head;
        int evicted = 0;
        if (bytesToRecover > 0) {
            int index = this.dynamicTable.length - 1;
            int count = 0;
            while (true) {
                head = this.headIndex;
                if (index < head || bytesToRecover <= 0) {
                    break;
                }
                HeaderEntry headerEntry = this.dynamicTable[index];
                Checks.checkNotNull(headerEntry);
                int entrySize = headerEntry.size;
                bytesToRecover -= entrySize;
                this.dynamicTableSize -= entrySize;
                this.headerCount--;
                count++;
                index--;
            }
            HeaderEntry[] table = this.dynamicTable;
            System.arraycopy(table, head + 1, table, head + 1 + count, this.headerCount);
            this.headIndex += count;
            evicted = count;
        }
        return evicted;
    }

    public final ByteSequence getHeader(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] staticEntries = StaticTable.entries;
            if (i <= staticEntries.length - 1) {
                return staticEntries[i].name;
            }
        }
        // Past the static range, i counts on into the dynamic table from its newest entry; the
        // error message reports i one-based.
        int dynamicIndex = i - StaticTable.entries.length;
        int tableIndex = this.headIndex + 1 + dynamicIndex;
        if (tableIndex >= 0) {
            HeaderEntry[] table = this.dynamicTable;
            if (tableIndex < table.length) {
                HeaderEntry headerEntry = table[tableIndex];
                Checks.checkNotNull(headerEntry);
                return headerEntry.name;
            }
        }
        throw new IOException(Checks.withPrefix(Integer.valueOf(i + 1), "Header index too large "));
    }

    /**
     * An entry larger than the whole budget empties the table and is not stored; otherwise just
     * enough old bytes are evicted, e.g. size 4000 plus a 200-byte entry against 4096 asks
     * evictEntries for 104 bytes.
     */
    public final void insertEntry(HeaderEntry entry) {
        this.dynamicTableEntries.add(entry);
        int maxSize = this.maxDynamicTableSize;
        int entrySize = entry.size;
        if (entrySize > maxSize) {
            ArrayHelpers.fill(this.dynamicTable, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        evictEntries((this.dynamicTableSize + entrySize) - maxSize);
        int newCount = this.headerCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        // Growth happens only when every slot is used, so headIndex is -1; old entries go to the
        // back half and the next free slot becomes the old length minus one.
        if (newCount > table.length) {
            HeaderEntry[] grownTable = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, grownTable, table.length, table.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grownTable;
        }
        int index = this.headIndex;
        this.headIndex = index - 1;
        this.dynamicTable[index] = entry;
        this.headerCount++;
        this.dynamicTableSize += entrySize;
    }

    public final ByteSequence readByteString() throws EOFException {
        BufferedInput input = this.source;
        byte firstByte = input.readByte();
        byte[] emptyBytes = ByteDefaults.EMPTY;
        int bitCount = 0;
        // The high bit of the first byte flags Huffman coding; the low seven bits start the
        // length.
        boolean huffmanEncoded = (firstByte & 128) == 128;
        long length = readInt(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return input.readBytes(length);
        }
        // Huffman-decode the following bytes symbol by symbol.
        GrowableBuffer buffer = new GrowableBuffer();
        int[] codes = HuffmanTable.codes;
        Checks.checkParameter(input, "source");
        TreeNode root = HuffmanTable.root;
        TreeNode node = root;
        int accumulator = 0;
        for (long j = 0; j < length; j++) {
            byte b = input.readByte();
            byte[] empty = ByteDefaults.EMPTY;
            // Pending bits sit in the low bitCount positions of accumulator; higher bits were
            // already consumed.
            accumulator = (accumulator << 8) | (b & 255);
            bitCount += 8;
            // Each lookup uses the top 8 pending bits: a leaf emits its symbol and consumes only
            // its own code length, an inner node consumes all 8 and becomes the next table.
            while (bitCount >= 8) {
                TreeNode[] children = (TreeNode[]) node.children;
                Checks.checkNotNull(children);
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                Checks.checkNotNull(node);
                if (((TreeNode[]) node.children) == null) {
                    buffer.writeByte(node.symbol);
                    bitCount -= node.bitCount;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Fewer than 8 bits remain, so they are left-aligned into a byte for a final lookup;
        // decoding stops at an inner node or a leaf whose code is longer than the bits left,
        // treating the rest as padding.
        while (bitCount > 0) {
            TreeNode[] children = (TreeNode[]) node.children;
            Checks.checkNotNull(children);
            TreeNode child = children[(accumulator << (8 - bitCount)) & 255];
            Checks.checkNotNull(child);
            if (((TreeNode[]) child.children) != null || child.bitCount > bitCount) {
                break;
            }
            buffer.writeByte(child.symbol);
            bitCount -= child.bitCount;
            node = root;
        }
        return buffer.readBytes(buffer.size);
    }

    /**
     * A prefix below the mask is the value itself; a full prefix is followed by bytes adding 7
     * bits each, lowest group first, until a byte with the high bit clear. With mask 31, prefix
     * 31, then bytes 154 and 10: 31 + 26 = 57, then 57 + (10 << 7) = 1337. prefixMask doubles as
     * the running total.
     */
    public final int readInt(int firstByte, int prefixMask) throws EOFException {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte b = this.source.readByte();
            byte[] empty = ByteDefaults.EMPTY;
            int unsigned = b & 255;
            if ((b & 128) == 0) {
                return prefixMask + (unsigned << shift);
            }
            prefixMask += (b & 127) << shift;
            shift += 7;
        }
    }
}
