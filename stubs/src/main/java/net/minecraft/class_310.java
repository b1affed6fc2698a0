// Stand-in for Minecraft's MinecraftClient: the client player and world, the mouse, queued tasks, renderers.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_638 world;
    public final class_312 mouse = new class_312(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private class_898 dispatcher;
    private class_5599 modelLoader;

    public class_310(class_638 world) {
        this.world = world;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public void execute(Runnable task) { tasks.add(task); }

    /** Runs the queued tasks, those they queue included. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public class_898 method_1561() {
        if (dispatcher == null) dispatcher = new class_898();
        return dispatcher;
    }

    public class_5599 method_31974() {
        if (modelLoader == null) modelLoader = new class_5599();
        return modelLoader;
    }
}
