// Stand-in for Minecraft's class_1297 (Entity), which no registry serves: only the members this
// project calls.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();

    public UUID method_5667() {
        return uuid;
    }
}
