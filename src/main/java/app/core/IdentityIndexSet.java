/*
 * Stores objects by reference, each with a ScopeSet of scopes, kept in identity-hash order. values
 * and buckets are indexed by physical slot. slots lists the used slots in hash order in its first
 * size positions, with the free slots after them. findIndex binary-searches that order, and add,
 * remove and removeScope move slot numbers rather than objects, reusing freed slots and their
 * emptied ScopeSets. The SliceParams constructor fills the same fields with coding data instead,
 * and the static writeBlock uses none of them.
 */
package app.core;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import codec.h264.SliceParams;
import kotlin.jvm.internal.Intrinsics;
import scope.ScopeSet;
import vlc.VlcCode;

public final class IdentityIndexSet {
    /**
     * Object[] of stored elements indexed by physical slot, null where a slot is free; the
     * SliceParams constructor stores a table chosen by color format here instead.
     */
    public Object values;

    /**
     * ScopeSet[] parallel to values; a ScopeSet emptied by removal stays here for reuse. The
     * SliceParams constructor stores an int array here instead.
     */
    public Object buckets;

    /**
     * Positions below size list physical slots in ascending identity hash of their values; the
     * positions after them hold free slots, and add takes the one at position size.
     */
    public int[] slots;

    public int size;

    // Sets the fields up for block coding with the given slice parameters.
    public IdentityIndexSet(SliceParams params, int shift, int maskBits)
    {
        ColorFormat format = params.colorFormat;
        values = format == ColorFormat.YUV420 ? VlcTables.yuv420Table : format == ColorFormat.YUV422 ? VlcTables.yuv422Table : format == ColorFormat.YUV444 ? VlcTables.tables[0] : null;
        int rowLength = params.lastColumn + 1;
        size = (1 << maskBits) - 1;
        this.slots = new int[4];
        buckets = new int[rowLength << shift];
    }

    /**
     * Starts with 50 free slots in identity order, and with values and buckets of the same length,
     * which clear and the growth step in add rely on.
     */
    public IdentityIndexSet()
    {
        int[] slotArray = new int[50];
        for (int i = 0; i < 50; i++)
        {
            slotArray[i] = i;
        }
        this.slots = slotArray;
        this.values = new Object[50];
        this.buckets = new ScopeSet[50];
    }

    // Leaves every field unset.
    public IdentityIndexSet(int ignored)
    {
    }

