/*
 * parsePathData turns one space-separated M, L and C path string into a PathFrame of MovePoint,
 * LinePoint and CubicSegment commands, shifting each coordinate by offsetX or offsetY and
 * multiplying by scale. drawInterpolated chooses the nearest frames at or below and at or above
 * the requested fraction, blends their matching commands linearly into the shared Path, closes it
 * and draws it. The Path is rebuilt only when the fraction differs from the last call, so frames
 * added afterwards do not show until the fraction changes.
 */
package app.ui.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * Parses keyframe path data and interpolates between the frames around a requested fraction.
 */
public final class VectorPathDrawer {
    /**
     * Each coordinate becomes (value + offset) * scale, e.g. x = 126 gives (126 - 26) * 0.293 =
     * 29.3 and y = 28 gives 0.
     */
    public final float offsetX = -26;
    public final float offsetY = -28;
    public final float scale = 0.293f;
    /**
     * Multiplies each frame's fraction when parsed; at 1 fractions are kept as given.
     */
    public final float unitScale = 1f;
    public final ArrayList frames = new ArrayList();

    public final Path path = new Path();
    /**
     * Fraction the Path was last built for; from -1, a first call with any other fraction builds
     * it, while a call with -1 draws the empty Path.
     */
    public float currentFraction = -1;

    /** Turns -0 into 0. */
    public static float normalizeZero(float value) {
        // -0f == 0f is true, so both zeros return the literal 0 and the sign is dropped; NaN fails
        // the test and comes back as is.
        return value == 0 ? 0 : value;
    }

    public final void parsePathData(String path, float fraction) {
        int i;
        try {
            PathFrame frame = new PathFrame();
            frame.commands = new ArrayList();
            frame.fraction = fraction * unitScale;

            // Tokens split on single spaces, so each letter and number must stand alone, e.g. M 26
            // 28 L 126 28; a doubled space gives an empty token whose charAt(0) throws.
            String[] segments = path.split(" ");
            for (i = 0; i < segments.length; i++) {
                // Only the first character counts; tokens starting with anything else, such as a
                // stray number, are skipped one by one.
                char command = segments[i].charAt(0);
                float x;
                float y;
                switch (command) {
                    case 'M': {
                        MovePoint point = new MovePoint();
                        x = Float.parseFloat(segments[i + 1]) + offsetX;
                        y = Float.parseFloat(segments[i + 2]) + offsetY;
                        point.x = x * scale;
                        point.y = y * scale;
                        frame.commands.add(point);
                        // Skips the two numbers just read; the loop's i++ then reaches the next
                        // command letter.
                        i += 2;
                        break;
                    }
                    case 'L': {
                        LinePoint point = new LinePoint();
                        x = Float.parseFloat(segments[i + 1]) + offsetX;
                        y = Float.parseFloat(segments[i + 2]) + offsetY;
                        point.x = x * scale;
                        point.y = y * scale;
                        frame.commands.add(point);
                        i += 2;
                        break;
                    }
                    case 'C': {
                        CubicSegment segment = new CubicSegment();
                        segment.control1X = (Float.parseFloat(segments[i + 1]) + offsetX) * scale;
                        segment.control1Y = (Float.parseFloat(segments[i + 2]) + offsetY) * scale;
                        segment.control2X = (Float.parseFloat(segments[i + 3]) + offsetX) * scale;
                        segment.control2Y = (Float.parseFloat(segments[i + 4]) + offsetY) * scale;
                        segment.endX = (Float.parseFloat(segments[i + 5]) + offsetX) * scale;
                        segment.endY = (Float.parseFloat(segments[i + 6]) + offsetY) * scale;
                        frame.commands.add(segment);
                        i += 6;
                        break;
                    }
                }
            }

            // Reached only if the whole string parsed; a missing number or bad float throws, the
            // catch drops the frame and frames is left as it was.
            frames.add(frame);
        } catch (Exception ignored) {
        }
    }

