/*
 * Exercises the vector rotations, packet round trips, interpolation, easing curves, colour blends,
 * splines, waves, range helpers, the animation builder and camera easing in one pass, so each
 * result can be checked by eye. One packet buffer is shared by the vector and entity steps. Its
 * reads must therefore come in the same order as its writes.
 */
package silly.homak.tritium.example;

import java.util.Arrays;
import java.util.UUID;

import io.netty.buffer.Unpooled;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import org.joml.Quaternionf;

import silly.homak.tritium.Easing;
import silly.homak.tritium.Easing.EasingBuilder;
import silly.homak.tritium.Easing.EasingType;
import silly.homak.tritium.TritiumUtil;

/**
 * Calls each job of Easing and TritiumUtil as a mod would, with the Minecraft stand-ins of stubs/,
 * and prints one line a job.
 */
public class Example {
    public static void main(String[] args) {
        class_243 v = new class_243(1, 2, 3);
        // Angles are in radians. A quarter turn maps (1, 2, 3) to (1, -3, 2) about X, to (3, 2,
        // -1) about Y and to (-2, 1, 3) about Z.
        double a = Math.PI / 2;
        System.out.printf("rotate %s by pi/2: X %s, Y %s, Z %s%n", str(v), str(TritiumUtil.rotateX(v, a)),
                str(TritiumUtil.rotateY(v, a)), str(TritiumUtil.rotateZ(v, a)));

        // The Netty buffer grows on demand. The vector takes three doubles, 24 bytes, and is read
        // straight back, so the read index next reaches the entity data.
        class_2540 buf = new class_2540(Unpooled.buffer());
        TritiumUtil.writeVec3d(buf, v);
        System.out.printf("vector %s through a packet: %s%n", str(v), str(TritiumUtil.readVec3d(buf)));

        class_3218 world = new class_3218();
        class_1297 entity = new class_1297();
        world.method_8649(entity);
        TritiumUtil.writeEntity(buf, entity);
        // A random UUID is written after the entity's own. The first readEntity consumes the known
        // UUID and finds the entity by identity. The second, inside the printf arguments, consumes
        // the random one, finds nothing and prints null.
        buf.method_10797(UUID.randomUUID());
        boolean same = TritiumUtil.readEntity(buf, world) == entity;
        System.out.printf("entity %s through a packet found again: %b; an unknown UUID finds %s%n",
                entity.method_5667(), same, TritiumUtil.readEntity(buf, world));

        // The long form rounds, so 2.5 prints as 3, and t = 1.5 is clamped, so the last value is
        // 10.0.
        System.out.printf("lerp 0..10 at 0.25: double %s, float %s, int %d, long %d, vector %s; at 1.5: %s%n",
                Easing.lerp(0.0, 10.0, 0.25), Easing.lerp(0f, 10f, 0.25f), Easing.lerp(0, 10, 0.25f),
                Easing.lerp(0L, 10L, 0.25f), str(Easing.lerp(new class_243(0, 0, 0), v, 0.25)),
                Easing.lerp(0.0, 10.0, 1.5));

        // Halfway from identity to a half turn about Y is a quarter turn, so the y component of q
        // is about 0.7071.
        Quaternionf q = Easing.slerp(new Quaternionf(), new Quaternionf().rotateY((float) Math.PI), 0.5f);
        System.out.printf("slerp identity to 180 deg about Y at 0.5: %s%n", q);

        StringBuilder curves = new StringBuilder("curves at t = 0, 0.25, 0.5, 0.75, 1:");
        for (EasingType type : EasingType.values()) {
            curves.append(String.format("%n  %-14s", type));
            // 0.25 is exact in binary, so t lands on 1.0 exactly and each row gets five columns. A
            // step such as 0.1 could drift past 1 and drop the last column.
            for (double t = 0; t <= 1; t += 0.25) curves.append(String.format(" %8.4f", type.apply(t)));
        }
        System.out.println(curves);

        // At 0.25 these give 0.15625, 0.103515625 and about 0.0706, each flatter near the edge
        // than the one before.
        System.out.printf("steps from 0 to 1 at 0.25: smoothstep %s, smootherstep %s, smootheststep %s%n",
                Easing.smoothstep(0, 1, 0.25), Easing.smootherstep(0, 1, 0.25), Easing.smootheststep(0, 1, 0.25));

        int folly = TritiumUtil.COLOR_FOLLY.getRGB(), zero = TritiumUtil.COLOR_ZERO.getRGB();
        // %08X prints all eight hex digits, alpha first, so zero shows as 00000000. HSV from 350
        // to 10 takes the short way across 360 and lands on hue 0. The three-stop gradient at 0.75
        // gives 0xFF008080, and the empty array gives 0.
        System.out.printf("colours: folly %08X, zero %08X, lerpColor at 0.5 %08X; RGB %s; HSV 350 to 10 at 0.5 %s; "
                        + "gradient %08X, empty %d; UI hover at 0.5 %08X%n",
                folly, zero, Easing.lerpColor(folly, zero, 0.5f),
                str(Easing.lerpRGB(new class_243(1, 0, 0), new class_243(0, 0, 1), 0.5f)),
                str(Easing.lerpHSV(new class_243(350, 1, 1), new class_243(10, 0.5, 0.5), 0.5f)),
                Easing.gradientColor(new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF}, 0.75),
                Easing.gradientColor(new int[0], 0.5), Easing.uiColorTransition(0xFF000000, 0xFFFFFFFF, 0.5f));

