// Stand-in for Minecraft's EntityModelLoader: bakes the model data registered for a layer, or the host's own.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    public class_630 method_32072(class_5601 layer) {
        EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.get(layer);
        if (provider != null) return provider.createModelData().bake();
        class_5609 data;
        // Only these three player layers exist here; Minecraft knows every vanilla layer.
        if (layer.equals(class_5602.field_27577)) data = class_591.createModelData(class_5605.NONE, false);
        else if (layer.equals(class_5602.field_27579)) data = class_8136.createModelData(new class_5605(0.5F));
        else if (layer.equals(class_5602.field_27580)) data = class_8136.createModelData(new class_5605(1.0F));
        else throw new IllegalArgumentException("No model for layer " + layer);
        return class_5607.method_32110(data, 64, 64).bake();
    }
}