    public final void drawInterpolated(Canvas canvas, Paint paint, float fraction) {
        // An unchanged fraction skips the rebuild and redraws the cached Path.
        if (currentFraction != fraction) {
            currentFraction = fraction;

            PathFrame first = null;
            PathFrame second = null;
            for (int frameIndex = 0, size = frames.size(); frameIndex < size; frameIndex++) {
                PathFrame frame = (PathFrame) frames.get(frameIndex);
                // first becomes the frame with the largest fraction not above the request, second
                // the one with the smallest not below; ties keep the earlier frame. With frames at
                // 0, 0.5 and 1 and a request of 0.3, first is 0 and second 0.5.
                if ((first == null || first.fraction < frame.fraction) && frame.fraction <= fraction) {
                    first = frame;
                }
                if ((second == null || second.fraction > frame.fraction) && frame.fraction >= fraction) {
                    second = frame;
                }
            }

            // An exact hit, e.g. a request of 0.5, picks the same frame for both; dropping first
            // draws that frame unblended.
            if (second == first) {
                first = null;
            }
            // Past the last frame only first is set, so it is moved to second and drawn as is;
            // before the first frame second is already set and first is null.
            if (first != null && second == null) {
                second = first;
                first = null;
            }
            // With no frames both are null and nothing is drawn; currentFraction has already
            // changed, so a repeat of this fraction draws the Path from an earlier build.
            if (second == null) {
                return;
            }

            ArrayList secondCommands = second.commands;
            // Frames with different command counts are not drawn either, with the same effect on a
            // repeated call.
            if (first != null && first.commands.size() != secondCommands.size()) {
                return;
            }

            path.reset();
            float progress;
            for (int commandIndex = 0, size = secondCommands.size(); commandIndex < size; commandIndex++) {
                Object firstCommand = null;
                if (first != null) {
                    firstCommand = first.commands.get(commandIndex);
                }
                Object secondCommand = secondCommands.get(commandIndex);
                // A type mismatch stops the build midway without drawing, and the Path keeps the
                // commands added so far.
                if (firstCommand != null && firstCommand.getClass() != secondCommand.getClass()) {
                    return;
                }

                if (first != null) {
                    // e.g. 0.3 between 0 and 0.5 gives 0.6. The divisor is never zero: two frames
                    // share a fraction only on an exact hit, where first was set to null.
                    progress = (fraction - first.fraction) / (second.fraction - first.fraction);
                } else {
                    progress = 1.0f;
                }

                if (secondCommand instanceof MovePoint) {
                    MovePoint secondMovePoint = (MovePoint) secondCommand;
                    MovePoint firstMovePoint = (MovePoint) firstCommand;
                    float x;
                    float y;
                    if (firstMovePoint != null) {
                        x = firstMovePoint.x + (secondMovePoint.x - firstMovePoint.x) * progress;
                        y = firstMovePoint.y + (secondMovePoint.y - firstMovePoint.y) * progress;
                        x = normalizeZero(x);
                        y = normalizeZero(y);
                        path.moveTo(x, y);
                    } else {
                        x = normalizeZero(secondMovePoint.x);
                        y = normalizeZero(secondMovePoint.y);
                        path.moveTo(x, y);
                    }
                } else if (secondCommand instanceof LinePoint) {
                    LinePoint secondLinePoint = (LinePoint) secondCommand;
                    LinePoint firstLinePoint = (LinePoint) firstCommand;
                    float x;
                    float y;
                    if (firstLinePoint != null) {
                        x = firstLinePoint.x + (secondLinePoint.x - firstLinePoint.x) * progress;
                        y = firstLinePoint.y + (secondLinePoint.y - firstLinePoint.y) * progress;
                        x = normalizeZero(x);
                        y = normalizeZero(y);
                        path.lineTo(x, y);
                    } else {
                        x = normalizeZero(secondLinePoint.x);
                        y = normalizeZero(secondLinePoint.y);
                        path.lineTo(x, y);
                    }
                } else if (secondCommand instanceof CubicSegment) {
                    CubicSegment secondCubicSegment = (CubicSegment) secondCommand;
                    CubicSegment firstCubicSegment = (CubicSegment) firstCommand;
                    float control1X;
                    float control1Y;
                    float control2X;
                    float control2Y;
                    float endX;
                    float endY;
                    if (firstCubicSegment != null) {
                        control1X = firstCubicSegment.control1X + (secondCubicSegment.control1X - firstCubicSegment.control1X) * progress;
                        control1Y = firstCubicSegment.control1Y + (secondCubicSegment.control1Y - firstCubicSegment.control1Y) * progress;
                        control2X = firstCubicSegment.control2X + (secondCubicSegment.control2X - firstCubicSegment.control2X) * progress;
                        control2Y = firstCubicSegment.control2Y + (secondCubicSegment.control2Y - firstCubicSegment.control2Y) * progress;
                        endX = firstCubicSegment.endX + (secondCubicSegment.endX - firstCubicSegment.endX) * progress;
                        endY = firstCubicSegment.endY + (secondCubicSegment.endY - firstCubicSegment.endY) * progress;
                        control1X = normalizeZero(control1X);
                        control1Y = normalizeZero(control1Y);
                        control2X = normalizeZero(control2X);
                        control2Y = normalizeZero(control2Y);
                        endX = normalizeZero(endX);
                        endY = normalizeZero(endY);
                        path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
                    } else {
                        control1X = normalizeZero(secondCubicSegment.control1X);
                        control1Y = normalizeZero(secondCubicSegment.control1Y);
                        control2X = normalizeZero(secondCubicSegment.control2X);
                        control2Y = normalizeZero(secondCubicSegment.control2Y);
                        endX = normalizeZero(secondCubicSegment.endX);
                        endY = normalizeZero(secondCubicSegment.endY);
                        path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
                    }
                }
            }
            // close ends only the current contour, so contours before the last M stay open.
            path.close();
        }

        canvas.drawPath(path, paint);
    }
}
