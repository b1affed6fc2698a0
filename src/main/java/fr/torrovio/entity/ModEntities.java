/*
 * Registers three entity types as static fields: the multiplex clone, the ice ball and the fire
 * ball, so all three register when the class first loads. init then attaches the clone's attribute
 * set from MultiplexCloneEntity.createMultiplexAttributes.
 */
package fr.torrovio.entity;

import fr.torrovio.Flash;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * Uses the plain builder with a 1.0 by 2.0 size. The literal "flash" namespace matches MOD_ID,
     * and the string given to method_5905 matches the registry path.
     */
    public static final class_1299<MultiplexCloneEntity> MULTIPLEX_CLONE = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("flash", "multiplex_clone"), class_1299.class_1300.method_5903(MultiplexCloneEntity::new, class_1311.field_6294).method_17687(1.0f, 2.0f).method_5905("multiplex_clone"));

    /**
     * The two ball types are built the same way: 0.25 by 0.25, tracked within 4 blocks and updated
     * at rate 10. Each returns its own ModItems entry from method_16942.
     */
    public static final class_1299<IceBallEntity> ICE_BALL_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960(Flash.MOD_ID, "ice_ball"),
            FabricEntityTypeBuilder.<IceBallEntity>create(class_1311.field_17715, IceBallEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeBlocks(4).trackedUpdateRate(10)
                    .build()
    );

    public static final class_1299<FireBallEntity> FIRE_BALL_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960(Flash.MOD_ID, "fire_ball"),
            FabricEntityTypeBuilder.<FireBallEntity>create(class_1311.field_17715, FireBallEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeBlocks(4).trackedUpdateRate(10)
                    .build()
    );

    /**
     * Reading MULTIPLEX_CLONE here also loads the class, so the three static registrations run
     * before the attributes are attached.
     */
    public static void init() {
        FabricDefaultAttributeRegistry.register(MULTIPLEX_CLONE, MultiplexCloneEntity.createMultiplexAttributes());
    }
}
