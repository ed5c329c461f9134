// Stand-in for Minecraft's class_3218 (ServerWorld), which no registry serves: only the members
// this project calls. It holds the entities spawned into it by their UUID.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_3218 {
    private final Map<UUID, class_1297> entities = new HashMap<>();

    public boolean method_8649(class_1297 entity) {
        entities.put(entity.method_5667(), entity);
        return true;
    }

    public class_1297 method_14190(UUID uuid) {
        return entities.get(uuid);
    }
}