    // Writes one block of coefficients: the coefficient token, the signs of the trailing ones,
    // the remaining levels, then the total zeros and the zero runs. Returns the coefficient token.
    public static int writeBlock(BitWriter writer, int[] coefficients, VlcCode[] zerosCodes, int offset, int count, int[] scan, VlcCode tokenCode)
    {
        // levels gathers the nonzero values in scan order, and zeroRuns[i] counts the zeros just
        // before levels[i]; zeros after the last nonzero gather in zeroRuns[totalCoeff].
        int[] zeroRuns = new int[count];
        int[] levels = new int[count];
        int suffixLength = 0;
        int totalCoeff = 0;
        int totalZeros = 0;
        // Example with count 8 and scanned values 0, 3, 0, 0, -1, 1, 0, 0: levels becomes 3, -1,
        // 1; zeroRuns becomes 1, 2, 0, 2; totalCoeff is 3 and totalZeros is 5.
        for (int n = 0; n < count; n++)
        {
            int coeff = coefficients[scan[n + offset]];
            if (coeff == 0)
            {
                zeroRuns[totalCoeff]++;
                totalZeros++;
            }
            else
            {
                levels[totalCoeff] = coeff;
                totalCoeff++;
            }
        }
        // Zeros after the last nonzero are not coded and leave the total, so the example's
        // totalZeros drops from 5 to 3.
        if (totalCoeff < count)
        {
            totalZeros -= zeroRuns[totalCoeff];
        }
        int trailingOnes;
        // Counts up to three values of magnitude 1 from the end of levels. The example gets 2 and
        // writes token 3 << 4 | 2 = 50. An all-zero block writes token 0 and nothing else.
        for (trailingOnes = 0; trailingOnes < totalCoeff && trailingOnes < 3 && Math.abs(levels[totalCoeff - trailingOnes - 1]) == 1; trailingOnes++) {}
        int token = totalCoeff << 4 | trailingOnes;
        tokenCode.write(token, writer);
        if (totalCoeff > 0)
        {
            // Writes the sign bits of the trailing ones, last first: 0 for +1 and 1 for -1, so the
            // example writes 0 then 1.
            int last = totalCoeff - 1;
            int n = last;
            int firstLevel;
            while (true)
            {
                firstLevel = totalCoeff - trailingOnes;
                if (n < firstLevel)
                {
                    break;
                }
                writer.writeBit(levels[n] >>> 31);
                n--;
            }
            if (totalCoeff > 10 && trailingOnes < 3)
            {
                suffixLength = 1;
            }
            int k;
            int top = k = firstLevel - 1;
            for (; k >= 0; k--)
            {
                int level = levels[k];
                int sign = level >> 31;
                int baseCode = ((level ^ sign) - sign << 1) + (level >>> 31);
                int levelCode = baseCode - 2;
                // A level maps to twice its magnitude, plus 1 if negative, minus 2, so 3 gives 4.
                // With fewer than three trailing ones, the counting loop stopped on this level, so
                // its magnitude is at least 2 and its code drops by 2 more: the example's 3 gets
                // 2.
                if (k == top && trailingOnes < 3)
                {
                    levelCode = baseCode - 4;
                }
                int prefix = levelCode >> suffixLength;
                // Short form: prefix zeros and a one, then the suffixLength low bits of levelCode.
                // The example writes 001 and no suffix.
                if (suffixLength == 0 && prefix < 14 || suffixLength > 0 && prefix < 15)
                {
                    prefix++;
                    writer.writeBits(1, prefix);
                    writer.writeBits(levelCode, suffixLength);
                }
                else if (suffixLength != 0 || levelCode >= 30)
                {
                    if (suffixLength == 0)
                    {
                        levelCode -= 15;
                    }
                    int prefixBits = 12;
                    int suffix;
                    while (true)
                    {
                        int limit = 1 << prefixBits;
                        // At prefixBits 12 the suffix is levelCode - (15 << suffixLength), kept
                        // only if it fits in 12 bits. For example, suffixLength 0 and levelCode 40
                        // give 40 - 15 - 15 = 10.
                        suffix = levelCode - (prefixBits + 3 << suffixLength) - limit + 4096;
                        if (suffix < limit)
                        {
                            break;
                        }
                        prefixBits++;
                    }
                    writer.writeBits(1, prefixBits + 4);
                    writer.writeBits(suffix, prefixBits);
                }
                else
                {
                    writer.writeBits(1, 15);
                    levelCode -= 14;
                    writer.writeBits(levelCode, 4);
                }
                if (suffixLength == 0)
                {
                    suffixLength = 1;
                }
                int current = levels[k];
                int currentSign = current >> 31;
                // Grows the suffix length, up to 6, when the magnitude exceeds 3 << (suffixLength
                // - 1); a magnitude of 4 at length 1 raises it to 2.
                if ((current ^ currentSign) - currentSign > 3 << suffixLength - 1 && suffixLength < 6)
                {
                    suffixLength++;
                }
            }
            // Zeros are coded only when the block has one: totalZeros through a table picked by
            // totalCoeff - 1, then runs from the last level back while zeros remain. The example
            // writes runs 0 and 2 and leaves the first run implied.
            if (totalCoeff < count)
            {
                zerosCodes[last].write(totalZeros, writer);
                for (; last > 0 && totalZeros > 0; totalZeros -= zeroRuns[last], last--)
                {
                    VlcTables.runTables[Math.min(6, totalZeros - 1)].write(zeroRuns[last], writer);
                }
            }
            return token;
        }
        return token;
    }

    public ScopeSet bucketAt(int slotIndex)
    {
        ScopeSet set = ((ScopeSet[]) buckets)[slots[slotIndex]];
        Intrinsics.checkNotNull(set);
        return set;
    }

    /**
     * Binary search of the positions below size by identity hash. Returns the position of value
     * itself, or -(insertion point + 1), so an empty set gives -1.
     */
    public int findIndex(Object value)
    {
        int needle = System.identityHashCode(value);
        int lo = 0;
        int hi = size - 1;
        while (true)
        {
            if (lo > hi)
            {
                return -(lo + 1);
            }
            int mid = (lo + hi) >>> 1;
            Object midVal = ((Object[]) values)[slots[mid]];
            Intrinsics.checkNotNull(midVal);
            int midHash = System.identityHashCode(midVal);
            if (midHash < needle)
            {
                lo = mid + 1;
                continue;
            }
            if (midHash > needle)
            {
                hi = mid - 1;
                continue;
            }
            // Equal hashes need not mean the same object, so the run of equal hashes is scanned to
            // the left and then to the right for value.
            if (value == midVal)
            {
                return mid;
            }
            int left = mid - 1;
            int result;
            while (true)
            {
                if (-1 >= left)
                {
                    break;
                }
                Object item = ((Object[]) values)[slots[left]];
                Intrinsics.checkNotNull(item);
                if (item == value)
                {
                    return left;
                }
                int itemHash = System.identityHashCode(item);
                if (itemHash != needle)
                {
                    break;
                }
                left--;
            }
            int right = mid + 1;
            int size = this.size;
            while (true)
            {
                if (right < size)
                {
                    Object item2 = ((Object[]) values)[slots[right]];
                    Intrinsics.checkNotNull(item2);
                    if (item2 == value)
                    {
                        result = right;
                        break;
                    }
                    int itemHash = System.identityHashCode(item2);
                    if (itemHash != needle)
                    {
                        result = -(right + 1);
                        break;
                    }
                    right++;
                    continue;
                }
                result = -(this.size + 1);
                break;
            }
            return result;
        }
    }

