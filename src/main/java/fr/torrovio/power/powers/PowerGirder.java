/*
 * A power with no abilities. Its execute looks up the class_5134.field_23721 attribute on the
 * player and, when the player has it, passes ATTACK_DAMAGE (15) to method_6192, then calls
 * method_7355.
 */
package fr.torrovio.power.powers;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;

import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

public class PowerGirder extends Power {

    public static final double ATTACK_DAMAGE = 15d;

    public PowerGirder() {
        super(PowerManager.getAutoIncrementId(), "Girder", "girder");
    }

    @Override
    public void execute(class_1657 player) {
        class_1324 attr = player.method_5996(class_5134.field_23721);
        // A null lookup means the player lacks that attribute, and execute then does nothing.
        if (attr != null) {
            attr.method_6192(ATTACK_DAMAGE);
            player.method_7355();
        }
    }
}
