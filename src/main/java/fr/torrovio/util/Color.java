package fr.torrovio.util;

/**
 * A named RGB color, as offered to /power create.
 */
public class Color {
    private final String name;
    private final int color;

    public Color(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
