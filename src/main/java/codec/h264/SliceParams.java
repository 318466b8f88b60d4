/*
 * Parses an H.264 hrd_parameters() block from a bit source into an IdentityIndexSet. The count of
 * CPB entries minus one goes in size, and each entry's bit rate value, CPB size value and CBR flag
 * go in three parallel arrays. The scale and delay-length fields around them are read and
 * discarded.
 */
package codec.h264;

import app.core.IdentityIndexSet;
import app.core.OverlayStateHolder;
import app.shared.LazyKt;
import codec.io.ByteSource;

public final class SliceParams {
    public OverlayStateHolder sliceType;
    public int numRefs;
    public int interlaced;
    public int frameMbsOnly;
    public int log2MaxFrameNum;
    public boolean poc;
    public boolean picWidth;
    public int frameCount;
    public int picHeight;

    public static IdentityIndexSet readEntries(ByteSource source) {
        IdentityIndexSet entries = new IdentityIndexSet(0);
        entries.size = LazyKt.readUnsignedExpGolomb(source);
        // cpb_cnt_minus1 is limited to the range 0..31 by the H.264 specification.
        if (entries.size < 0 || entries.size > 31) {
            throw new IllegalArgumentException("cpb_cnt_minus1 out of range: " + entries.size);
        }
        // These two 4-bit fields are the bit rate and CPB size scales. They are skipped in stream
        // order so the reads below stay aligned.
        source.skipBits(4);
        source.skipBits(4);
        // One entry per CPB. For example, size 0 gives 1 entry and size 31 gives 32.
        int count = entries.size + 1;
        entries.slots = new int[count];
        entries.buckets = new int[count];
        entries.values = new boolean[count];

        // The inclusive bound visits exactly count entries, reading two Exp-Golomb values and one
        // flag bit for each.
        for (int index = 0; index <= entries.size; ++index) {
            entries.slots[index] = LazyKt.readUnsignedExpGolomb(source);
            ((int[]) entries.buckets)[index] = LazyKt.readUnsignedExpGolomb(source);
            ((boolean[]) entries.values)[index] = source.readBit() != 0;
        }

        // The four 5-bit delay and offset length fields are skipped so the source ends just past
        // the block.
        source.skipBits(5);
        source.skipBits(5);
        source.skipBits(5);
        source.skipBits(5);
        return entries;
    }
}
