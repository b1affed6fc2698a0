// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final GameProfile profile;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
        setIdentity(method_5628(), profile.getId());
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public boolean method_49108() {
        return super.method_49108();
    }

    public double method_55754() {
        return method_45325(class_5134.PLAYER_BLOCK_INTERACTION_RANGE);
    }

    public class_1656 method_31549() { return abilities; }
    public GameProfile method_7334() { return profile; }
    public boolean method_7337() { return false; }

    public void method_7353(class_2561 message, boolean overlay) {
        Host.message(message, overlay);
    }

    public void method_7355() {
    }

    /**
     * Deals the attack damage attribute flat, with no cooldown, critical hits or knockback, unlike
     * the game.
     */
    public void method_7324(class_1297 target) {
        target.method_5643(method_48923().playerAttack(this), (float) method_45325(class_5134.field_23721));
    }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

    @Override
    public float method_18381(class_4050 pose) { return pose == class_4050.field_18081 ? 1.27F : 1.62F; }

    @Override
    public boolean method_5863() { return !method_7325() && super.method_5863(); }

    @Override
    protected boolean isInvulnerableTo(class_1282 source) { return abilities.field_7480; }

    @Override
    protected boolean isFlying() { return abilities.field_7479; }

    @Override
    protected void onDeath() {
    }
}
