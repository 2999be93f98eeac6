/*
 * Static helpers that turn SVG data into Android graphics: parsePath converts SVG path data into
 * an android.graphics.Path, and loadBitmap SAX-parses an SVG file and returns the Bitmap that
 * SvgContentHandler builds from it. The attribute helpers and parseNumberList read single values
 * and number lists out of SAX attributes and point strings. parsePath keeps a cursor state
 * (current point, last control point, start of the sub-path) that each command reads and updates,
 * while a PathTokenizer walks the string and yields the numbers. loadBitmap logs any failure and
 * returns null; the other methods let parse errors propagate as exceptions.
 */
package com.chat.base.utils;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import strings.StringUtils;

public abstract class SvgUtils {
    /**
     * Entry i holds 10 to the power i for i from 0 to 127, filled once when the class loads; for
     * example, powersOfTen[3] is 1000.0.
     */
    public static final double[] powersOfTen;

    static {
        powersOfTen = new double[128];
        for (int i = 0; i < powersOfTen.length; i++) {
            powersOfTen[i] = Math.pow(10.0, i);
        }
    }

    /**
     * The string must not be empty, because charAt(0) runs before any check. Handles M, L, H, V,
     * C, S and Z in both cases. A moves the cursor without drawing.
     */
    public static Path parsePath(String path) {
        float currentX = 0f;
        float currentY = 0f;
        float ctrlPointX = 0f;
        float ctrlPointY = 0f;
        float startX = 0f;
        float startY = 0f;

        // Zero means no command yet, so a number at the start is not read as a repeat of an
        // earlier command.
        char prevCmd = 0;
        int length = path.length();
        PathTokenizer tokenizer = new PathTokenizer();
        tokenizer.input = path;
        tokenizer.pos = 0;
        tokenizer.length = path.length();
        // The tokenizer starts on the first character, and leading whitespace is skipped so that
        // the loop begins on a command letter.
        tokenizer.current = path.charAt(0);
        tokenizer.skipWhitespace();
        Path p = new Path();

        while (tokenizer.pos < length) {
            char cmd = path.charAt(tokenizer.pos);
            char nextPrevCmd = cmd;
            boolean wasCurve = false;
            boolean isNumber = cmd == '-' || cmd == '+' || (cmd >= '0' && cmd <= '9');

            if (isNumber && (prevCmd == 'm' || prevCmd == 'M')) {
                // Coordinates after a moveto are an implicit lineto ('l' or 'L').
                nextPrevCmd = prevCmd;
                // 'M' is 77 and 'L' is 76, while 'm' is 109 and 'l' is 108, so subtracting one
                // gives the lineto of the same case. nextPrevCmd keeps the moveto, so each later
                // pair is also drawn as a lineto.
                cmd = (char) (prevCmd - 1);
            } else if (isNumber && (prevCmd == 'c' || prevCmd == 'C' || prevCmd == 'l' || prevCmd == 'L' || prevCmd == 's' || prevCmd == 'S' || prevCmd == 'h' || prevCmd == 'H' || prevCmd == 'v' || prevCmd == 'V')) {
                // Further coordinates repeat the previous command.
                cmd = prevCmd;
                nextPrevCmd = prevCmd;
            } else {
                // The command letter is consumed only when one is present. For an implicit repeat,
                // pos stays on the number so that nextFloat reads it.
                tokenizer.current = tokenizer.advance();
            }

            float x1, y1, x2, y2, x3, y3;
            switch (cmd) {
                case 'M':
                case 'm':
                    // <moveto> command.
                    x1 = tokenizer.nextFloat();
                    y1 = tokenizer.nextFloat();
                    if (cmd == 'm') {
                        // The sub-path start is stored in absolute terms: with the current point
                        // at (10,10), "m 5 5" gives a start of (15,15).
                        startX = currentX + x1;
                        startY = currentY + y1;
                        p.rMoveTo(x1, y1);
                        currentX += x1;
                        currentY += y1;
                    } else {
                        startX = x1;
                        startY = y1;
                        p.moveTo(x1, y1);
                        currentX = x1;
                        currentY = y1;
                    }
                    break;

                case 'A':
                case 'a':
                    // The radii, rotation and both flags are read and dropped. The last two
                    // numbers become the current point as read, for both cases, and nothing is
                    // added to the path.
                    tokenizer.nextFloat();
                    tokenizer.nextFloat();
                    tokenizer.nextFloat();
                    tokenizer.nextFloat();
                    tokenizer.nextFloat();
                    currentX = tokenizer.nextFloat();
                    currentY = tokenizer.nextFloat();
                    break;

                case 'L':
                case 'l':
                    x1 = tokenizer.nextFloat();
                    y1 = tokenizer.nextFloat();
                    if (cmd == 'l') {
                        p.rLineTo(x1, y1);
                        currentX += x1;
                        currentY += y1;
                    } else {
                        p.lineTo(x1, y1);
                        currentX = x1;
                        currentY = y1;
                    }
                    break;

                case 'H':
                case 'h':
                    x1 = tokenizer.nextFloat();
                    if (cmd == 'h') {
                        p.rLineTo(x1, 0f);
                        currentX += x1;
                    } else {
                        p.lineTo(x1, currentY);
                        currentX = x1;
                    }
                    break;

                case 'V':
                case 'v':
                    y1 = tokenizer.nextFloat();
                    if (cmd == 'v') {
                        p.rLineTo(0f, y1);
                        currentY += y1;
                    } else {
                        p.lineTo(currentX, y1);
                        currentY = y1;
                    }
                    break;

                case 'C':
                case 'c':
                    wasCurve = true;
                    x1 = tokenizer.nextFloat();
                    y1 = tokenizer.nextFloat();
                    x2 = tokenizer.nextFloat();
                    y2 = tokenizer.nextFloat();
                    x3 = tokenizer.nextFloat();
                    y3 = tokenizer.nextFloat();
                    // cubicTo takes absolute points, so relative input is offset by the current
                    // point first: from (10,20), "c 1 2 3 4 5 6" gives (11,22), (13,24) and
                    // (15,26).
                    if (cmd == 'c') {
                        x1 += currentX;
                        x2 += currentX;
                        x3 += currentX;
                        y1 += currentY;
                        y2 += currentY;
                        y3 += currentY;
                    }
                    p.cubicTo(x1, y1, x2, y2, x3, y3);
                    currentX = x3;
                    currentY = y3;
                    // The second control point is kept so that a following S can mirror it.
                    ctrlPointX = x2;
                    ctrlPointY = y2;
                    break;

                case 'S':
                case 's':
                    wasCurve = true;
                    x2 = tokenizer.nextFloat();
                    y2 = tokenizer.nextFloat();
                    x3 = tokenizer.nextFloat();
                    y3 = tokenizer.nextFloat();
                    if (cmd == 's') {
                        x2 += currentX;
                        x3 += currentX;
                        y2 += currentY;
                        y3 += currentY;
                    }
                    // The first control point is the last one reflected through the current point:
                    // with the current point at (15,26) and the last control point at (13,24), it
                    // is (17,28). After a non-curve command the two are equal, so the reflection
                    // is the current point itself.
                    float cx = currentX * 2 - ctrlPointX;
                    float cy = currentY * 2 - ctrlPointY;
                    p.cubicTo(cx, cy, x2, y2, x3, y3);
                    currentX = x3;
                    currentY = y3;
                    ctrlPointX = x2;
                    ctrlPointY = y2;
                    break;

                case 'Z':
                case 'z':
                    // The close command connects the end of the current command to the beginning
                    // of the current sub-path.
                    p.close();
                    // The cursor and control point go back to the sub-path start, and moveTo opens
                    // a new contour there, so later relative commands are measured from that
                    // start.
                    currentX = startX;
                    ctrlPointX = startX;
                    currentY = startY;
                    ctrlPointY = startY;
                    p.moveTo(currentX, currentY);
                    break;

            }

            // Non-curve commands reset the control point to the current point, which is what S
            // reflects when no curve came before it.
            if (!wasCurve) {
                ctrlPointX = currentX;
                ctrlPointY = currentY;
            }

            tokenizer.skipWhitespace();
            // Remembered so that bare numbers in the next round repeat this command.
            prevCmd = nextPrevCmd;
        }
        return p;
    }

