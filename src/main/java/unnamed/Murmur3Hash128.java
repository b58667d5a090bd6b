/*
 * Describes a 128-bit murmur3 hash function that is identified only by its seed. Two instances are
 * equal exactly when their seeds match.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3Hash128 extends HashFunctionBase implements Serializable {
    public final int seed;

    static {
        int defaultValue = HashDefaults.VALUE;
    }

    public Murmur3Hash128(int i) {
        super(0);
        this.seed = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Murmur3Hash128) {
            Murmur3Hash128 murmur3Hash128 = (Murmur3Hash128) obj;
            if (this.seed == murmur3Hash128.seed) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR with the seed keeps the hash code consistent with equals, because equal seeds always
        // give equal codes.
        return getClass().hashCode() ^ this.seed;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is a fixed prefix, then the seed in decimal, then a stored suffix.
        return BuilderOps.appendNumber(new StringBuilder("Hashing.murmur3_128("), this.seed, EncodedText.hashNameSuffix.text());
    }
}
