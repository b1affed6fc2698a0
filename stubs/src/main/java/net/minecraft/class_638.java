// Stand-in for Minecraft's ClientWorld: copies of the server's entities, and particles made by their registered factories.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    private final Map<class_1297, class_1297> mirrors = new LinkedHashMap<>();
    private final List<Object[]> particles = new ArrayList<>();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    private final class_5819 random = class_5819.method_43047();

    public class_638(Map<class_2338, class_2680> blocks) {
        super(true, blocks);
    }

    public class_5819 field_5974() { return random; }

    /** Makes the client copy of a server entity, with the same id. */
    public void mirror(class_1297 server) {
        class_1297 copy = server instanceof class_3222 ? Host.client.field_1724 : server.method_5864().method_5883(this);
        copy.setIdentity(server.method_5628(), server.method_5667());
        copy.copyFrom(server);
        mirrors.put(server, copy);
        method_8649(copy);
    }

    /**
     * This stub keeps particles in its own list and ticks them in tick(); Minecraft's client world
     * hands them to its particle manager, which also applies particle settings.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
        class_2396<?> type = parameters.getType();
        class_707 factory = factories.computeIfAbsent(type, t -> ParticleFactoryRegistry.getInstance().create(t));
        if (factory == null) return;
        class_703 particle = factory.method_3090(parameters, this, x, y, z, vx, vy, vz);
        if (particle != null) particles.add(new Object[]{type, particle});
    }

    /**
     * State is copied straight from the server entities here; Minecraft's client learns it only
     * from packets.
     */
    public void tick() {
        mirrors.entrySet().removeIf(e -> {
            if (e.getKey().isRemoved()) e.getValue().method_31472();
            else e.getValue().copyFrom(e.getKey());
            return e.getKey().isRemoved();
        });
        tickEntities();
        for (Object[] p : new ArrayList<>(particles)) ((class_703) p[1]).method_3070();
        particles.removeIf(p -> !((class_703) p[1]).method_3086());
    }

    /** Live particles by type id. */
    public Map<String, Integer> particleCounts() {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (Object[] p : particles) counts.merge(String.valueOf(class_7923.field_41180.method_10221((class_2396<?>) p[0])), 1, Integer::sum);
        return counts;
    }
}