    /**
     * Passes w, h and scale to SvgContentHandler and returns the bitmap it built while parsing.
     * Any exception, including a missing file, is logged and gives null; try-with-resources closes
     * the stream in every case.
     */
    public static Bitmap loadBitmap(int w, int h, int scale, File file) {
        Bitmap bitmap = null;
        try (FileInputStream fis = new FileInputStream(file)) { // 创建文件输入流对象
            SAXParserFactory spf = SAXParserFactory.newInstance(); // 创建SAX解析工厂类对象
            SAXParser sp = spf.newSAXParser(); // 创建SAX解析器对象
            XMLReader xr = sp.getXMLReader(); // 创建XMLReader
            // External entities are never loaded.
            xr.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            SvgContentHandler handler = new SvgContentHandler(w, h, scale);
            xr.setContentHandler(handler); // 注册解析处理器对象
            xr.parse(new InputSource(fis)); // 调用parser方法解析XML文件
            // Read only after parse has returned, once the handler has seen the whole document.
            bitmap = handler.bitmap;
        } catch (Exception e) { // 捕捉异常
            Log.e("文件为找到11", "-->" + e.getMessage()); // 输出异常信息
        }

        return bitmap;
    }

    /**
     * Parse a float attribute, or null if it is missing or given in mm.
     */
    public static Float getFloatAttribute(String name, Attributes attributes) {
        // Unitless values are parsed as they stand and "px" is stripped first, so "12px" gives
        // 12.0. Any other suffix, such as "pt" or "%", reaches parseFloat and throws
        // NumberFormatException.
        String value = getAttributeValue(name, attributes);
        if (value == null) {
            return null;
        }
        if (value.endsWith("px")) {
            value = StringUtils.dropLast(2, 0, value);
        } else if (value.endsWith("mm")) {
            return null;
        }
        return Float.parseFloat(value);
    }

