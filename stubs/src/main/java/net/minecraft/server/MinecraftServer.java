// Stand-in for Minecraft's MinecraftServer: single player, the overworld, the tick manager, tasks run at the start of a tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import net.minecraft.class_3218;
import net.minecraft.class_8599;
import net.minecraft.class_8915;

public class MinecraftServer implements class_8599, Executor {
    private final class_3218 overworld;
    private final class_8915 tickManager = new class_8915();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(class_3218 overworld) {
        this.overworld = overworld;
    }

    public boolean method_3724() { return true; }

    @Override
    public int method_3788() { return (int) overworld.entities().stream().filter(e -> e instanceof net.minecraft.class_3222).count(); }

    public class_3218 method_30002() { return overworld; }
    public class_8915 method_54833() { return tickManager; }

    @Override
    public void execute(Runnable task) { tasks.add(task); }

    /** Runs the queued tasks, then ticks the world; while the tick rate is 0, only players tick. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (tickManager.method_54748() > 0) {
            overworld.tickEntities();
        } else {
            overworld.entities().stream().filter(e -> e instanceof net.minecraft.class_3222).forEach(e -> e.method_5773());
        }
    }
}
