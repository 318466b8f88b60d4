/*
 * Builds lookup tables for a binary Galois field defined by a primitive polynomial and uses them
 * for multiplication. The constructor fills expTable with successive powers of 2 reduced by the
 * polynomial and inverts them into logTable. multiply adds logarithms modulo size - 1.
 */
package reedsolomon;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(285, 256, 0);
    public static final GaloisField DATA_MATRIX_FIELD_256 = new GaloisField(301, 256, 1);
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GenericPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                // An overflowing shift is reduced by XOR with the primitive. In FIELD_16, 8 shifts
                // to 16, and (16 ^ 19) & 15 = 3.
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Inverts only exponents 0 to size - 2, the range that multiply reduces into; multiply
        // returns before it would read logTable[0].
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericPolynomial(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logTable = this.logTable;
        // Example in FIELD_16: 2 * 8 adds logs 1 and 3 to get expTable[4], which is 3.
        return this.expTable[(logTable[a] + logTable[b]) % (this.size - 1)];
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder().append("GF(0x").append(Integer.toHexString(this.primitive)).append(',');
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
