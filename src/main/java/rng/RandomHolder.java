package rng;

/** Shared random sources. */
public final class RandomHolder {
    public static final RandomSource defaultSource = new RandomSource();
    public static final java.util.Random generator = new java.util.Random();
}
