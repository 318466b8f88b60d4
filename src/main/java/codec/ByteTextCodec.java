package codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class ByteTextCodec {
    public static final byte[] alphabet1 = new byte[]{};

    public static final byte[] alphabet2 = new byte[]{};

    /// Position of each character in alphabet1, -1 where it is absent
    public static final byte[] reverseTable1;
    /// Position of each character in alphabet2, -1 where it is absent
    public static final byte[] reverseTable2;

    static {
        reverseTable1 = new byte[128];
        Arrays.fill(reverseTable1, (byte) -1);
        for (int i = 0; i < alphabet1.length; i++) {
            if (alphabet1[i] > 0) {
                reverseTable1[alphabet1[i]] = (byte) i;
            }
        }
        reverseTable2 = new byte[128];
        Arrays.fill(reverseTable2, (byte) -1);
        for (int i = 0; i < alphabet2.length; i++) {
            if (alphabet2[i] > 0) {
                reverseTable2[alphabet2[i]] = (byte) i;
            }
        }
    }

    public static final Charset charset = StandardCharsets.ISO_8859_1;

    /// Encodes bytes: each group of six bytes becomes five base-900 code words, every remaining byte one code word.
    public static void encodeBytes(byte[] data, int length, int initialSubMode, StringBuilder buffer) {
        // Mode code word: a single byte after sub-mode 0, a length that is a multiple of 6, or any other length
        if (length == 1 && initialSubMode == 0) {
            buffer.append((char) 913);
        } else if (length % 6 == 0) {
            buffer.append((char) 924);
        } else {
            buffer.append((char) 901);
        }
        int index = 0;
        if (length >= 6) {
            char[] emitBuffer = new char[5];
            while (length - index >= 6) {
                long rolling = 0L;
                for (int i = 0; i < 6; i++) {
                    long val = data[index + i] & 0xFF;
                    rolling = (rolling << 8) + val;
                }
                for (int i = 0; i < emitBuffer.length; i++) {
                    emitBuffer[i] = (char) (rolling % 900);
                    rolling /= 900;
                }
                for (int i = emitBuffer.length - 1; i >= 0; --i) {
                    buffer.append(emitBuffer[i]);
                }
                index += 6;
            }
        }
        // Use basic byte encoding mode for anything less than 6 bytes or trailing non-multiple 6 bytes
        for (; index < length; ++index) {
            buffer.append((char) (data[index] & 0xFF));
        }
    }


    /// Encodes decimal digits as base-900 code words
    public static void encodeNumericString(int index, int length, String data, StringBuilder buffer) {
        // Encode each group, having a max of 44 digits while the last group of digits could be less than the max 44 digits
        StringBuilder resultBuffer = new StringBuilder(length / 3 + 1);
        BigInteger power900 = BigInteger.valueOf(900);
        BigInteger val;
        for (int i = 0; i < length; i += 44) {
            resultBuffer.setLength(0);
            int num = Math.min(44, length - i);
            // A leading 1 keeps the leading zeros of the group
            val = new BigInteger("1" + data.substring(index + i, index + i + num));
            do {
                resultBuffer.append((char) val.mod(power900).intValue());
                val = val.divide(power900);
            } while (!val.equals(BigInteger.ZERO));
            // Emit the most significant code word first
            for (int j = resultBuffer.length() - 1; j >= 0; --j) {
                buffer.append(resultBuffer.charAt(j));
            }
        }
    }

    /// Encodes characters as base-30 values in four sub-modes, switching sub-mode where needed,
    /// and emits each pair of values as one code word.
    ///
    /// @param buffer   receives the code words
    /// @param startIdx start index to check
    /// @param initialSubMode initial sub-mode
    /// @return final sub-mode
    public static int encodeText(String text, int startIdx, int length, StringBuilder buffer, int initialSubMode) {
        StringBuilder tmp = new StringBuilder(length);
        int subMode = initialSubMode;
        int idx = 0;
        while (true) {
            int pos = startIdx + idx;
            char ch = text.charAt(pos);
            switch (subMode) {
                case 0 -> {
                    if (isUpperAlphaOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (ch - 'A'));
                        }
                    } else if (isLowerAlphaOrSpace(ch)) {
                        tmp.append((char) 27);
                        subMode = 1;
                        continue;
                    } else if (reverseTable1[ch] != -1) {
                        tmp.append((char) 28);
                        subMode = 2;
                        continue;
                    } else {
                        // Shift one character to alphabet2
                        tmp.append((char) 29);
                        tmp.append((char) reverseTable2[ch]);
                    }
                }
                case 1 -> {
                    if (isLowerAlphaOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (ch - 'a'));
                        }
                    } else if (isUpperAlphaOrSpace(ch)) {
                        // Shift one upper case letter
                        tmp.append((char) 27);
                        tmp.append((char) (ch - 'A'));
                    } else if (reverseTable1[ch] != -1) {
                        tmp.append((char) 28);
                        subMode = 2;
                        continue;
                    } else {
                        // Shift one character to alphabet2
                        tmp.append((char) 29);
                        tmp.append((char) reverseTable2[ch]);
                    }
                }
                case 2 -> {
                    if (reverseTable1[ch] != -1) {
                        tmp.append((char) reverseTable1[ch]);
                    } else if (isUpperAlphaOrSpace(ch)) {
                        tmp.append((char) 28);
                        subMode = 0;
                        continue;
                    } else if (isLowerAlphaOrSpace(ch)) {
                        tmp.append((char) 27);
                        subMode = 1;
                        continue;
                    } else if (pos + 1 < length && reverseTable2[text.charAt(pos + 1)] != -1) {
                        // Latch to alphabet2 when the next character is in it too
                        tmp.append((char) 25);
                        subMode = 3;
                        continue;
                    } else {
                        tmp.append((char) 29);
                        tmp.append((char) reverseTable2[ch]);
                    }
                }
                default -> {
                    if (reverseTable2[ch] == -1) {
                        tmp.append((char) 29);
                        subMode = 0;
                        continue;
                    }
                    tmp.append((char) reverseTable2[ch]);
                }
            }
            if (++idx >= length) {
                break;
            }
        }
        // Combine each pair of values into one code word
        int count = tmp.length();
        char ch1 = 0;
        for (int i = 0; i < count; i++) {
            if (i % 2 != 0) {
                ch1 = (char) (ch1 * 30 + tmp.charAt(i));
                // Emit the full code word
                buffer.append(ch1);
            } else {
                ch1 = tmp.charAt(i);
            }
        }
        // Pad an odd value count with 29
        if (count % 2 != 0) {
            ch1 = (char) (ch1 * 30 + 29);
            buffer.append(ch1);
        }
        return subMode;
    }

    public static boolean isLowerAlphaOrSpace(char ch) {
        return (ch >= 'a' && ch <= 'z') || ch == ' ';
    }

    public static boolean isUpperAlphaOrSpace(char ch) {
        return (ch >= 'A' && ch <= 'Z') || ch == ' ';
    }
}
