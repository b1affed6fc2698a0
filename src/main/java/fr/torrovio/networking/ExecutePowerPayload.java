/*
 * Empty client-to-server message that only signals a request to run the sender's power; the codec
 * is built from one fixed instance, so it carries no fields.
 */
package fr.torrovio.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ExecutePowerPayload() implements class_8710  {
    public static final class_8710.class_9154<ExecutePowerPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("flash", "common_execute_power"));
    public static final class_9139<class_9129, ExecutePowerPayload> CODEC = class_9139.method_56431(new ExecutePowerPayload());
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
