// Stand-in for Minecraft's KeyBinding: held state and a count of presses not yet read.
package net.minecraft;

public class class_304 {
    private final String translationKey, category;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public int getCode() { return code; }
    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void setPressed(boolean pressed) {
        // Each call with true counts a press, even while already held; Minecraft's setPressed only
        // sets the held state.
        if (pressed) timesPressed++;
        this.pressed = pressed;
    }
}
