package silly.homak.tritium;

import java.util.function.DoubleUnaryOperator;

import net.minecraft.class_243;

import org.joml.Quaternionf;

/**
 * A comprehensive utility class for easing functions and interpolation.
 * This class provides a wide range of mathematical functions for smooth transitions
 * between values, including various easing curves, color interpolation, and more.
 */
public class Easing {
    // ========== Basic Interpolation ==========

    /**
     * Linear interpolation between two double values.
     * @param start Starting value
     * @param end Ending value
     * @param t Interpolation factor (0-1)
     * @return Interpolated value
     */
    public static double lerp(double start, double end, double t) {
        t = clamp(t);
        return start + (end - start) * t;
    }

    /**
     * Linear interpolation between two float values.
     * @param start Starting value
     * @param end Ending value
     * @param t Interpolation factor (0-1)
     * @return Interpolated value
     */
    public static float lerp(float start, float end, float t) {
        t = clamp(t);
        return start + (end - start) * t;
    }

    /**
     * Linear interpolation between two int values.
     * @param start Starting value
     * @param end Ending value
     * @param t Interpolation factor (0-1)
     * @return Interpolated value (rounded to nearest integer)
     */
    public static int lerp(int start, int end, float t) {
        t = clamp(t);
        // The scaled difference is rounded, not truncated, before it is added to start.
        return start + Math.round((end - start) * t);
    }

    /**
     * Linear interpolation between two long values.
     * @param start Starting value
     * @param end Ending value
     * @param t Interpolation factor (0-1)
     * @return Interpolated value (rounded to nearest integer)
     */
    public static long lerp(long start, long end, float t) {
        t = clamp(t);
        return start + Math.round((end - start) * (double) t);
    }

    /**
     * Linear interpolation between two vectors.
     * @param start Starting vector
     * @param end Ending vector
     * @param t Interpolation factor (0-1)
     * @return Interpolated vector
     */
    public static class_243 lerp(class_243 start, class_243 end, double t) {
        t = clamp(t);
        double x = start.field_1352 + (end.field_1352 - start.field_1352) * t;
        double y = start.field_1351 + (end.field_1351 - start.field_1351) * t;
        double z = start.field_1350 + (end.field_1350 - start.field_1350) * t;
        return new class_243(x, y, z);
    }

    /**
     * Linear interpolation between two vectors with float t.
     * @param start Starting vector
     * @param end Ending vector
     * @param t Interpolation factor (0-1)
     * @return Interpolated vector
     */
    public static class_243 lerp(class_243 start, class_243 end, float t) {
        t = clamp(t);
        double x = start.method_10216() + (end.method_10216() - start.method_10216()) * t;
        double y = start.method_10214() + (end.method_10214() - start.method_10214()) * t;
        double z = start.method_10215() + (end.method_10215() - start.method_10215()) * t;
        return new class_243(x, y, z);
    }

    /**
     * Spherical linear interpolation between two quaternions.
     * @param start Starting quaternion
     * @param end Ending quaternion
     * @param t Interpolation factor (0-1)
     * @return Interpolated quaternion
     */
    public static Quaternionf slerp(Quaternionf start, Quaternionf end, float t) {
        t = clamp(t);
        // A fresh result is created so that start is not overwritten by JOML's slerp.
        Quaternionf result = new Quaternionf();
        start.slerp(end, t, result);
        return result;
    }

    // ========== Quadratic Easing ==========

