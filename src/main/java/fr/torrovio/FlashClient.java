/*
 * Sets up the client side: key input, client network receivers, entity renderers and particles. It
 * then wires two armor sets that share one model class but use their own layer and texture. Last,
 * it gives the ice sheet block its render layer.
 */
package fr.torrovio;

import fr.torrovio.armor.ModArmorsClient;
import fr.torrovio.block.ModBlocks;
import fr.torrovio.entity.ModEntitiesClient;
import fr.torrovio.item.ModItems;
import fr.torrovio.model.ModelFlashSuit;
import fr.torrovio.networking.ModMessagesClient;
import fr.torrovio.particle.ModParticlesClient;
import fr.torrovio.util.KeyInputHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class FlashClient implements ClientModInitializer {

    /**
     * Each layer id is flash:<name> with layer "main". ModArmorsClient.register registers model
     * data under the layer and bakes it at render time, so each layer must go through register
     * exactly once.
     */
    public static final class_5601 MODEL_FLASH_SUIT_LAYER = new class_5601(class_2960.method_43902(Flash.MOD_ID, "flash_suit"), "main");

    public static final class_5601 MODEL_REVERSE_FLASH_SUIT_LAYER = new class_5601(class_2960.method_43902(Flash.MOD_ID, "reverse_flash_suit"), "main");

    @Override
    public void onInitializeClient() {
        KeyInputHandler.register();
        ModMessagesClient.registerGlobalReceivers();
        ModEntitiesClient.init();
        ModParticlesClient.init();
        // Both sets pass ModelFlashSuit::getTexturedModelData, so they share geometry and differ
        // only in their layer and texture path.
        ModArmorsClient.register(
                MODEL_FLASH_SUIT_LAYER,
                ModelFlashSuit::getTexturedModelData,
                ModItems.FLASH_HELMET,
                ModItems.FLASH_CHESTPLATE,
                ModItems.FLASH_LEGGINGS,
                ModItems.FLASH_BOOTS,
                class_2960.method_43902(Flash.MOD_ID, "textures/models/armor/flash_suit.png")
        );
        ModArmorsClient.register(
                MODEL_REVERSE_FLASH_SUIT_LAYER,
                ModelFlashSuit::getTexturedModelData,
                ModItems.REVERSE_FLASH_HELMET,
                ModItems.REVERSE_FLASH_CHESTPLATE,
                ModItems.REVERSE_FLASH_LEGGINGS,
                ModItems.REVERSE_FLASH_BOOTS,
                class_2960.method_43902(Flash.MOD_ID, "textures/models/armor/reverse_flash_suit.png")
        );

        // ICE_SHEET already exists here because Flash.onInitialize loaded ModBlocks through its
        // init call.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICE_SHEET, class_1921.method_23583());
    }
}
