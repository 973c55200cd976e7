/**
 * Numeric helpers shared by the graphs and the output canvases.
 */
public class MaestroA {

    /**
     * Rounds value half up to the given number of decimal places: rounder(9.999999, 5) is 10.0.
     * NaN rounds to 0.0.
     */
    public static double rounder(double value, int places) {
        double scale = Math.pow(10, places);
        // Halves go toward positive infinity, so rounder(-0.125, 2) is -0.12.
        return Math.round(value * scale) / scale;
    }

    /**
     * Maps value linearly from the range [min, max] onto the pixels [pixelForMin, pixelForMax]:
     * max goes to pixelForMax and min to pixelForMin.
     */
    public static double mapper(double value, double pixelForMax, double pixelForMin, double max, double min) {
        // For example, mapper(5, 0, 100, 10, 0) is 50. max == min divides by zero.
        return pixelForMin + (value - min) * (pixelForMax - pixelForMin) / (max - min);
    }

    /**
     * Clamps every element of array into [min, max], in place.
     */
    public static void confiner(double[] array, double max, double min) {
        // If max is below min, every element ends at min.
        for (int i = 0; i < array.length; i++) {
            if (array[i] > max) array[i] = max;
            if (array[i] < min) array[i] = min;
        }
    }

    public static double getMax(double[] array) {
        // The array must have at least one element. A NaN element is never picked unless it comes
        // first.
        double max = array[0];
        for (double v : array) if (v > max) max = v;
        return max;
    }

    public static double getMin(double[] array) {
        double min = array[0];
        for (double v : array) if (v < min) min = v;
        return min;
    }
}
