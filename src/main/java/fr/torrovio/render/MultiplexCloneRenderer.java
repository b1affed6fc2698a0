/*
 * Client-only renderer for MultiplexCloneEntity. The constructor builds a class_591 model and adds
 * two feature layers from the renderer context. method_3931 chooses each clone's texture from its
 * owner, and method_55831 forwards to the parent's overload that takes a class_1309.
 */
package fr.torrovio.render;

import fr.torrovio.entity.MultiplexCloneEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1068;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_8136;
import net.minecraft.class_922;
import net.minecraft.class_970;
import net.minecraft.class_989;

@Environment(EnvType.CLIENT)
public class MultiplexCloneRenderer extends class_922<MultiplexCloneEntity, class_591<MultiplexCloneEntity>> {
    public MultiplexCloneRenderer(class_5617.class_5618 ctx) {
        super(ctx, new class_591(ctx.method_32167(class_5602.field_27577), false), 0.5F);

        // The feature layers are added in this order: first the class_970 layer built from two
        // class_8136 models, then the class_989 layer.
        this.method_4046(new class_970(this, new class_8136(ctx.method_32167(class_5602.field_27579)), new class_8136(ctx.method_32167(class_5602.field_27580)), ctx.method_48481()));
        this.method_4046(new class_989(this, ctx.method_43338()));
    }

    @Override
    public class_2960 method_3931(MultiplexCloneEntity entity) {
        class_1657 owner = entity.getOwner();
        // Uses the owner's method_7334 result through class_1068.method_52854. When the clone has
        // no owner, or that result is null, it falls back to class_1068.method_4649, so a texture
        // is always returned.
        if (owner != null && owner.method_7334() != null) {
            return class_1068.method_52854(owner.method_7334()).comp_1626();
        }
        return class_1068.method_4649();
    }

    @Override
    protected float method_55831(class_1297 entity) {
        // Casts the entity to class_1309 so it can reach the parent method with that parameter
        // type.
        return super.method_55832((class_1309) entity);
    }
}
