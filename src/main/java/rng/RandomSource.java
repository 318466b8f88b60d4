package rng;

import kotlin.random.Random;

/** The app's default random source, backed by Kotlin's default Random. */
public final class RandomSource extends Random {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
