/*
 * Holds the look settings as static fields shared by the whole program: the setters store them,
 * and deriveFont and the getters read them back. A change therefore affects only fonts derived,
 * and values read, after it is made.
 */
package com.bririren.framework;

import java.awt.Color;
import java.awt.Font;

/**
 * The look of the framework's views, from the user-interface settings.
 */
public class UISetting {

    /**
     * Null means each derived font keeps the original font's name.
     */
    private static String font;
    private static int fontSizeDelta;
    private static boolean boldFontStyle;
    private static boolean viewGradientBackground;
    private static Color tableGridColor;
    private static boolean tableOpaque = true;
    private static int formFixedSizeComponentWidth = 120;
    private static int maxTableSelectionCount = Integer.MAX_VALUE;

    public static void setFont(String font) {
        UISetting.font = font;
    }


    public static void increaseFontSize(int delta) {
        // The delta accumulates rather than replaces: calling with 2 and then with -1 leaves a
        // delta of 1.
        fontSizeDelta += delta;
    }


    public static void useBoldFontStyle(boolean bold) {
        boldFontStyle = bold;
    }


    public static void setViewGradientBackground(boolean gradient) {
        viewGradientBackground = gradient;
    }


    public static void setTableGridColor(Color color) {
        tableGridColor = color;
    }


    public static void setTableOpaque(boolean opaque) {
        tableOpaque = opaque;
    }


    public static void setFormFixedSizeComponentWidth(int width) {
        formFixedSizeComponentWidth = width;
    }


    public static void setMaxTableSelectionCount(int count) {
        maxTableSelectionCount = count;
    }

    public static Color getTableGridColor() {
        return tableGridColor;
    }

    public static boolean isTableOpaque() {
        return tableOpaque;
    }

    public static int getFormFixedSizeComponentWidth() {
        return formFixedSizeComponentWidth;
    }

    /**
     * The font with the font name, size delta and bold style settings applied.
     */
    public static Font deriveFont(Font original) {
        if (original == null) {
            return null;
        }
        // Bold is ORed into the original style, so an italic font becomes bold italic. With the
        // setting off, the original style is kept unchanged, even when it is bold.
        int style = boldFontStyle ? original.getStyle() | Font.BOLD : original.getStyle();
        // Worked example: with a delta of 2, a 12-point original becomes 14-point.
        return new Font(font == null ? original.getName() : font, style, original.getSize() + fontSizeDelta);
    }
}