    /**
     * Quadratic ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInQuad(double t) {
        t = clamp(t);
        return t * t;
    }

    /**
     * Quadratic ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutQuad(double t) {
        t = clamp(t);
        return t * (2 - t);
    }

    /**
     * Quadratic ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutQuad(double t) {
        t = clamp(t);
        // Both branches give 0.5 at t = 0.5, so the curve has no jump.
        return t < 0.5 ? 2 * t * t : -1 + (4 - 2 * t) * t;
    }

    // ========== Cubic Easing ==========

    /**
     * Cubic ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInCubic(double t) {
        t = clamp(t);
        return t * t * t;
    }

    /**
     * Cubic ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutCubic(double t) {
        t = clamp(t);
        // Shifting to t - 1 mirrors the ease-in curve. With t = 0.5 the result is 0.875.
        t--;
        return t * t * t + 1;
    }

    /**
     * Cubic ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutCubic(double t) {
        t = clamp(t);
        // The second branch equals 4(t-1)^3 + 1. Both branches give 0.5 at t = 0.5.
        return t < 0.5 ? 4 * t * t * t : (t - 1) * (2 * t - 2) * (2 * t - 2) + 1;
    }

    // ========== Quartic Easing ==========

    /**
     * Quartic ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInQuart(double t) {
        t = clamp(t);
        return t * t * t * t;
    }

    /**
     * Quartic ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutQuart(double t) {
        t = clamp(t);
        t--;
        return 1 - t * t * t * t;
    }

    /**
     * Quartic ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutQuart(double t) {
        t = clamp(t);
        // Java evaluates operands left to right, so the t after (t -= 1) already sees t - 1. The
        // result is 1 - 8(t-1)^4; with t = 0.75 that gives 1 - 8 * 0.00390625 = 0.96875.
        // Reordering the factors changes the result.
        return t < 0.5 ? 8 * t * t * t * t : 1 - 8 * (t -= 1) * t * t * t;
    }

    // ========== Quintic Easing ==========

    /**
     * Quintic ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInQuint(double t) {
        t = clamp(t);
        return t * t * t * t * t;
    }

    /**
     * Quintic ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutQuint(double t) {
        t = clamp(t);
        t--;
        return t * t * t * t * t + 1;
    }

    /**
     * Quintic ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutQuint(double t) {
        t = clamp(t);
        // This relies on the same left-to-right rule: 1 + 16(t-1)^5. With t = 0.75 that gives 1 -
        // 0.015625 = 0.984375.
        return t < 0.5 ? 16 * t * t * t * t * t : 1 + 16 * (t -= 1) * t * t * t * t;
    }

    // ========== Sinusoidal Easing ==========

    /**
     * Sinusoidal ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInSine(double t) {
        t = clamp(t);
        return 1 - Math.cos((t * Math.PI) / 2);
    }

    /**
     * Sinusoidal ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutSine(double t) {
        t = clamp(t);
        return Math.sin((t * Math.PI) / 2);
    }

    /**
     * Sinusoidal ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutSine(double t) {
        t = clamp(t);
        return -(Math.cos(Math.PI * t) - 1) / 2;
    }

    // ========== Exponential Easing ==========

    /**
     * Exponential ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInExpo(double t) {
        t = clamp(t);
        // This needs an explicit zero case because 2^(10*0-10) is 0.0009765625, not 0.
        return t == 0 ? 0 : Math.pow(2, 10 * t - 10);
    }

    /**
     * Exponential ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutExpo(double t) {
        t = clamp(t);
        // This needs an explicit one case because 1 - 2^-10 is 0.9990234375, not 1.
        return t == 1 ? 1 : 1 - Math.pow(2, -10 * t);
    }

    /**
     * Exponential ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutExpo(double t) {
        t = clamp(t);
        // Both ends are pinned because the exponential branches stop about 0.0005 short of 0 and
        // 1.
        if (t == 0) return 0;
        if (t == 1) return 1;
        if (t < 0.5) return Math.pow(2, 20 * t - 10) / 2;
        return (2 - Math.pow(2, -20 * t + 10)) / 2;
    }

    // ========== Circular Easing ==========

    /**
     * Circular ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInCirc(double t) {
        t = clamp(t);
        // Clamping keeps 1 - t*t non-negative, so sqrt never sees a negative argument.
        return 1 - Math.sqrt(1 - t * t);
    }

    /**
     * Circular ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutCirc(double t) {
        t = clamp(t);
        t--;
        return Math.sqrt(1 - t * t);
    }

    /**
     * Circular ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutCirc(double t) {
        t = clamp(t);
        return t < 0.5
                ? (1 - Math.sqrt(1 - (2 * t) * (2 * t))) / 2
                : (Math.sqrt(1 - (-2 * t + 2) * (-2 * t + 2)) + 1) / 2;
    }

    // ========== Elastic Easing ==========

    /**
     * Elastic ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInElastic(double t) {
        t = clamp(t);
        // The pow term is not 0 at t = 0 and the sine is not 0 at t = 1, so both ends are returned
        // directly.
        if (t == 0) return 0;
        if (t == 1) return 1;
        // c4 gives the sine a period of 0.3 in t, because t is scaled by 10.
        double c4 = (2 * Math.PI) / 3;
        return -Math.pow(2, 10 * t - 10) * Math.sin((t * 10 - 10.75) * c4);
    }

    /**
     * Elastic ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutElastic(double t) {
        t = clamp(t);
        if (t == 0) return 0;
        if (t == 1) return 1;
        double c4 = (2 * Math.PI) / 3;
        return Math.pow(2, -10 * t) * Math.sin((t * 10 - 0.75) * c4) + 1;
    }

    /**
     * Elastic ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutElastic(double t) {
        t = clamp(t);
        if (t == 0) return 0;
        if (t == 1) return 1;
        // c5 gives a period of 0.225 in t, because t is scaled by 20.
        double c5 = (2 * Math.PI) / 4.5;
        if (t < 0.5) {
            return -(Math.pow(2, 20 * t - 10) * Math.sin((20 * t - 11.125) * c5)) / 2;
        }
        return (Math.pow(2, -20 * t + 10) * Math.sin((20 * t - 11.125) * c5)) / 2 + 1;
    }

    // ========== Bounce Easing ==========

    /**
     * Bounce ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInBounce(double t) {
        t = clamp(t);
        // This mirrors easeOutBounce, so the bounces happen at the start.
        return 1 - easeOutBounce(1 - t);
    }

    /**
     * Bounce ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutBounce(double t) {
        t = clamp(t);
        double n1 = 7.5625;
        double d1 = 2.75;

        // The breakpoints are about 0.364, 0.727 and 0.909. The branches must stay in ascending
        // order.
        if (t < 1 / d1) {
            return n1 * t * t;
        } else if (t < 2 / d1) {
            // Each (t -= x) shifts t before the second t is read, so this squares the shifted
            // value. n1 equals d1 squared (2.75^2 = 7.5625), so the first arc reaches exactly 1 at
            // t = 1/d1.
            return n1 * (t -= 1.5 / d1) * t + 0.75;
        } else if (t < 2.5 / d1) {
            return n1 * (t -= 2.25 / d1) * t + 0.9375;
        } else {
            // For the last arc at t = 1: 1 - 2.625/2.75 = 0.04545, and 7.5625 * 0.04545^2 =
            // 0.015625. Adding 0.984375 gives exactly 1.
            return n1 * (t -= 2.625 / d1) * t + 0.984375;
        }
    }

    /**
     * Bounce ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutBounce(double t) {
        t = clamp(t);
        // Each half uses a full bounce scaled to 0.5. easeInOutBounce(0.5) returns 0.5.
        return t < 0.5
                ? (1 - easeOutBounce(1 - 2 * t)) / 2
                : (1 + easeOutBounce(2 * t - 1)) / 2;
    }

    // ========== Back Easing ==========

    /**
     * Back ease in function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInBack(double t) {
        t = clamp(t);
        double c1 = 1.70158;
        double c3 = c1 + 1;
        // This dips below 0 before rising. The minimum is about -0.1 near t = 0.42.
        return c3 * t * t * t - c1 * t * t;
    }

    /**
     * Back ease out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeOutBack(double t) {
        t = clamp(t);
        double c1 = 1.70158;
        double c3 = c1 + 1;
        // This rises above 1 near the end before settling at exactly 1 for t = 1.
        return 1 + c3 * Math.pow(t - 1, 3) + c1 * Math.pow(t - 1, 2);
    }

    /**
     * Back ease in-out function.
     * @param t Input value (0-1)
     * @return Eased value
     */
    public static double easeInOutBack(double t) {
        t = clamp(t);
        double c1 = 1.70158;
        // The 1.525 factor enlarges the overshoot for the two-sided curve. Both branches meet at
        // 0.5 when t = 0.5.
        double c2 = c1 * 1.525;
        return t < 0.5
                ? (Math.pow(2 * t, 2) * ((c2 + 1) * 2 * t - c2)) / 2
                : (Math.pow(2 * t - 2, 2) * ((c2 + 1) * (t * 2 - 2) + c2) + 2) / 2;
    }

