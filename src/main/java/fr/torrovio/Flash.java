/*
 * Sets up the mod on startup: it registers an int variable "powerId" with default -1, then calls
 * each registry's init, registers the network receivers and hooks player joins to send a formatted
 * help message. The static fields build the creative tab key and the tab itself. The tab's icon is
 * made by a lambda supplier, so the stack of ModItems.FLASH_CHESTPLATE is only created when the
 * supplier is called, not when this class loads.
 */
package fr.torrovio;

import fr.torrovio.block.ModBlocks;
import fr.torrovio.command.ModCommands;
import fr.torrovio.effects.ModEffects;
import fr.torrovio.entity.ModEntities;
import fr.torrovio.item.ModItems;
import fr.torrovio.networking.ModMessages;
import fr.torrovio.particle.ModParticle;
import fr.torrovio.schema.SchemaManager;
import fr.torrovio.schema.VariableDefinition;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class Flash implements ModInitializer {
    /**
     * One random source shared as a static field, created when the class loads.
     */
    public static final class_5819 RANDOM = class_5819.method_43047();

    /**
     * Namespace for the identifiers built from Flash.MOD_ID here, in ModBlocks, ModEntities and
     * FlashClient. ModEffects and the clone entity type write "flash" literally, so changing this
     * value alone would split the ids across two namespaces.
     */
    public static final String MOD_ID = "flash";

    /**
     * The key is flash:flash_season1 in the registry named by method_30517. ModBlocks.init
     * subscribes to the tab's entry event by this key.
     */
    public static final class_5321<class_1761> FLASH_SEASON_1_ITEM_GROUP_KEY = class_5321.method_29179(
            class_7923.field_44687.method_30517(), new class_2960(MOD_ID, "flash_season1")
    );

    public static final class_1761 FLASH_SEASON_1_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.FLASH_CHESTPLATE))
            .method_47321(class_2561.method_43471("itemGroup.flash_season1"))
            .method_47324();

    @Override
    public void onInitialize() {

        SchemaManager.registerVariable(VariableDefinition.builder("powerId", "int").defaultValue(-1).build());

        // Calling each init loads its class, so its static registration fields run at this point
        // and in this order.
        ModItems.init();
        ModBlocks.init();
        ModEffects.init();
        ModEntities.init();
        ModParticle.init();
        ModCommands.init();
        ModMessages.registerGlobalReceivers();


        // On each join, one message is built from appended styled parts and sent only to the
        // joining player.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            class_5250 message = class_2561.method_43473();
            // The "\n" characters inside the strings are what split the message into lines and
            // blank gaps.
            message.method_10852(class_2561.method_43470("The Flash Season 1 Core Info\n").method_27695(class_124.field_1068, class_124.field_1067));
            message.method_10852(class_2561.method_43470("\n/power give [power]").method_27692(class_124.field_1054));
            message.method_10852(class_2561.method_43470("\n  • Abilities : ").method_27692(class_124.field_1075));
            message.method_10852(class_2561.method_43470("Your abilities will be displayed in the chat when the power is granted to you.").method_27692(class_124.field_1080));
            message.method_10852(class_2561.method_43470("\n\n/power create [power] [parameters]").method_27692(class_124.field_1054));
            message.method_10852(class_2561.method_43470("\n  • Speed Force : ").method_27692(class_124.field_1075));
            message.method_10852(class_2561.method_43470("Create your own Speed Force by changing the color of your lightning, maximum speed, and visual effects.").method_27692(class_124.field_1080));
            player.method_7353(message, false);
        });
    }
}
