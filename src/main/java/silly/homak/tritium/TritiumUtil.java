/*
 * Rotates class_243 values about one axis by an angle in radians, and writes them and entities to
 * a class_2540 buffer and reads them back. Each read must come in the same order as its matching
 * write.
 */
package silly.homak.tritium;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_3218;

public class TritiumUtil {


    public static final Color COLOR_FOLLY = new Color(255, 0, 79);
    /**
     * Every channel, alpha included, is 0, so this color is fully transparent.
     */
    public static final Color COLOR_ZERO = new Color(0, 0, 0, 0);

    public static class_243 rotateX(class_243 v, double a) {
        double c = Math.cos(a), s = Math.sin(a);
        return new class_243(v.field_1352, v.field_1351 * c - v.field_1350 * s, v.field_1351 * s + v.field_1350 * c);
    }

    public static class_243 rotateY(class_243 v, double a) {
        double c = Math.cos(a), s = Math.sin(a);
        return new class_243(v.field_1352 * c + v.field_1350 * s, v.field_1351, -v.field_1352 * s + v.field_1350 * c);
    }

    /**
     * Example: rotating (1, 0, 0) by π/2 gives roughly (0, 1, 0), since cos is 0 and sin is 1.
     */
    public static class_243 rotateZ(class_243 v, double a) {
        double c = Math.cos(a), s = Math.sin(a);
        return new class_243(v.field_1352 * c - v.field_1351 * s, v.field_1352 * s + v.field_1351 * c, v.field_1350);
    }


    public static void writeVec3d(class_2540 buf, class_243 v) {
        buf.writeDouble(v.field_1352);
        buf.writeDouble(v.field_1351);
        buf.writeDouble(v.field_1350);
    }

    public static class_243 readVec3d(class_2540 buf) {
        // Java evaluates arguments left to right, so the three doubles come back in the order
        // writeVec3d wrote them.
        return new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public static void writeEntity(class_2540 buf, class_1297 entity) {
        buf.method_10797(entity.method_5667());
    }

    public static class_1297 readEntity(class_2540 buf, class_3218 world) {
        // Reads back the value writeEntity wrote and looks it up in the given world with
        // method_14190.
        return world.method_14190(buf.method_10790());
    }
}