    // ========== Smooth Transitions ==========

    /**
     * Smoothstep interpolation function.
     * Creates a smooth S-curve between 0 and 1.
     * @param edge0 Lower edge
     * @param edge1 Upper edge
     * @param x Input value
     * @return Smoothstep interpolated value
     */
    public static double smoothstep(double edge0, double edge1, double x) {
        x = clamp((x - edge0) / (edge1 - edge0));
        return x * x * (3 - 2 * x);
    }

    /**
     * Improved smoothstep (smootherstep) interpolation function.
     * Creates an even smoother S-curve between 0 and 1.
     * @param edge0 Lower edge
     * @param edge1 Upper edge
     * @param x Input value
     * @return Smootherstep interpolated value
     */
    public static double smootherstep(double edge0, double edge1, double x) {
        x = clamp((x - edge0) / (edge1 - edge0));
        // The first and second derivatives are 0 at both edges.
        return x * x * x * (x * (x * 6 - 15) + 10);
    }

    /**
     * Smoothest step interpolation function.
     * Creates a smooth S-curve between 0 and 1 with even smoother transitions.
     * @param edge0 Lower edge
     * @param edge1 Upper edge
     * @param x Input value
     * @return Smoothest interpolated value
     */
    public static double smootheststep(double edge0, double edge1, double x) {
        x = clamp((x - edge0) / (edge1 - edge0));
        // The coefficients sum to 1, so x = 1 yields exactly 1.
        return -20 * Math.pow(x, 7) + 70 * Math.pow(x, 6) - 84 * Math.pow(x, 5) + 35 * Math.pow(x, 4);
    }

