/*
 * Connects one four-piece armor set to a custom model. It registers the model layer, then one
 * renderer for all four items. For each piece, the renderer builds a ModelFlashSuit from the baked
 * layer, copies the wearer's pose when it can, shows only the part for the slot being drawn, and
 * renders it with the given texture.
 */
package fr.torrovio.armor;

import fr.torrovio.model.ModelFlashSuit;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5601;
import net.minecraft.class_572;

@Environment(EnvType.CLIENT)
public class ModArmorsClient {
    public static void register(
            class_5601 modelLayer,
            EntityModelLayerRegistry.TexturedModelDataProvider modelDataProvider,
            class_1792 helmet,
            class_1792 chestplate,
            class_1792 leggings,
            class_1792 boots,
            class_2960 identifier
    ) {
        EntityModelLayerRegistry.registerModelLayer(modelLayer, modelDataProvider);

        ArmorRenderer.register(
                (matrices, vertexConsumers, stack, entity, slot, light, contextModel) -> {
                    // A fresh model is built from the baked layer on every render call for every
                    // piece, so the layer registered above must exist before the first render.
                    ModelFlashSuit armorModel = new ModelFlashSuit(class_310.method_1551().method_31974().method_32072(modelLayer));

                    // The pose is copied only when the context model is a class_572; otherwise the
                    // model keeps its own default pose. The cast is unchecked.
                    if(contextModel instanceof class_572<?>) {
                        armorModel.copyBipedState((class_572<class_1309>) contextModel);
                    }
                    // Limits drawing to the current slot, so each of the four items draws only its
                    // own part.
                    armorModel.setVisible(slot);
                    ArmorRenderer.renderPart(matrices, vertexConsumers, light, stack, armorModel, identifier);
                },
                helmet, chestplate, leggings, boots
        );
    }
}
