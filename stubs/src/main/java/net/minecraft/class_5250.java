// Stand-in for Minecraft's MutableText: its content (a literal, or the key of a translatable text), its siblings and style.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_10862(style.with(formatting));
    }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 f : formattings) method_27692(f);
        return this;
    }

    @Override
    public String getString() {
        // A translatable text gives its key here, where Minecraft gives the translated string.
        StringBuilder sb = new StringBuilder(content);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }
}
