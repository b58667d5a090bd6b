/*
 * A light reading: the sensor's accuracy and the value in lux; either is null before the first reading.
 */
package unnamed;

public final class LightReading {
    public final Integer accuracy;
    public final Float value;

    public LightReading(Integer accuracy, Float value) {
        this.accuracy = accuracy;
        this.value = value;
    }
}
