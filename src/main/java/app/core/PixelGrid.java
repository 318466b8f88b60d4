/*
 * Holds a width, a height and two loosely typed slots, data and content, whose real types depend
 * on the constructor. The three forms are: int[][] group buffers with an OverlayStateHolder, a
 * byte grid with a String, or a Host with a SparseArray. create sums the subsampled size of each
 * component into up to four groups and allocates one int buffer per non-empty group. heightAt and
 * widthAt need the OverlayStateHolder form, while setPixel and setNeighbors need the String form.
 * Calling a method on the wrong form throws ClassCastException.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.Arrays;

import styles.StyledAttributes;
import ui.Host;

public final class PixelGrid {

    public final int width;
    public final int height;
    public final Object data;
    public final Object content;

    public PixelGrid(int i, int i2, int[][] iArr, OverlayStateHolder overlayStateHolder) {
        this.width = i;
        this.height = i2;
        this.data = iArr;
        this.content = overlayStateHolder;
    }

    public static PixelGrid create(int i, int i2, OverlayStateHolder overlayStateHolder) {
        int[] iArr = new int[4];
        // Each component adds its subsampled area to its group; a 16x16 image with both shifts at
        // 1 adds 8*8 = 64, and group indexes must lie in 0..3.
        for (int i6 = 0; i6 < overlayStateHolder.count; i6++) {
            int i7 = overlayStateHolder.groups[i6];
            iArr[i7] = ((i2 >> overlayStateHolder.yShift[i6]) * (i >> overlayStateHolder.xShift[i6])) + iArr[i7];
        }
        int i9 = 0;
        // Only groups with a nonzero total receive a buffer, so the buffers are packed in group
        // order with no empty gaps.
        for (int i10 = 0; i10 < 4; i10++) {
            if (iArr[i10] != 0) {
                i9++;
            }
        }
        int[][] iArr2 = new int[i9][];
        int i12 = 0;
        for (int i13 = 0; i13 < 4; i13++) {
            int i14 = iArr[i13];
            if (i14 != 0) {
                iArr2[i12] = new int[i14];
                i12++;
            }
        }
        return new PixelGrid(i, i2, iArr2, overlayStateHolder);
    }

    public int heightAt(int i) {
        return this.height >> ((OverlayStateHolder) this.content).yShift[i];
    }

    public int widthAt(int i) {
        return this.width >> ((OverlayStateHolder) this.content).xShift[i];
    }

    /**
     * Wrapping a negative row adds width and shifts the column by 4 - ((width + 4) % 8); with
     * width 21, i = -1 becomes 20 and i2 grows by 3. Bit i7 counts 1 as the most significant of
     * eight, and the bit is stored as 0 or 1 at offset i*height + i2.
     */
    public void setPixel(int i, int i2, int i6, int i7) {
        // Negative coordinates wrap around to the opposite edge
        if (i < 0) {
            i += this.width;
            i2 -= ((this.width + 4) % 8) - 4;
        }
        if (i2 < 0) {
            i2 += this.height;
            i -= ((this.height + 4) % 8) - 4;
        }
        boolean z = (((String) this.content).charAt(i6) & (1 << (8 - i7))) != 0;
        int i9 = this.height;
        ((byte[]) this.data)[(i * i9) + i2] = z ? (byte) 1 : (byte) 0;
    }

    /**
     * Spreads the eight bits of character i6 over cells ending at (i, i2): the top bit goes to
     * (i-2, i2-2) and the lowest bit to (i, i2).
     */
    public void setNeighbors(int i, int i2, int i6) {
        setPixel(i - 2, i2 - 2, i6, 1);
        setPixel(i - 2, i2 - 1, i6, 2);
        setPixel(i - 1, i2 - 2, i6, 3);
        setPixel(i - 1, i2 - 1, i6, 4);
        setPixel(i - 1, i2, i6, 5);
        setPixel(i, i2 - 2, i6, 6);
        setPixel(i, i2 - 1, i6, 7);
        setPixel(i, i2, i6, 8);
    }

    /**
     * Every cell starts at -1, which setPixel never writes, so unwritten cells stay
     * distinguishable from stored 0 and 1 values.
     */
    public PixelGrid(String text, int height, int width) {
        this.content = text;
        this.height = height;
        this.width = width;
        this.data = new byte[height * width];
        Arrays.fill((byte[]) this.data, (byte) -1);
    }

    /**
     * Width and height come from resource IDs at typed-array indices 28 and 52, and each defaults
     * to 0 when absent.
     */
    public PixelGrid(Host host, StyledAttributes attributes) {
        this.content = new SparseArray<>();
        this.data = host;
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        this.width = typedArray.getResourceId(28, 0);
        this.height = typedArray.getResourceId(52, 0);
    }
}
