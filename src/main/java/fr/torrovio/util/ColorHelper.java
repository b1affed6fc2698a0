package fr.torrovio.util;

/**
 * Helper for colors in RGB integer
 */
public class ColorHelper {
    public static final Color DEEP_BLUE = new Color("deep_blue", 0x0000FF);
    public static final Color WHITE = new Color("white", 0xFFFFFF);
    public static final Color BLACK = new Color("black", 0x000000);
    public static final Color PURPLE = new Color("purple", 0xBD36C1);

    public static final Color RED = new Color("red", 0xFF0000);
    public static final Color DARK_RED = new Color("dark_red", 0xCC0000);
    public static final Color YELLOW = new Color("yellow", 0xFFFF00);
    public static final Color ORANGE = new Color("orange", 0xFF8000);
    public static final Color GREEN = new Color("green", 0x00FF00);

    static {
        init();
    }

    /**
     * Get RGB from Hex Color
     *
     * @param hex is the hex value of the color
     * @return a float array and convert the int to float
     */
    public static float[] getRGB(int hex) {
        // Only the low 24 bits are read, and alpha is ignored. For example, ORANGE 0xFF8000 gives
        // 1.0, about 0.502, and 0.0.
        float r = ((hex & 0xFF0000) >> 16) / 255.0f;
        float g = ((hex & 0xFF00) >> 8) / 255.0f;
        float b = (hex & 0xFF) / 255.0f;

        return new float[]{r, g, b};
    }

    /**
     * A new array is built on every call, so callers may change it freely. Its order sets the
     * order of the color suggestions.
     */
    public static Color[] getColors() {
        return new Color[]{
                DEEP_BLUE,
                WHITE,
                BLACK,
                PURPLE,

                RED,
                DARK_RED,
                YELLOW,
                ORANGE,
                GREEN
        };
    }

    private static void init() {
    }
}
