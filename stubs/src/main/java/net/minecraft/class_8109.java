// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48811(class_1297 projectile, class_1297 owner) { return new class_1282("thrown", projectile, owner); }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282("mob", attacker, attacker); }
    public class_1282 playerAttack(class_1657 attacker) { return new class_1282("player", attacker, attacker); }
    /**
     * Every call here builds a new source; Minecraft's DamageSources returns one shared instance
     * per attackerless kind.
     */
    public class_1282 method_48813() { return new class_1282("onFire", null, null); }
    public class_1282 method_48831() { return new class_1282("magic", null, null); }
    public class_1282 method_48836() { return new class_1282("freeze", null, null); }
    public class_1282 explosion(class_1297 source) { return new class_1282("explosion", source, source); }
    public class_1282 lightning() { return new class_1282("lightningBolt", null, null); }
}