        // Catmull-Rom on 0, 1, 2, 3 runs between the middle two points, so 0.5 gives 1.5. The
        // hermite call gives 0.5.
        System.out.printf("splines at 0.5: catmullRom(0, 1, 2, 3) %s, hermite(0, 1, 1, 1) %s%n",
                Easing.catmullRom(0, 1, 2, 3, 0.5), Easing.hermite(0, 1, 1, 1, 0.5));

        // pingPong mirrors -0.5 to 0.5. The triangle at 5 in period 4 is one quarter in and gives
        // 5. The sawtooth at 3 of 4 gives 7.5.
        System.out.printf("waves: pingPong(-0.5) %s, oscillate(1, 4, 0, 10) %s, triangle(5, 4, 0, 10) %s, "
                        + "sawtooth(3, 4, 0, 10) %s, pulse(0.5, 2, 0, 1) %s%n",
                Easing.pingPong(-0.5), Easing.oscillate(1, 4, 0, 10), Easing.triangleWave(5, 4, 0, 10),
                Easing.sawtoothWave(3, 4, 0, 10), Easing.pulse(0.5f, 2, 0, 1));

        System.out.printf("ranges: clamp(1.5) %s, normalize(15, 10, 20) %s, remap(15, 10, 20, 0, 100) %s%n",
                Easing.clamp(1.5), Easing.normalize(15, 10, 20), Easing.remap(15, 10, 20, 0, 100));

        System.out.printf("easedLerp 0..100 at 0.5: easeInQuad %s, BACK_OUT %s%n",
                Easing.easedLerp(0, 100, 0.5, Easing::easeInQuad), Easing.easedLerp(0, 100, 0.5, EasingType.BACK_OUT));

        // The value holds at 0 until the 0.5 delay ends. At 1.5 it is halfway, eased by QUAD_OUT
        // to 75. From 2.5 it stays at 100, which is also when isComplete turns true.
        EasingBuilder anim = EasingBuilder.create().from(0).to(100).withEasing(EasingType.QUAD_OUT).over(2).withDelay(0.5);
        StringBuilder line = new StringBuilder("animation 0 to 100, QUAD_OUT over 2 after 0.5:");
        for (double t : new double[] {0, 1.5, 2.5, 3})
            line.append(String.format(" at %s %s (complete %b);", t, anim.at(t), anim.isComplete(t)));
        System.out.println(line);

        class_243 end = new class_243(10, 5, 0);
        // The camera eases over 4 time units, and at 6, past its duration, it holds the end
        // position.
        System.out.printf("camera %s to %s over 4: at 1 %s, at 2 %s, at 6 %s%n", str(v), str(end),
                str(Easing.smoothCameraMovement(v, end, 1, 4)), str(Easing.smoothCameraMovement(v, end, 2, 4)),
                str(Easing.smoothCameraMovement(v, end, 6, 4)));
    }

    /**
     * Reads the three fields directly, in x, y, z order.
     */
    private static String str(class_243 v) {
        return Arrays.toString(new double[] {v.field_1352, v.field_1351, v.field_1350});
    }
}
