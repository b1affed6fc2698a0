/*
 * Registers the ice sheet block together with a block item under the same id. ICE_SHEET is a
 * static field, so the registration happens when the class first loads, which Flash.onInitialize
 * causes by calling init.
 */
package fr.torrovio.block;

import fr.torrovio.Flash;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * The lambda passed to method_26235 returns true only when the entity type is
     * class_1299.field_6042.
     */
    public static final class_2248 ICE_SHEET = register(
            new BlockIceSheet(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16016)
                    .method_9628(0.98f)
                    .method_9640()
                    .method_9632(0.5f)
                    .method_9626(class_2498.field_11537)
                    .method_22488()
                    .method_26235((state, world, pos, entityType) -> entityType == class_1299.field_6042)
                    .method_26236(class_2246::method_26122)
            ), "ice_sheet");


    /**
     * Builds flash:<name> and registers a class_1747 wrapping the block in the item registry, then
     * registers the block itself and returns it. For example, "ice_sheet" gives flash:ice_sheet in
     * both registries.
     */
    public static class_2248 register(class_2248 block,String name) {
        class_2960 id = new class_2960(Flash.MOD_ID, name);
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
        class_2378.method_10230(class_7923.field_41178, id, blockItem);
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    /**
     * Calling this loads the class, so ICE_SHEET registers before the listener is added for the
     * tab key.
     */
    public static void init() {
        ItemGroupEvents.modifyEntriesEvent(Flash.FLASH_SEASON_1_ITEM_GROUP_KEY).register(event -> {

        });
    }

}
