/*
 * Defines a client-only model of a suit in eight parts, each drawn as an inner shell wrapped by a
 * slightly larger outer shell. getTexturedModelData describes the geometry on a 128 by 128
 * texture, and the constructor fetches the built parts from the root by the same names. A caller
 * picks which parts show with setVisible and copies poses from a biped model with copyBipedState.
 * method_2828 then draws only the parts whose field_3665 flag the latest setVisible call left
 * true. method_2819 does nothing, so every pose comes from copyBipedState.
 */
package fr.torrovio.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class ModelFlashSuit extends class_583<class_1297> {
    
    /**
     * Each part is fetched once in the constructor and reused; its field_3665 flag, set by
     * setVisible, decides whether method_2828 draws it.
     */
    private final class_630 helmet;
    private final class_630 body;
    private final class_630 right_arm;
    private final class_630 left_arm;
    private final class_630 left_leg;
    private final class_630 left_boots;
    private final class_630 right_leg;
    private final class_630 right_boots;

    public ModelFlashSuit(class_630 root) {
        // Child names must match the strings given to method_32117 in getTexturedModelData
        // exactly, so renaming one side without the other breaks the lookup.
        this.helmet = root.method_32086("helmet");
        this.body = root.method_32086("body");
        this.right_arm = root.method_32086("right_arm");
        this.left_arm = root.method_32086("left_arm");
        this.left_leg = root.method_32086("left_leg");
        this.left_boots = root.method_32086("left_boots");
        this.right_leg = root.method_32086("right_leg");
        this.right_boots = root.method_32086("right_boots");
    }

    /**
     * Builds the part tree that the constructor reads. Every part gets two cuboids of identical
     * origin and size at different texture offsets, one grown by 0.1 and one by 0.5, so the second
     * encloses the first as an outer layer.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        modelPartData.method_32117("helmet", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.1F)).method_32101(0, 16).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 32).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.1F)).method_32101(32, 0).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Arms pivot at x = -4.75 and 4.75, y = 2; the right cuboid spans x -3 to 1 and the left x
        // -1 to 3, so each extends outward from its own pivot.
        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(32, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.1F)).method_32101(24, 32).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(-4.75F, 2.0F, 0.0F));
        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(40, 32).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.1F)).method_32101(0, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(4.75F, 2.0F, 0.0F));
        // Leg and boot parts share the pivot (±2, 12, 0): the leg cuboid covers y 0 to 7 and the
        // boot cuboid y 7 to 12, so together they stack into one 12-high limb that can be shown in
        // two halves.
        modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new class_5605(0.1F)).method_32101(48, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("left_boots", class_5606.method_32108().method_32101(56, 0).method_32098(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.1F)).method_32101(56, 27).method_32098(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(32, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new class_5605(0.1F)).method_32101(48, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        modelPartData.method_32117("right_boots", class_5606.method_32108().method_32101(56, 36).method_32098(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.1F)).method_32101(16, 59).method_32098(-2.0F, 7.0F, -2.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));

        // The UV offsets passed to method_32101 above are positions within this 128 by 128
        // texture.
        return class_5607.method_32110(modelData, 128, 128);
    }
    /**
     * Left empty, so this model never poses itself; part transforms change only through
     * copyBipedState.
     */
    @Override
    public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Hides all eight parts first, then shows only the group for the given slot, so parts shown by
     * an earlier call never stay visible; any slot outside the four cases leaves everything
     * hidden, and method_2828 then draws nothing.
     */
    public void setVisible(class_1304 slot) {
        this.helmet.field_3665 = false;
        this.body.field_3665 = false;
        this.right_arm.field_3665 = false;
        this.left_arm.field_3665 = false;
        this.left_leg.field_3665 = false;
        this.left_boots.field_3665 = false;
        this.right_leg.field_3665 = false;
        this.right_boots.field_3665 = false;
        
        switch (slot) {
            case field_6169:
                this.helmet.field_3665 = true;
                break;
            case field_6174:
                this.body.field_3665 = true;
                this.right_arm.field_3665 = true;
                this.left_arm.field_3665 = true;
                break;
            case field_6172:
                this.left_leg.field_3665 = true;
                this.right_leg.field_3665 = true;
                break;
            // Boots form a group separate from the legs even though they share the limb pivots, so
            // field_6172 and field_6166 each show one half of the same limb.
            case field_6166:
                this.left_boots.field_3665 = true;
                this.right_boots.field_3665 = true;
                break;
            default:
                break;
        }
    }

    /**
     * Copies transforms from the biped model's parts; each boot copies the same leg part as its
     * leg, so the pair stays aligned under their shared pivot.
     */
    public void copyBipedState(class_572<class_1309> bipedModel) {
        this.helmet.method_17138(bipedModel.field_3398);
        this.body.method_17138(bipedModel.field_3391);
        this.right_arm.method_17138(bipedModel.field_3401);
        this.left_arm.method_17138(bipedModel.field_27433);
        this.left_leg.method_17138(bipedModel.field_3397);
        this.left_boots.method_17138(bipedModel.field_3397);
        this.right_leg.method_17138(bipedModel.field_3392);
        this.right_boots.method_17138(bipedModel.field_3392);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        // Each part is drawn only when its flag is true, and matrices, light, overlay and colour
        // are passed through unchanged to every part drawn.
        if (this.helmet.field_3665) {
            this.helmet.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.body.field_3665) {
            this.body.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.right_arm.field_3665) {
            this.right_arm.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.left_arm.field_3665) {
            this.left_arm.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.left_leg.field_3665) {
            this.left_leg.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.left_boots.field_3665) {
            this.left_boots.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.right_leg.field_3665) {
            this.right_leg.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        if (this.right_boots.field_3665) {
            this.right_boots.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
    }
}
