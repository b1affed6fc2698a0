package fr.torrovio.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * A thin slippery sheet of ice; all its behaviour comes from the settings ModBlocks gives it.
 */
public class BlockIceSheet extends class_2248 {
    public BlockIceSheet(class_4970.class_2251 settings) {
        super(settings);
    }
}
