/*
 * Client-to-server message carrying a position and an action name, identified as
 * flash:execute_player_action. Its tuple codec writes x, y and z, then playerAction, and rebuilds
 * the record through its constructor in that same order.
 */
package fr.torrovio.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ActionOnClosestLivingEntityPayload(double x, double y, double z, String playerAction) implements class_8710 {
    public static final class_8710.class_9154<ActionOnClosestLivingEntityPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "execute_player_action"));
    /**
     * The order of the pairs in this tuple fixes the wire layout, so sender and receiver must be
     * built from the same order.
     */
    public static final class_9139<class_9129, ActionOnClosestLivingEntityPayload> CODEC =  class_9139.method_56905(class_9135.field_48553, ActionOnClosestLivingEntityPayload::x, 
                                                                        class_9135.field_48553, ActionOnClosestLivingEntityPayload::y,
                                                                        class_9135.field_48553, ActionOnClosestLivingEntityPayload::z,
                                                                        class_9135.field_48554, ActionOnClosestLivingEntityPayload::playerAction,
                                                                        ActionOnClosestLivingEntityPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
