/*
 * Provides six shared BufferSizes constants, created once during class initialization. Each one is
 * preceded by building a BufferSpec: two with size 128 and second argument 0, and four with size
 * 256. The constants carry no fields of their own.
 */
package unnamed;

public final class BufferSizes {
    public static final BufferSizes SIZE_128_A;
    public static final BufferSizes SIZE_128_B;
    public static final BufferSizes SIZE_256_A;
    public static final BufferSizes SIZE_256_B;
    public static final BufferSizes SIZE_256_C;
    public static final BufferSizes SIZE_256_D;

    static {
        new BufferSpec(128, 0);
        SIZE_128_A = new BufferSizes();
        new BufferSpec(128, 0);
        SIZE_128_B = new BufferSizes();
        new BufferSpec(256);
        SIZE_256_A = new BufferSizes();
        new BufferSpec(256);
        SIZE_256_B = new BufferSizes();
        new BufferSpec(256);
        SIZE_256_C = new BufferSizes();
        new BufferSpec(256);
        SIZE_256_D = new BufferSizes();
    }
}