    /**
     * Adds scope under element. An element already present only gains scope, so each object is
     * stored once.
     */
    public void add(Object element, Object scope)
    {
        Intrinsics.checkNotNullParameter(element, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        ScopeSet arrayDeque;
        int insertionPoint = -1;
        if (size > 0)
        {
            insertionPoint = findIndex(element);
            if (insertionPoint >= 0)
            {
                ScopeSet bs = bucketAt(insertionPoint);
                bs.add(scope);
                return;
            }
        }
        // Turns -(p + 1) into p, so -3 becomes 2; an empty set uses position 0.
        insertionPoint++;
        int slot = -insertionPoint;
        int slotCount = size;
        if (slotCount < slots.length)
        {
            // Takes the free physical slot at position size, reusing any ScopeSet an earlier
            // removal left there.
            int slotIndex = slots[slotCount];
            ((Object[]) values)[slotIndex] = element;
            ScopeSet[] bucketArray = (ScopeSet[]) buckets;
            arrayDeque = bucketArray[slotIndex];
            if (arrayDeque == null)
            {
                arrayDeque = new ScopeSet();
                bucketArray[slotIndex] = arrayDeque;
            }
            if (slot < slotCount)
            {
                ArraysKt.copyInto(slots, slots, slot + 1, slot, slotCount);
            }
            slots[slot] = slotIndex;
            size++;
        }
        else
        {
            // When full, values and buckets double and the element takes physical slot slotCount,
            // the first new one; 50 slots grow to 100 and the element goes to slot 50.
            int newSize = slots.length * 2;
            Object[] objArr = Arrays.copyOf((ScopeSet[]) buckets, newSize);
            Intrinsics.checkNotNullExpressionValue(objArr, "copyOf(this, newSize)");
            ScopeSet[] arrayDequeArr = (ScopeSet[]) objArr;
            buckets = arrayDequeArr;
            int slotIndex = slotCount;
            ScopeSet newEntry = new ScopeSet();
            arrayDequeArr[slotIndex] = newEntry;
            arrayDeque = newEntry;
            Object[] copy = Arrays.copyOf((Object[]) values, newSize);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.values = copy;
            copy[slotIndex] = element;
            int[] slotValues = new int[newSize];
            for (int indx = size + 1; indx < newSize; indx++)
            {
                slotValues[indx] = indx;
            }
            if (slot < size)
            {
                ArraysKt.copyInto(slots, slotValues, slot + 1, slot, size);
            }
            slotValues[slot] = slotIndex;
            if (slot > 0)
            {
                ArraysKt.copyInto$default(slots, slotValues, 0, 0, slot, 6, null);
            }
            slots = slotValues;
            size++;
        }
        arrayDeque.add(scope);
    }

    public void clear()
    {
        int count = ((ScopeSet[]) buckets).length;
        for (int i = 0; i < count; i++)
        {
            ScopeSet set = ((ScopeSet[]) buckets)[i];
            if (set != null)
            {
                set.clear();
            }
            slots[i] = i;
            ((Object[]) values)[i] = null;
        }
        size = 0;
    }

    public boolean contains(Object element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        return findIndex(element) >= 0;
    }

    /**
     * Returns whether scope was removed; an absent element or a missing ScopeSet gives false.
     */
    public boolean remove(Object element, Object scope)
    {
        Intrinsics.checkNotNullParameter(element, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        int idx = findIndex(element);
        if (idx < 0)
        {
            return false;
        }
        else
        {
            int slotIndex = slots[idx];
            ScopeSet set = ((ScopeSet[]) buckets)[slotIndex];
            if (set == null)
            {
                return false;
            }
            else
            {
                boolean removed = set.remove(scope);
                // Once the ScopeSet is empty the entry goes: later positions shift left, the freed
                // physical slot is parked just past the new end for add to reuse, and its value is
                // nulled.
                if (set.size == 0)
                {
                    int next = idx + 1;
                    int currentCount = size;
                    if (next < currentCount)
                    {
                        ArraysKt.copyInto(slots, slots, idx, next, currentCount);
                    }
                    slots[size - 1] = slotIndex;
                    ((Object[]) values)[slotIndex] = null;
                    size--;
                }
                return removed;
            }
        }
    }

    /**
     * Drops scope from every entry and removes the entries left empty. Kept entries are swapped
     * forward in their original order, so hash order holds: with A, B, C where only B empties,
     * slots become A, C, B and size becomes 2.
     */
    public void removeScope(Object scope)
    {
        Intrinsics.checkNotNullParameter(scope, "scope");
        int writeIdx = 0;
        int iterSize = size;
        for (int i = 0; i < iterSize; i++)
        {
            int slotIndex = slots[i];
            ScopeSet set = ((ScopeSet[]) buckets)[slotIndex];
            Intrinsics.checkNotNull(set);
            set.remove(scope);
            if (set.size > 0)
            {
                if (writeIdx != i)
                {
                    int temp = slots[writeIdx];
                    slots[writeIdx] = slotIndex;
                    slots[i] = temp;
                }
                writeIdx++;
            }
        }
        // Positions from writeIdx onward now hold the dropped slots, which are freed by nulling
        // their values.
        int finalSize = size;
        for (int i = writeIdx; i < finalSize; i++)
        {
            int releaseSlot = slots[i];
            ((Object[]) values)[releaseSlot] = null;
        }
        size = writeIdx;
    }
}
