/*
 * A mob linked to one player by UUID that copies that player on each server tick: look angles,
 * body and head yaw, sprint, sneaking pose and six equipment slots. When the owner swings, it also
 * attacks entities just in front of it. The owner is looked up through the world on every tick,
 * and without one the clone is removed on the server. The UUID is the only state this class adds,
 * and it is written to and read from NBT under "Owner" so the link survives saving.
 */
package fr.torrovio.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class MultiplexCloneEntity  extends class_1314 {
    @Nullable
    private UUID ownerUuid;

    public MultiplexCloneEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5977(false);
    }

    /**
     * Starts from the parent's attribute set and overrides three values. The 4.5 on field_23721 is
     * the damage performCloneAttack reads back through method_45325.
     */
    public static class_5132.class_5133 createMultiplexAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23716, 4.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 4.5);
    }

    /**
     * Keeps only the UUID, so it can be saved and resolved again after loading.
     */
    public void setOwner(class_1657 player) {
        this.ownerUuid = player.method_5667();
    }

    @Nullable
    public class_1657 getOwner() {
        if (ownerUuid == null)
            return null;
        // The lookup searches the clone's own world on every call. An owner in another world, or
        // not present, gives null and leads to removal.
        return this.method_37908().method_18470(ownerUuid);
    }

    @Override
    public void method_5773() {
        class_1657 owner = getOwner();

        // No owner, or a dead one, removes the clone at once on the server. Only the owner's client
        // learns the owner, so another client keeps the clone until the server removes it.
        if (owner == null || !owner.method_5805()) {
            if (!this.method_37908().method_8608()) this.method_31472();
            return;
        }

        if (owner.method_37908().method_8608()) {
            this.method_18799(owner.method_18798());
            this.field_6037 = true;
            return;
        }

        // The parent tick runs first, so the owner values copied below are the ones the tick ends
        // with.
        super.method_5773();

        this.method_36456(owner.method_36454());
        this.method_36457(owner.method_36455());
        this.field_6241 = owner.field_6241;
        this.field_6283 = owner.field_6283;
        this.method_5728(owner.method_5624());

        // The sneaking flag and pose follow owner.method_5715 each tick: field_18081 while it
        // holds, field_18076 otherwise.
        if (owner.method_5715()) {
            this.method_5660(true);
            this.method_18380(class_4050.field_18081);
        } else {
            this.method_5660(false);
            this.method_18380(class_4050.field_18076);
        }

        // Only ticks where field_6252 is set and field_6251 is exactly 0.0F attack, so a swing
        // triggers the attack only while that value is zero.
        if (owner.field_6252 && owner.field_6251 == 0.0F) {
            this.method_6104(owner.field_6266);
            performCloneAttack();
        }

        updateEquipment(owner);
    }

    /**
     * Six slots are kept in step: main hand through method_6047, off hand through method_6079, and
     * four slots through method_6118.
     */
    private void updateEquipment(class_1657 owner) {
        syncSlot(class_1304.field_6173, owner.method_6047());
        syncSlot(class_1304.field_6171, owner.method_6079());
        syncSlot(class_1304.field_6169, owner.method_6118(class_1304.field_6169));
        syncSlot(class_1304.field_6174, owner.method_6118(class_1304.field_6174));
        syncSlot(class_1304.field_6172, owner.method_6118(class_1304.field_6172));
        syncSlot(class_1304.field_6166, owner.method_6118(class_1304.field_6166));
    }

    private void syncSlot(class_1304 slot, class_1799 ownerStack) {
        // Copied only when the stacks differ, and the owner's stack is copied rather than shared.
        // The copy never drops, so killing a clone does not duplicate the owner's gear.
        if (!class_1799.method_7973(this.method_6118(slot), ownerStack)) {
            this.method_5673(slot, ownerStack.method_7972());
            this.method_5946(slot, 0.0F);
        }
    }

    private void performCloneAttack() {
        // The box is centred 1.5 blocks along rotationVec from the clone's position and reaches 1
        // block each way. For example, a clone at (0, 64, 0) facing +x gives centre (1.5, 64, 0)
        // and a box from (0.5, 63, -1) to (2.5, 65, 1).
        class_243 rotationVec = this.method_5720();
        class_243 attackPos = this.method_19538().method_1019(rotationVec.method_1021(1.5));
        class_238 attackBox = new class_238(attackPos.method_1023(1.0, 1.0, 1.0), attackPos.method_1031(1.0, 1.0, 1.0));

        List<class_1297> targets = this.method_37908().method_8335(this, attackBox);
        for (class_1297 target : targets) {
            // The owner and every clone are skipped, so a player's clones never hit the player or
            // each other. Non-living targets are ignored.
            if (!target.equals(getOwner()) && !(target instanceof MultiplexCloneEntity)) {
                if (target instanceof class_1309 livingTarget) {
                    float damage = (float) this.method_45325(class_5134.field_23721);
                    livingTarget.method_5643(this.method_48923().method_48812(this), damage);
                    // Knockback strength is 0.5, with direction sin(yaw) and -cos(yaw) after a
                    // degrees-to-radians conversion. For example, a yaw of 90 gives (1, 0).
                    livingTarget.method_6005(0.5, Math.sin(this.method_36454() * ((float)Math.PI / 180F)), -Math.cos(this.method_36454() * ((float)Math.PI / 180F)));
                }
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // "Owner" is written only when set. On read, a missing key leaves ownerUuid as it was, so
        // the clone is removed on its next server tick unless setOwner is called first.
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Owner")) {
            ownerUuid = nbt.method_25926("Owner");
        }
    }
}
