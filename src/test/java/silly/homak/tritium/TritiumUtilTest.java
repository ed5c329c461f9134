/*
 * Checks the axis rotations and the packet round trips of vectors and entities. It also provides
 * assertVec, which both test classes use to compare vectors to within 1e-9 per component.
 */
package silly.homak.tritium;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import io.netty.buffer.Unpooled;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class TritiumUtilTest {
    static void assertVec(double x, double y, double z, class_243 v) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-9);
    }

    @Test
    void rotatesAboutEachAxisByRadians() {
        double a = Math.PI / 2;
        // Turns follow the right-hand rule, so a quarter turn about Y takes +X to -Z.
        assertVec(0, 0, -1, TritiumUtil.rotateY(new class_243(1, 0, 0), a));
        assertVec(1, -3, 2, TritiumUtil.rotateX(new class_243(1, 2, 3), a));
        assertVec(-2, 1, 3, TritiumUtil.rotateZ(new class_243(1, 2, 3), a));
    }

    @Test
    void vectorComesBackThroughAPacketInItsOrder() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        TritiumUtil.writeVec3d(buf, new class_243(1, 2, 3));
        assertVec(1, 2, 3, TritiumUtil.readVec3d(buf));
    }

    @Test
    void entityThroughAPacketIsFoundInTheWorld() {
        class_3218 world = new class_3218();
        class_1297 entity = new class_1297();
        world.method_8649(entity);
        // A second entity makes the lookup choose by UUID rather than return the only one.
        world.method_8649(new class_1297());
        class_2540 buf = new class_2540(Unpooled.buffer());
        TritiumUtil.writeEntity(buf, entity);
        // The random UUID follows the entity's own, so the second read finds no entity and returns
        // null.
        buf.method_10797(UUID.randomUUID());
        assertSame(entity, TritiumUtil.readEntity(buf, world));
        assertNull(TritiumUtil.readEntity(buf, world));
    }
}
