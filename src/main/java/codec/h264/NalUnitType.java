package codec.h264;

/* Types of NAL unit in the H264 stream. */
public enum NalUnitType {
    /** Coded slice of a non-IDR (stands for Instantaneous Decoding Refresh)
     *  picture. Subordinate components of the slice:
     *   - slice header,
     *   - slice data(collection of macroblocks at least one which is not skipped) */
    NON_IDR_SLICE(1),

    /**
     * Data partition A of a coded slice; codes 3 and 4 are partitions B and C.
     */
    SLICE_PART_A(2),

    SLICE_PART_B(3),

    SLICE_PART_C(4),

    /** Coded slice of an IDR picture. Component parts:
     *   - slice header,
     *   - slice data (collection of macroblocks at least one which is not skipped) */
    IDR_SLICE(5),

    /** Supplemental enhancement information (SEI) sei_rbsp(). Of limited help for the decoding process but aids
     *  in related processes like synchronization and delivering metadata like closed captions. */
    SEI(6),

    /** Sequence parameter set (global parameter giving a profile and level for a set of pictures,
     *  and constraints therein) seq_parameter_set_rbsp(). */
    SPS(7),

    /** Picture parameter set (global parameter giving the entropy encoding mode selector for a set of
        pictures, and other picture-level config) pic_parameter_set_rbsp(). */
    PPS(8),

    ACC_UNIT_DELIM(9),

    END_OF_SEQ(10),

    END_OF_STREAM(11),

    FILLER_DATA(12),

    SEQ_PAR_SET_EXT(13),

    /**
     * Codes jump from 13 to 19, so ordinal and code differ for this constant.
     */
    AUX_SLICE(19);

    /**
     * The nal_unit_type value from the NAL header; compare against this, never the ordinal.
     */
    public final int code;

    NalUnitType(int code) {
        this.code = code;
    }
}