    /**
     * Find the value in the attribute list.
     */
    public static String getAttributeValue(String name, Attributes attributes) {
        // Compares local names exactly, so any namespace prefix is ignored. The first match wins,
        // and null means the attribute is absent.
        int n = attributes.getLength();
        for (int i = 0; i < n; ++i) {
            if (attributes.getLocalName(i).equals(name))
                return attributes.getValue(i);
        }
        return null;
    }

    /**
     * Scanning starts at index 1, so the first character always belongs to the first number and a
     * leading '-' does not split. For example, "1-2" gives [1, -2], and "1,2 -3" gives [1, 2, -3].
     * An empty input gives an empty list.
     */
    public static FloatList parseNumberList(String input) {
        boolean afterExponent = false;
        int last = 0;
        int length = input.length();
        ArrayList<Float> values = new ArrayList<>();
        for (int index = 1; index < length; index++) {
            if (afterExponent) {
                // Skip the character right after a separator that ended a number.
                afterExponent = false;
                continue;
            }
            char current = input.charAt(index);
            switch (current) {
                case 'M':
                case 'm':
                case 'Z':
                case 'z':
                case 'L':
                case 'l':
                case 'H':
                case 'h':
                case 'V':
                case 'v':
                case 'C':
                case 'c':
                case 'S':
                case 's':
                case 'Q':
                case 'q':
                case 'T':
                case 't':
                case 'A':
                case 'a':
                case ')':
                    // A command letter or ')' ends the list: the pending piece is added and the
                    // method returns, so anything after it is ignored. A bad piece here throws
                    // NumberFormatException.
                    final String str = input.substring(last, index);
                    if (str.trim().length() > 0) {
                        final float f = Float.parseFloat(str);
                        values.add(f);
                    }
                    return new FloatList(values);
                case '-':
                    // Allow 'e' for scientific notation, without separator before the '-'.
                    if (input.charAt(index - 1) == 'e') {
                        continue;
                    }
                // A '-' that does not follow 'e' falls through to here and splits like a
                // separator.
                case '\n':
                case '\t':
                case ' ':
                case ',':
                    final String subString = input.substring(last, index);
                    if (subString.trim().length() > 0) {
                        final float value = Float.parseFloat(subString);
                        values.add(value);
                        if (current == '-') {
                            // The '-' opens the next number, so last stays on it; other separators
                            // are dropped by moving past them.
                            last = index;
                        } else {
                            last = index + 1;
                            afterExponent = true;
                        }
                    } else {
                        // A blank piece only moves last forward by one character.
                        last = last + 1;
                    }
                    break;
                default:
                    break;
            }
        }
        // Only this trailing piece is guarded; a malformed piece earlier in the list throws
        // instead of being skipped.
        final String substring = input.substring(last);
        if (substring.length() > 0) {
            try {
                final float value = Float.parseFloat(substring);
                values.add(value);
            } catch (final NumberFormatException nfe) {
                // Not a number, ignore it.
            }
        }
        return new FloatList(values);
    }
}
