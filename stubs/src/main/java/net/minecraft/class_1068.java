// Stand-in for Minecraft's DefaultSkinHelper: the nine default (wide) skins, one picked by UUID.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1068 {
    /**
     * Wide skins only, while the game's list also holds the slim ones.
     */
    private static final String[] SKINS = {"steve", "alex", "ari", "efe", "kai", "makena", "noor", "sunny", "zuri"};

    public static class_2960 method_4649() { return skin("steve"); }

    public static class_8685 method_52854(GameProfile profile) {
        return new class_8685(profile.getId() == null ? method_4649() : skin(SKINS[Math.floorMod(profile.getId().hashCode(), SKINS.length)]));
    }

    private static class_2960 skin(String name) { return class_2960.method_12829("textures/entity/player/wide/" + name + ".png"); }
}