    // ========== Color Interpolation ==========

    /**
     * Linear interpolation between two colors represented as integers.
     * @param color1 First color in ARGB format
     * @param color2 Second color in ARGB format
     * @param t Interpolation factor (0-1)
     * @return Interpolated color in ARGB format
     */
    public static int lerpColor(int color1, int color2, float t) {
        t = clamp(t);

        // The mask after the arithmetic shift removes copied sign bits, so an alpha of 128 or more
        // still reads as 0-255.
        int a1 = (color1 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int a2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        // The int lerp rounds half up. Going from alpha 255 to 0 at t = 0.5 gives 255 +
        // round(-127.5) = 128.
        int a = lerp(a1, a2, t);
        int r = lerp(r1, r2, t);
        int g = lerp(g1, g2, t);
        int b = lerp(b1, b2, t);

        // An alpha of 128 or more makes the packed int negative. This is the expected ARGB bit
        // pattern.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Linear interpolation between two colors given as RGB component vectors.
     * @param rgb1 First color
     * @param rgb2 Second color
     * @param t Interpolation factor (0-1)
     * @return Interpolated color
     */
    public static class_243 lerpRGB(class_243 rgb1, class_243 rgb2, float t) {
        t = clamp(t);

        // The float t is widened, so the double lerp, which also clamps, is used for each channel.
        double r = lerp(rgb1.method_10216(), rgb2.method_10216(), t);
        double g = lerp(rgb1.method_10214(), rgb2.method_10214(), t);
        double b = lerp(rgb1.method_10215(), rgb2.method_10215(), t);

        return new class_243(r, g, b);
    }

    /**
     * HSV color space interpolation, taking the shorter way around the hue circle.
     * @param hsv1 First color in HSV format (H in 0-360, S and V in 0-1)
     * @param hsv2 Second color in HSV format (H in 0-360, S and V in 0-1)
     * @param t Interpolation factor (0-1)
     * @return Interpolated color in HSV format
     */
    public static class_243 lerpHSV(class_243 hsv1, class_243 hsv2, float t) {
        t = clamp(t);

        // Extract HSV components
        double h1 = hsv1.method_10216();
        double s1 = hsv1.method_10214();
        double v1 = hsv1.method_10215();

        double h2 = hsv2.method_10216();
        double s2 = hsv2.method_10214();
        double v2 = hsv2.method_10215();

        // Handle hue interpolation (in degrees)
        double dh = h2 - h1;
        // This takes the shorter arc. With h1 = 350 and h2 = 10, dh becomes +20 instead of -340.
        if (dh > 180) {
            dh -= 360;
        } else if (dh < -180) {
            dh += 360;
        }
        double h = h1 + dh * t;
        // A single wrap is enough when both hues lie in 0-360. In the example above, t = 0.5 gives
        // 360, which wraps to 0.
        if (h < 0) {
            h += 360;
        } else if (h >= 360) {
            h -= 360;
        }

        // Interpolate saturation and value normally
        double s = lerp(s1, s2, t);
        double v = lerp(v1, v2, t);

        return new class_243(h, s, v);
    }

    /**
     * Multi-stop color gradient interpolation.
     * @param colors Array of colors to interpolate between
     * @param t Normalized position (0-1) in the gradient
     * @return Interpolated color at the specified position
     */
    public static int gradientColor(int[] colors, double t) {
        t = clamp(t);

        // An empty array returns 0, and a single color is returned unchanged whatever t is.
        if (colors.length == 0) return 0;
        if (colors.length == 1) return colors[0];

        double segment = 1.0 / (colors.length - 1);
        // With three colors the segment is 0.5, and t = 0.75 selects index 1 with segmentT 0.5.
        int segmentIndex = (int) (t / segment);

        // At t = 1 the index equals colors.length - 1. This guard keeps segmentIndex + 1 inside
        // the array.
        if (segmentIndex >= colors.length - 1) {
            return colors[colors.length - 1];
        }

        double segmentT = (t - segmentIndex * segment) / segment;
        return lerpColor(colors[segmentIndex], colors[segmentIndex + 1], (float) segmentT);
    }

    // ========== Curve Utilities ==========

    /**
     * Catmull-Rom spline interpolation.
     * Creates a smooth curve through a set of control points.
     * @param point0 Point before start
     * @param point1 Start point
     * @param point2 End point
     * @param point3 Point after end
     * @param t Interpolation factor (0-1)
     * @return Interpolated value using Catmull-Rom spline
     */
    public static double catmullRom(double point0, double point1, double point2, double point3, double t) {
        t = clamp(t);
        // The curve passes through point1 at t = 0 and point2 at t = 1. point0 and point3 only
        // shape the tangents.
        return 0.5 * (
                (2 * point1) +
                        (-point0 + point2) * t +
                        (2 * point0 - 5 * point1 + 4 * point2 - point3) * t * t +
                        (-point0 + 3 * point1 - 3 * point2 + point3) * t * t * t
        );
    }

    /**
     * Hermite spline interpolation.
     * Creates a smooth curve between two points with tangent control.
     * @param startPoint Start point
     * @param startTangent Start tangent
     * @param endPoint End point
     * @param endTangent End tangent
     * @param t Interpolation factor (0-1)
     * @return Interpolated value using Hermite spline
     */
    public static double hermite(double startPoint, double startTangent, double endPoint, double endTangent, double t) {
        t = clamp(t);
        double t2 = t * t;
        double t3 = t2 * t;

        // The arguments alternate point and tangent. The result equals startPoint at t = 0 and
        // endPoint at t = 1.
        return (2 * t3 - 3 * t2 + 1) * startPoint +
                (t3 - 2 * t2 + t) * startTangent +
                (-2 * t3 + 3 * t2) * endPoint +
                (t3 - t2) * endTangent;
    }

    /**
     * Linear ping-pong with a period of 2.
     * @param t Input value
     * @return Value that goes linearly from 0 to 1 and back to 0
     */
    public static double pingPong(double t) {
        // floor keeps the remainder in [0, 2) even for negative t. For t = -0.5 this gives 1.5,
        // then a result of 0.5.
        t = t - Math.floor(t / 2) * 2;
        return t < 1 ? t : 2 - t;
    }

    /**
     * Oscillating interpolation using sine wave.
     * @param time Current time
     * @param period Period of one complete oscillation
     * @param min Minimum value
     * @param max Maximum value
     * @return Oscillating value between min and max
     */
    public static double oscillate(double time, double period, double min, double max) {
        double amplitude = (max - min) / 2;
        double midpoint = (max + min) / 2;
        // time 0 gives the midpoint, and a quarter period gives max.
        return midpoint + amplitude * Math.sin((Math.PI * 2 * time) / period);
    }

    /**
     * Triangle wave interpolation.
     * @param time Current time
     * @param period Period of one complete oscillation
     * @param min Minimum value
     * @param max Maximum value
     * @return Value that oscillates linearly between min and max
     */
    public static double triangleWave(double time, double period, double min, double max) {
        // For period 4 and time 5, position is 0.25 and value is 0.5.
        double position = (time % period) / period;
        double value = position < 0.5 ? position * 2 : 2 - position * 2;
        return lerp(min, max, value);
    }

    /**
     * Sawtooth wave interpolation.
     * @param time Current time
     * @param period Period of one complete cycle
     * @param min Minimum value
     * @param max Maximum value
     * @return Value that increases linearly and then jumps back to min
     */
    public static double sawtoothWave(double time, double period, double min, double max) {
        // For period 4 and time 3, the result is three quarters of the way from min to max.
        double position = (time % period) / period;
        return lerp(min, max, position);
    }

    // ========== Utility Functions ==========

    /**
     * Clamps a value between 0 and 1.
     * @param t Value to clamp
     * @return Clamped value
     */
    public static double clamp(double t) {
        // A NaN input passes through Math.min and Math.max unchanged.
        return Math.max(0, Math.min(1, t));
    }

    /**
     * Clamps a value between 0 and 1 (float version).
     * @param t Value to clamp
     * @return Clamped value
     */
    public static float clamp(float t) {
        return Math.max(0f, Math.min(1f, t));
    }

    /**
     * Normalize a value from one range to 0-1.
     * @param value Value to normalize
     * @param min Minimum of original range
     * @param max Maximum of original range
     * @return Normalized value (0-1)
     */
    public static double normalize(double value, double min, double max) {
        return (value - min) / (max - min);
    }

    /**
     * Remap a value from one range to another.
     * @param value Value to remap
     * @param oldMin Minimum of original range
     * @param oldMax Maximum of original range
     * @param newMin Minimum of target range
     * @param newMax Maximum of target range
     * @return Remapped value
     */
    public static double remap(double value, double oldMin, double oldMax, double newMin, double newMax) {
        double normalized = normalize(value, oldMin, oldMax);
        return lerp(newMin, newMax, normalized);
    }

    /**
     * Apply easing function to a linear interpolation.
     * @param start Start value
     * @param end End value
     * @param t Interpolation factor (0-1)
     * @param easing Easing function to apply
     * @return Eased interpolated value
     */
    public static double easedLerp(double start, double end, double t, DoubleUnaryOperator easing) {
        t = clamp(t);
        double easedT = easing.applyAsDouble(t);
        // lerp clamps easedT again. BACK and ELASTIC values below 0 or above 1 therefore stop at
        // start or end instead of overshooting.
        return lerp(start, end, easedT);
    }

    /**
     * Apply easing function to a linear interpolation using an EasingType.
     * @param start Start value
     * @param end End value
     * @param t Interpolation factor (0-1)
     * @param easing Easing type to apply
     * @return Eased interpolated value
     */
    public static double easedLerp(double start, double end, double t, EasingType easing) {
        return easedLerp(start, end, t, easing.getFunction());
    }

    /**
     * Enum representing different easing function types.
     */
    public enum EasingType {
        /**
         * Every entry except LINEAR clamps its input. LINEAR returns t unchanged, including values
         * outside 0-1.
         */
        LINEAR(t -> t),
        QUAD_IN(Easing::easeInQuad),
        QUAD_OUT(Easing::easeOutQuad),
        QUAD_IN_OUT(Easing::easeInOutQuad),
        CUBIC_IN(Easing::easeInCubic),
        CUBIC_OUT(Easing::easeOutCubic),
        CUBIC_IN_OUT(Easing::easeInOutCubic),
        SINE_IN(Easing::easeInSine),
        SINE_OUT(Easing::easeOutSine),
        SINE_IN_OUT(Easing::easeInOutSine),
        EXPO_IN(Easing::easeInExpo),
        EXPO_OUT(Easing::easeOutExpo),
        EXPO_IN_OUT(Easing::easeInOutExpo),
        CIRC_IN(Easing::easeInCirc),
        CIRC_OUT(Easing::easeOutCirc),
        CIRC_IN_OUT(Easing::easeInOutCirc),
        ELASTIC_IN(Easing::easeInElastic),
        ELASTIC_OUT(Easing::easeOutElastic),
        ELASTIC_IN_OUT(Easing::easeInOutElastic),
        BOUNCE_IN(Easing::easeInBounce),
        BOUNCE_OUT(Easing::easeOutBounce),
        BOUNCE_IN_OUT(Easing::easeInOutBounce),
        BACK_IN(Easing::easeInBack),
        BACK_OUT(Easing::easeOutBack),
        BACK_IN_OUT(Easing::easeInOutBack);

        private final DoubleUnaryOperator function;

        EasingType(DoubleUnaryOperator function) {
            this.function = function;
        }

        public DoubleUnaryOperator getFunction() {
            return function;
        }

        /**
         * Apply this easing function to a normalized input.
         * @param t Input value (0-1)
         * @return Eased value
         */
        public double apply(double t) {
            return function.applyAsDouble(t);
        }
    }

    /**
     * A function computing a value from three inputs.
     */
    @FunctionalInterface
    public interface Interpolator {
        double interpolate(double p0, double p1, double p2);
    }

    // ========== Animation Utilities ==========

    /**
     * A builder class for creating complex easing animations.
     */
    public static class EasingBuilder {
        private double startValue;
        private double endValue;
        private EasingType easing = EasingType.LINEAR;
        private double duration = 1.0;
        private double delay = 0.0;

        public static EasingBuilder create() {
            return new EasingBuilder();
        }

        public EasingBuilder from(double start) {
            this.startValue = start;
            return this;
        }

        public EasingBuilder to(double end) {
            this.endValue = end;
            return this;
        }

        public EasingBuilder withEasing(EasingType easing) {
            this.easing = easing;
            return this;
        }

        public EasingBuilder over(double duration) {
            this.duration = duration;
            return this;
        }

        public EasingBuilder withDelay(double delay) {
            this.delay = delay;
            return this;
        }

        /**
         * Returns startValue until delay has passed and holds endValue once elapsed reaches
         * duration. With delay 0.5, duration 2 and time 1.5, t is 0.5.
         */
        public double at(double time) {
            if (time < delay) return startValue;

            double elapsed = Math.min(time - delay, duration);
            double t = elapsed / duration;
            double easedT = easing.apply(t);

            // Easing.lerp clamps easedT, so overshooting easing types are cut off at startValue
            // and endValue here too.
            return Easing.lerp(startValue, endValue, easedT);
        }

        public boolean isComplete(double time) {
            // A time exactly equal to delay + duration already counts as complete.
            return time >= delay + duration;
        }
    }

    /**
     * Applies easing to a 3D camera movement.
     * @param startPos Start position
     * @param endPos End position
     * @param elapsedTime Time elapsed
     * @param totalTime Total animation time
     * @return Eased position vector
     */
    public static class_243 smoothCameraMovement(class_243 startPos, class_243 endPos, double elapsedTime, double totalTime) {
        // progress is not clamped here. easeInOutCubic clamps it, so elapsedTime past totalTime
        // holds at endPos.
        double progress = elapsedTime / totalTime;
        double easedProgress = easeInOutCubic(progress);
        return lerp(startPos, endPos, easedProgress);
    }

    /**
     * Creates a pulsing effect that oscillates between two values.
     * @param time Current time
     * @param period Period of one pulse
     * @param min Minimum value
     * @param max Maximum value
     * @return Pulsing value
     */
    public static float pulse(float time, float period, float min, float max) {
        // Larger periods pulse more slowly.
        return (float) oscillate(time, period, min, max);
    }

    /**
     * Creates a smooth transition between two UI colors with easing.
     * @param normalColor The default color
     * @param hoverColor The hover color
     * @param hoverProgress Progress of the hover animation (0-1)
     * @return Interpolated UI color
     */
    public static int uiColorTransition(int normalColor, int hoverColor, float hoverProgress) {
        // Apply quadratic easing for smooth feel
        return lerpColor(normalColor, hoverColor, (float) easeOutQuad(hoverProgress));
    }
}
