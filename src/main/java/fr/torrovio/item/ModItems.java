/*
 * Creates and registers every item as a static field, then wires them into the Flash item group.
 * Each field initializer calls register, which adds the item to class_7923.field_41178 under the
 * "flash" namespace and returns that same instance, so each field and the registry hold one
 * object. The fields initialize in declaration order when the class first loads. init then
 * registers the group and attaches a listener that fills it.
 */
package fr.torrovio.item;

import fr.torrovio.Flash;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * All eight suit pieces share class_1740.field_7889 and a stack limit of 1. Only the slot and
     * registry name differ, and the reverse pieces repeat the same four slots.
     */
    public static final class_1792 FLASH_HELMET = register("flash_helmet", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FLASH_CHESTPLATE = register("flash_chestplate", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FLASH_LEGGINGS = register("flash_leggings", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FLASH_BOOTS = register("flash_boots", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 REVERSE_FLASH_HELMET = register("reverse_flash_helmet", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 REVERSE_FLASH_CHESTPLATE = register("reverse_flash_chestplate", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 REVERSE_FLASH_LEGGINGS = register("reverse_flash_leggings", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 REVERSE_FLASH_BOOTS = register("reverse_flash_boots", new ItemFlashSuitArmor(class_1740.field_7889, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7889(1)));
    /**
     * The four guns and the gauntlet set their own settings in their constructors.
     */
    public static final class_1792 HEAT_WAVE_GUN = register("heat_wave_gun", new ItemHeatWaveGun());
    public static final class_1792 PIED_PIPPER_GANTLET = register("pied_pipper_gantlet", new ItemPiedPipperGantlet());
    public static final class_1792 CAPTAIN_COLD_GUN = register("captain_cold_gun", new ItemCaptainColdGun());
    public static final class_1792 GOLDEN_GLIDER_GUN = register("golden_glider_gun", new ItemGoldenGliderGun());

    /**
     * Plain class_1792 instances with no custom behaviour; the group listener in init does not add
     * them.
     */
    public static final class_1792 ICE_BALL = register("ice_ball", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FIRE_BALL = register("fire_ball", new class_1792(new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String name, class_1792 item) {
        // The id is built from "flash" and name, so each name passed here must be distinct.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("flash", name), item);

        return item;
    }

    /**
     * Registers Flash.FLASH_SEASON_1_ITEM_GROUP under its key in class_7923.field_44687, then
     * hooks the entries event for that key.
     */
    public static void init() {
        class_2378.method_39197(class_7923.field_44687, Flash.FLASH_SEASON_1_ITEM_GROUP_KEY, Flash.FLASH_SEASON_1_ITEM_GROUP);

        // The listener adds twelve items in the order below, which is not the field order:
        // PIED_PIPPER_GANTLET comes last.
        ItemGroupEvents.modifyEntriesEvent(Flash.FLASH_SEASON_1_ITEM_GROUP_KEY).register((itemGroup) -> {
            itemGroup.method_45421(FLASH_HELMET);
            itemGroup.method_45421(FLASH_CHESTPLATE);
            itemGroup.method_45421(FLASH_LEGGINGS);
            itemGroup.method_45421(FLASH_BOOTS);
            itemGroup.method_45421(REVERSE_FLASH_HELMET);
            itemGroup.method_45421(REVERSE_FLASH_CHESTPLATE);
            itemGroup.method_45421(REVERSE_FLASH_LEGGINGS);
            itemGroup.method_45421(REVERSE_FLASH_BOOTS);
            itemGroup.method_45421(HEAT_WAVE_GUN);
            itemGroup.method_45421(CAPTAIN_COLD_GUN);
            itemGroup.method_45421(GOLDEN_GLIDER_GUN);
            itemGroup.method_45421(PIED_PIPPER_GANTLET);
        });
    }
}
