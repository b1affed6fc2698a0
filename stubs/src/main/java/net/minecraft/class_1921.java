// Stand-in for Minecraft's RenderLayer: a named layer, with the texture it draws if any.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23583() { return new class_1921("translucent", null); }
    public static class_1921 method_23593() { return new class_1921("lightning", null); }
    public static class_1921 entityTranslucent(class_2960 texture) { return new class_1921("entity_translucent", texture); }
    public static class_1921 armorCutoutNoCull(class_2960 texture) { return new class_1921("armor_cutout_no_cull", texture); }

    @Override
    public String toString() { return texture == null ? name : name + "(" + texture + ")"; }
}
