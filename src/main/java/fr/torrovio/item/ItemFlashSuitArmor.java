/*
 * Passes the material, slot and settings straight to class_1738 and adds no behaviour. ModItems
 * builds all eight suit pieces from this class.
 */
package fr.torrovio.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

public class ItemFlashSuitArmor extends class_1738 {
    public ItemFlashSuitArmor(class_6880<class_1741> material, class_1738.class_8051 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }
}
