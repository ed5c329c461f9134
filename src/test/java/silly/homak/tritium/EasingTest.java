/*
 * Pins the interpolation and easing helpers to exact worked values: clamping and rounding in lerp,
 * the shape of each curve, colour and hue blending, gradients, splines, waves, range mapping and
 * timed animation. Vectors are compared through TritiumUtilTest.assertVec. Most expected values
 * are exact binary fractions and use plain assertEquals, while the rest carry a tolerance.
 */
package silly.homak.tritium;

import static org.junit.jupiter.api.Assertions.*;
import static silly.homak.tritium.TritiumUtilTest.assertVec;

import net.minecraft.class_243;
import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;

import silly.homak.tritium.Easing.EasingBuilder;
import silly.homak.tritium.Easing.EasingType;

class EasingTest {
    @Test
    void lerpClampsAndRoundsEachType() {
        assertEquals(2.5, Easing.lerp(0.0, 10.0, 0.25));
        assertEquals(10.0, Easing.lerp(0.0, 10.0, 1.5));
        assertEquals(0f, Easing.lerp(0f, 10f, -1f));
        // 255 to 0 at 0.5 is 127.5, which rounds up to 128. 0 to 10 at 0.25 gives 2.5, which
        // rounds to 3 for long.
        assertEquals(128, Easing.lerp(255, 0, 0.5f));
        assertEquals(3L, Easing.lerp(0L, 10L, 0.25f));
        // The result exceeds the int range, so the long form must not pass through int.
        assertEquals(5_000_000_000L, Easing.lerp(0L, 10_000_000_000L, 0.5f));
        assertVec(0.5, 1, 1.5, Easing.lerp(new class_243(0, 0, 0), new class_243(1, 2, 3), 0.5));
        assertVec(1, 2, 3, Easing.lerp(new class_243(0, 0, 0), new class_243(1, 2, 3), 2f));
    }

    @Test
    void slerpHalfwayLeavesStartUnchanged() {
        Quaternionf start = new Quaternionf();
        Quaternionf result = Easing.slerp(start, new Quaternionf().rotateY((float) Math.PI), 0.5f);
        assertEquals(new Quaternionf().rotateY((float) Math.PI / 2).y, result.y, 1e-6);
        // JOML's instance slerp writes into its receiver, so this checks that the start quaternion
        // is still the identity.
        assertEquals(new Quaternionf(), start);
    }

    @Test
    void everyCurveRunsFromZeroToOneAndOnlyLinearDoesNotClamp() {
        for (EasingType type : EasingType.values()) {
            assertEquals(0, type.apply(0), 1e-12, type.name());
            assertEquals(1, type.apply(1), 1e-12, type.name());
            // Every curve except LINEAR clamps t, so 2 gives 1. LINEAR extrapolates to 2.
            if (type != EasingType.LINEAR) assertEquals(1, type.apply(2), 1e-12, type.name());
        }
        assertEquals(2, EasingType.LINEAR.apply(2));
    }

    @Test
    void curvesGiveTheirCommentedValues() {
        // The expected values are 0.875 = 1 - 0.5^3, 0.96875 = 1 - 0.5^4 / 2 and 0.984375 = 1 -
        // 0.5^5 / 2.
        assertEquals(0.875, Easing.easeOutCubic(0.5));
        assertEquals(0.96875, Easing.easeInOutQuart(0.75));
        assertEquals(0.984375, Easing.easeInOutQuint(0.75));
        assertEquals(0.5, Easing.easeInOutBounce(0.5));
    }

    @Test
    void easeOutBounceFollowsEachArc() {
        // One sample lies on each of the four arcs, which split at 1/2.75, 2/2.75 and 2.5/2.75. At
        // 0.5, 0.765625 = 0.75 + 7.5625 × (0.5 - 1.5/2.75)^2. At 1/2.75 the first arc ends at
        // exactly 1.
        assertEquals(0.3025, Easing.easeOutBounce(0.2), 1e-12);
        assertEquals(0.765625, Easing.easeOutBounce(0.5), 1e-12);
        assertEquals(0.94, Easing.easeOutBounce(0.8), 1e-12);
        assertEquals(0.98453125, Easing.easeOutBounce(0.95), 1e-12);
        assertEquals(1, Easing.easeOutBounce(1 / 2.75), 1e-12);
    }

    @Test
    void smoothStepsFollowTheirPolynomialsBetweenEdges() {
        // These are 3t² - 2t³, 6t⁵ - 15t⁴ + 10t³ and -20t⁷ + 70t⁶ - 84t⁵ + 35t⁴ at t = 0.25.
        // Inputs outside the edges clamp to 1 or 0.
        assertEquals(0.15625, Easing.smoothstep(0, 1, 0.25));
        assertEquals(0.103515625, Easing.smootherstep(0, 1, 0.25));
        assertEquals(0.070556640625, Easing.smootheststep(0, 1, 0.25), 1e-12);
        assertEquals(1, Easing.smootheststep(10, 20, 30));
        assertEquals(0, Easing.smoothstep(10, 20, 5));
    }

    @Test
    void colourBlending() {
        int folly = TritiumUtil.COLOR_FOLLY.getRGB();
        assertEquals(0xFFFF004F, folly);
        assertEquals(0, TritiumUtil.COLOR_ZERO.getRGB());
        // Each channel rounds half up. Alpha and red go from 255 to 0 and give 0x80, and blue goes
        // from 0x4F (79) to 39.5 and then to 0x28.
        assertEquals(0x80800028, Easing.lerpColor(folly, TritiumUtil.COLOR_ZERO.getRGB(), 0.5f));
        // 0xBF is 191, about 0.75 × 255, so the transition eases 0.5 to about 0.75 before
        // blending.
        assertEquals(0xFFBFBFBF, Easing.uiColorTransition(0xFF000000, 0xFFFFFFFF, 0.5f));
        assertVec(0.5, 0, 0.5, Easing.lerpRGB(new class_243(1, 0, 0), new class_243(0, 0, 1), 0.5f));
        // Hue takes the short way round 360. 350 to 10 passes through 0, and 10 to 310 goes down
        // through 0 to 340.
        assertVec(0, 0.75, 0.75, Easing.lerpHSV(new class_243(350, 1, 1), new class_243(10, 0.5, 0.5), 0.5f));
        assertVec(340, 1, 1, Easing.lerpHSV(new class_243(10, 1, 1), new class_243(310, 1, 1), 0.5f));
    }

    @Test
    void gradientPicksItsSegment() {
        int[] three = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        assertEquals(0, Easing.gradientColor(new int[0], 0.5));
        assertEquals(0x12345678, Easing.gradientColor(new int[] {0x12345678}, 0.5));
        assertEquals(0xFF0000FF, Easing.gradientColor(three, 1));
        // With three stops, 0.75 falls halfway along the green-to-blue segment, so green and blue
        // each round to 0x80.
        assertEquals(0xFF008080, Easing.gradientColor(three, 0.75));
    }

    @Test
    void splinesPassThroughTheirEndPoints() {
        assertEquals(1, Easing.catmullRom(0, 1, 2, 3, 0));
        // The spline on 0, 1, 2, 3 runs from the second point to the third.
        assertEquals(1.5, Easing.catmullRom(0, 1, 2, 3, 0.5));
        assertEquals(2, Easing.catmullRom(0, 1, 2, 3, 1));
        assertEquals(0, Easing.hermite(0, 1, 1, 1, 0));
        assertEquals(0.5, Easing.hermite(0, 1, 1, 1, 0.5));
        assertEquals(1, Easing.hermite(0, 1, 1, 1, 1));
    }

    @Test
    void waves() {
        // A negative input mirrors back into 0..1.
        assertEquals(0.5, Easing.pingPong(-0.5));
        // A quarter of period 4 reaches the maximum, 10.
        assertEquals(10, Easing.oscillate(1, 4, 0, 10), 1e-12);
        assertEquals(5, Easing.triangleWave(5, 4, 0, 10));
        // 3 of period 4 is three quarters of the ramp from 0 to 10.
        assertEquals(7.5, Easing.sawtoothWave(3, 4, 0, 10));
        assertEquals(1f, Easing.pulse(0.5f, 2, 0, 1), 1e-6);
    }

    @Test
    void rangesNormalizeAndRemap() {
        assertEquals(0, Easing.clamp(-2.0));
        // normalize does not clamp and gives 1.5 above the range, while remap holds 25 at 100.
        assertEquals(1.5, Easing.normalize(25, 10, 20));
        assertEquals(50, Easing.remap(15, 10, 20, 0, 100));
        assertEquals(100, Easing.remap(25, 10, 20, 0, 100));
    }

    @Test
    void easedLerpAppliesTheCurveAndStopsOvershootAtEnd() {
        assertEquals(25, Easing.easedLerp(0, 100, 0.5, Easing::easeInQuad));
        // These overshooting curves still give exactly 100 at 0.5, so the result is held at the
        // end value.
        assertEquals(100, Easing.easedLerp(0, 100, 0.5, EasingType.BACK_OUT));
        assertEquals(100, Easing.easedLerp(0, 100, 0.5, EasingType.ELASTIC_OUT));
    }

    @Test
    void builderWaitsForItsDelayThenHoldsTheEnd() {
        EasingBuilder anim = EasingBuilder.create().from(0).to(100).withEasing(EasingType.QUAD_OUT).over(2).withDelay(0.5);
        // Before the 0.5 delay ends, the value stays at the start. At 1.5, progress is (1.5 - 0.5)
        // / 2 = 0.5, which QUAD_OUT turns into 0.75, giving 75.
        assertEquals(0, anim.at(0.4));
        assertEquals(75, anim.at(1.5));
        assertEquals(100, anim.at(5));
        // Completion comes at delay plus duration, which is 2.5.
        assertFalse(anim.isComplete(2.4));
        assertTrue(anim.isComplete(2.5));
    }

    @Test
    void cameraEasesAndHoldsEndPastItsTime() {
        class_243 start = new class_243(0, 0, 0), end = new class_243(8, 4, -4);
        // At a quarter of the time each component has moved 0.0625 of the way. At 6, past the
        // duration, the end is held.
        assertVec(0.5, 0.25, -0.25, Easing.smoothCameraMovement(start, end, 1, 4));
        assertVec(8, 4, -4, Easing.smoothCameraMovement(start, end, 6, 4));
    }
}
